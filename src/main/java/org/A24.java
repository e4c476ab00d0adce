/*
 * Implements the com.android.org.conscrypt client session cache interface by forwarding lookups
 * (host, port) and stores (session, DER bytes) to static SessionCache methods.
 */
package org;

import com.android.org.conscrypt.SSLClientSessionCache;

import javax.net.ssl.SSLSession;

import net.cache.SessionCache;

public class A24 implements SSLClientSessionCache {

    @Override
    public byte[] getSessionData(String host, int port) {
        return SessionCache.loadFromDisk(host, port);
    }

    @Override
    public void putSessionData(SSLSession session, byte[] der) {
        SessionCache.cacheSessionAsync(session, der);
    }
}
