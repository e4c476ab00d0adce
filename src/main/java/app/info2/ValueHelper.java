package app.info2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Counts, per key, how often a value was recorded in this process; answers the new count. */
public final class ValueHelper {
    private static final ConcurrentHashMap<String, AtomicLong> counts = new ConcurrentHashMap<>();

    private ValueHelper() {
    }

    public static long recordValue(String key) {
        AtomicLong count = counts.get(key);
        if (count == null) {
            AtomicLong created = new AtomicLong();
            count = counts.putIfAbsent(key, created);
            if (count == null) {
                count = created;
            }
        }
        return count.incrementAndGet();
    }
}
