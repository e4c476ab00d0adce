package net.cache;

import javax.net.ssl.SSLSocketFactory;

/** The TLS socket factory of the HTTP client last built, for other connections of the app. */
public final class SslSocketFactoryHolder {
    private static volatile SSLSocketFactory factory;

    private SslSocketFactoryHolder() {
    }

    public static void setFactory(SSLSocketFactory socketFactory) {
        factory = socketFactory;
    }

    public static SSLSocketFactory getFactory() {
        return factory;
    }
}
