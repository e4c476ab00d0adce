package net.cache;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The addresses last resolved for each host, so that a request can still go out when the DNS
 * lookup fails later.
 */
public final class AddressCache {
    private static final ConcurrentHashMap<String, List<InetAddress>> cache = new ConcurrentHashMap<>();

    private AddressCache() {
    }

    /** Keeps {@code addresses} as those of {@code key} and hands them back. */
    public static List<InetAddress> resolveAddresses(String key, String hostname, List<InetAddress> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            cache.put(key, Collections.unmodifiableList(new ArrayList<>(addresses)));
        }
        return addresses;
    }

    /** The addresses last kept for {@code key}, or null. */
    public static List<InetAddress> getCachedAddresses(String key) {
        return cache.get(key);
    }
}
