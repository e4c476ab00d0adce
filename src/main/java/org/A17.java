/*
 * Implements a client SSL session cache by forwarding lookups (host, port) and stores (session,
 * DER bytes) to static SessionCache methods.
 */
package org;

import javax.net.ssl.SSLSession;

import net.cache.SessionCache;

import org.apache.harmony.xnet.provider.jsse.SSLClientSessionCache;

public class A17 implements SSLClientSessionCache {

    @Override
    public byte[] getSessionData(String host, int port) {
        return SessionCache.loadFromDisk(host, port);
    }

    @Override
    public void putSessionData(SSLSession session, byte[] der) {
        SessionCache.cacheSessionAsync(session, der);
    }
}
