package app.cache.store;

import sdk.analytics.WorkerPool;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CooldownRegistry {
    public static long lastCleanupTime = System.currentTimeMillis();
    public static final HashMap<String, Long> cooldowns = new HashMap<>(20);

    public static HashMap getCooldowns() {
        return cooldowns;
    }

    public static synchronized long elapsedSince(String str) {
        long nowMs;
        long longValue;
        if (cooldowns.containsKey(str) && (nowMs = System.currentTimeMillis()) >= (longValue = cooldowns.get(str))) {
            return nowMs - longValue;
        }
        CooldownRegistry.cleanupIfDue();
        return -1;
    }

    public static synchronized void markTime(String str) {
        cooldowns.put(str, System.currentTimeMillis());
        CooldownRegistry.cleanupIfDue();
    }

    public static synchronized void cleanupIfDue() {
        if (System.currentTimeMillis() - lastCleanupTime > TimeUnit.HOURS.toMillis(2)) {
            WorkerPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    long nowMs = System.currentTimeMillis();
                    synchronized (CooldownRegistry.class) {
                        // Drops entries stamped in the future or older than six hours.
                        Iterator iterator = CooldownRegistry.getCooldowns().entrySet().iterator();
                        while (iterator.hasNext()) {
                            long startMs = (Long) ((Map.Entry) iterator.next()).getValue();
                            if (startMs > nowMs) {
                                iterator.remove();
                            } else if (nowMs - startMs > TimeUnit.HOURS.toMillis(6)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            });
            lastCleanupTime = System.currentTimeMillis();
        }
    }
}
