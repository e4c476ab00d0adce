package app.update2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.LruCache;

import sdk.core.AppContextHolder;
import app.broadcast.MessageRelay;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigCache {
    public static final LruCache<String, String> stringCache;
    public static final CopyOnWriteArraySet<String> missingKeys;
    public static final HashSet<String> missingFiles;
    public static final LruCache<String, Properties> propertiesCache;

    public static final UsageHandler usageTracker;

    public static final ConfigCache INSTANCE = new ConfigCache();

    static {
        stringCache = new LruCache(500);
        propertiesCache = new LruCache<String, Properties>(500) {
            @Override
            public final int sizeOf(String str, Properties properties) {
                return properties.size();
            }
        };
        missingKeys = new CopyOnWriteArraySet();
        missingFiles = new HashSet();

        // Constructed but never stored, so nothing is ever recorded on it.
        new UsageHandler() {
            @Override
            public final void flushUsage(HashMap<String, Integer> usage) {
                MessageRelay.reportCounters(usage);
            }
        };
        usageTracker = new UsageHandler() {
            @Override
            public final void flushUsage(HashMap<String, Integer> usage) {
                MessageRelay.sendCounters(usage);
            }
        };
    }

    public static String getStringValue(String key, String defaultVal) {
        String cached;
        if (!missingKeys.contains(key)) {
            if (TextUtils.isEmpty(key)) {
                return defaultVal;
            }
            cached = (String) stringCache.get(key);
            if (cached == null) {
                cached = fetchValue(key);
                if (cached != null) {
                    stringCache.put(key, cached);
                }
            }

            ExperimentManager.INSTANCE.startExperimentsFor(key);
            if (cached == null) {
                return defaultVal;
            }
            return cached;
        }
        return defaultVal;
    }

    public static long getLongValue(String key, long defaultVal) {
        try {
            String str = getStringValue(key, String.valueOf(defaultVal));
            defaultVal = str != null ? Long.parseLong(str) : defaultVal;
        } catch (Exception e) {
        }
        return defaultVal;
    }

    public static int getIntValue(String key, int defaultVal) {
        try {
            String str = getStringValue(key, String.valueOf(defaultVal));
            if (TextUtils.isEmpty(str)) {
                return defaultVal;
            }
            defaultVal = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return defaultVal;
    }

    public static String getStringFromFile(String file, String key, String defaultVal) {
        if (TextUtils.isEmpty(key)) {
            return defaultVal;
        }
        if (!kotlin.text.StringsKt.endsWith(file, ".prop", false)) {
            return defaultVal;
        }
        Set cache = missingFiles;
        if (cache.contains(file)) {
            return defaultVal;
        }
        if (TextUtils.isEmpty(file)) {
            return defaultVal;
        }
        LruCache cache2 = propertiesCache;
        Properties props = (Properties) cache2.get(file);
        if (props == null) {
            props = loadProperties(file);
            if (props != null) {
                cache2.put(file, props);
            }
        }
        if (props != null) {
            usageTracker.recordUsage(file);
            return props.getProperty(key, defaultVal);
        }
        cache.add(file);
        return defaultVal;
    }

    public static int getIntFromFile(String file, String key, int defaultVal) {
        String value = getStringFromFile(file, key, String.valueOf(defaultVal));
        if (value != null) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultVal;
            }
        }
        return defaultVal;
    }

    public static void preload(String file) {
        Properties props = loadProperties(file);
        if (props != null) {
            propertiesCache.put(file, props);
        }
    }

    public static void preloadAll() {
        for (String name : ManifestReader.loadNames()) {
            preload(name);
        }
    }

    public static String fetchValue(String strValue) {
        if (ExperimentManager.INSTANCE.hasActiveExperiment(strValue)) {
            return null;
        }
        String str = ManifestReader.findValue(strValue);
        if (str != null) {
            return str;
        }
        missingKeys.add(strValue);
        return null;
    }

    public static void putEntries(List<CacheRecord> list) {
        for (CacheRecord record : list) {
            stringCache.put(record.key, record.value);
        }
    }

    public static void removeEntries(ArrayList<CacheRecord> records) {
        Iterator it = records.iterator();
        while (it.hasNext()) {
            CacheRecord record = (CacheRecord) it.next();
            stringCache.remove(record.key);
            missingKeys.remove(record.key);
        }
    }

    public static void removeCached(Set<String> keys) {
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            stringCache.remove((String) it.next());
        }
    }

    public static void putAllCached(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            stringCache.put(key, value);
            missingKeys.remove(key);
        }
    }

    public static void updateExisting(Map<String, String> map) {
        Map snapshot = stringCache.snapshot();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (snapshot.containsKey(key)) {
                stringCache.put(key, value);
            }
            missingKeys.remove(key);
        }
    }

    public static Properties loadProperties(String file) {
        Context context = AppContextHolder.getContext();

        try {
            if (context == null) {
                return null;
            }
            InputStream input = AppFiles.getFile(context, file);
            if (input == null) {
                return null;
            }
            Properties props = new Properties();
            ConfigInputStream reader = new ConfigInputStream(input);
            reader.init();
            props.load(new InputStreamReader(reader, "utf8"));
            reader.close();
            return props;
        } catch (Exception e) {
            return null;
        }
    }

    public abstract static class UsageHandler extends Handler {
        public static final long EXPIRY_MILLIS = 300000L;
        public final ConcurrentHashMap<String, Integer> counts = new ConcurrentHashMap();

        public abstract void flushUsage(HashMap<String, Integer> hashMap);

        public UsageHandler() {
            super(Looper.getMainLooper());
        }

        // Message 2 hands the collected counts to flushUsage and clears them.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == 2) {
                boolean isEmpty;
                if (counts.isEmpty()) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    flushUsage(new HashMap(counts));
                    counts.clear();
                }
            }
        }

        public final void recordUsage(String key) {
            Integer current = (Integer) counts.get(key);
            if (current == null) {
                counts.put(key, Integer.valueOf(1));
            } else {
                counts.put(key, Integer.valueOf(current.intValue() + 1));
            }
            if (counts.size() >= 50) {
                removeMessages(2);
                sendMessageAtFrontOfQueue(obtainMessage(2));
                return;
            }
            removeMessages(2);
            sendEmptyMessageDelayed(2, EXPIRY_MILLIS);
        }
    }
}
