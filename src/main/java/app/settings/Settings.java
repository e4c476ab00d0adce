/*
 * Defines a set of named, bounded application settings held in public static fields, each built
 * once in the static initializer from a key, limits and a default. Each read asks
 * MonitorCore.getInstance() for its config provider, a SettingsReader, and falls back to the
 * setting's default when the instance or the provider is null. Duration and integer settings clamp
 * whatever the provider returns into their min and max bounds. Boolean settings are read through
 * the provider's int lookup, with any nonzero value meaning true. Nothing is cached, so every call
 * goes back to the provider and sees its latest answer.
 */
package app.settings;

import probe.monitor.core.MonitorCore;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.TimeUnit;

public class Settings {

    /**
     * Each duration field is built as (key, min, max, default, unit), and its numbers count in
     * that unit; longLivedCache, for instance, allows 1 to 336 hours and defaults to 3.
     */
    public static DurationSetting longLivedCache;
    public static DurationSetting shortCache;
    public static DurationSetting batchCache;
    public static DurationSetting quotaCache;
    public static DurationSetting retryDelay;
    public static DurationSetting searchCache;
    public static DurationSetting imageCache;
    public static DurationSetting thumbCache;
    public static DurationSetting pollInterval;
    public static DurationSetting historyCache;
    public static DurationSetting archiveCache;
    public static DurationSetting profileCache;
    public static DurationSetting feedCache;
    public static DurationSetting tagCache;
    /**
     * Bounded to 0 through 100 with a default of 20, so zero is an allowed value.
     */
    public static IntSetting retryLimit;

    public static DurationSetting cursorCache;
    public static DurationSetting sessionCache;
    public static DurationSetting commentCache;
    public static DurationSetting digestCache;
    public static DurationSetting snapshotCache;
    public static DurationSetting sampleCache;
    public static DurationSetting queueCache;

    public static DurationSetting notifyCache;
    public static DurationSetting trimCache;
    public static DurationSetting bundleCache;
    /**
     * Bounded to 100 through 1,000,000 with a default of 10,000.
     */
    public static IntSetting batchLimit;

    /**
     * Every boolean setting below defaults to true, so a provider must return 0 for its key to
     * switch one off.
     */
    public static BooleanSetting prefetchEnabled;
    public static BooleanSetting compressionEnabled;
    public static BooleanSetting syncEnabled;
    public static BooleanSetting logEnabled;
    public static BooleanSetting analyticsEnabled;
    public static BooleanSetting previewEnabled;
    public static BooleanSetting autoSaveEnabled;
    public static BooleanSetting dedupEnabled;
    public static BooleanSetting warmupEnabled;
    public static BooleanSetting metricsEnabled;
    public static BooleanSetting pruneEnabled;
    public static BooleanSetting backupEnabled;
    public static BooleanSetting debugEnabled;

    static {
        // All public fields are assigned in this block during class initialization, and each
        // setting's key is the string returned by StringDecoder.decode.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TimeUnit unit = TimeUnit.MINUTES;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Example: a provider value of 500 for this key clamps to 336 hours, and millis() then
        // returns 336 * 3,600,000 = 1,209,600,000.
        longLivedCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 336L, 3L, TimeUnit.HOURS);
        shortCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 48L, 1L, TimeUnit.HOURS);
        batchCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 10L, 1440L, 10L, TimeUnit.MINUTES);
        quotaCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
        // The minimum is 0, so a provider can bring this delay down to zero, and millis() then
        // returns 0.
        retryDelay = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L, 20L, 3L, TimeUnit.MINUTES);
        searchCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
        imageCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 60L, 1440L, 120L, TimeUnit.MINUTES);
        thumbCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 60L, 1440L, 120L, TimeUnit.MINUTES);
        // Counted in seconds, not minutes: the default of 5 gives millis() = 5,000, and the range
        // is 1 to 60 seconds.
        pollInterval = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 60L, 5L, TimeUnit.SECONDS);
        historyCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 120L, TimeUnit.MINUTES);
        archiveCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 2880L, 120L, TimeUnit.MINUTES);
        profileCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
        feedCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
        tagCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
        retryLimit = new IntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 100, 20);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        TimeUnit unit1 = TimeUnit.MINUTES;
        cursorCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
        sessionCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 60L, TimeUnit.MINUTES);
        commentCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
        digestCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 168L, 24L, TimeUnit.HOURS);
        // The default of 168 hours makes seconds() return 168 * 3,600 = 604,800.
        snapshotCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 720L, 168L, TimeUnit.HOURS);
        // Counted in seconds, and the default equals the minimum, so the provider can only raise
        // this value, up to 3,600 seconds.
        sampleCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 5L, 3600L, 5L, TimeUnit.SECONDS);
        queueCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 60L, 3L, TimeUnit.MINUTES);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TimeUnit unit2 = TimeUnit.MINUTES;
        notifyCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 30L, 1440L, 30L, TimeUnit.MINUTES);
        trimCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 168L, 3L, TimeUnit.HOURS);
        bundleCache = new DurationSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L, 168L, 24L, TimeUnit.HOURS);
        batchLimit = new IntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 100, 1000000, 10000);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        TimeUnit unit3 = TimeUnit.MINUTES;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        prefetchEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        compressionEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        syncEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        analyticsEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        previewEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        autoSaveEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        dedupEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        warmupEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        metricsEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        pruneEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        backupEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        debugEnabled = new BooleanSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A time span stored as a count in its own TimeUnit; current() returns that raw count, while
     * millis() and seconds() convert it.
     */
    public static class DurationSetting {
        public final String key;
        public final long minValue;
        public final long maxValue;
        public final long defaultValue;
        public final TimeUnit unit;

        public DurationSetting(String key, long minValue, long maxValue, long defaultValue, TimeUnit unit) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
            this.unit = unit;
        }

        /**
         * Returns a count in unit, not milliseconds: the provider's value for key, or defaultValue
         * when no monitor or provider is available, clamped into minValue through maxValue.
         */
        public final long current() {
            MonitorCore monitor = MonitorCore.getInstance();
            long value = defaultValue;
            if (monitor != null) {
                SettingsReader provider = monitor.getConfigProvider();
                if (provider != null) {
                    // The setting's own default is handed to the provider, so a provider without
                    // this key returns the same default; DefaultSettingsReader always does.
                    value = provider.longValue(key, defaultValue);
                }
            }
            // Out-of-range values are clamped to the nearest bound.
            if (value > maxValue) {
                // Example: tagCache has bounds 30 to 1440 minutes, so a provider value of 2000
                // becomes 1440 and a value of 10 becomes 30.
                value = maxValue;
            } else if (value < minValue) {
                value = minValue;
            }
            // Clamping happens before any conversion, so the millis() and seconds() results also
            // stay within the converted bounds.
            return value;
        }

        /**
         * Each call reads the provider again through current(). Example: imageCache at its default
         * of 120 minutes gives 120 * 60,000 = 7,200,000.
         */
        public long millis() {
            return unit.toMillis(current());
        }

        /**
         * TimeUnit.toSeconds would truncate finer units, but every setting here uses SECONDS,
         * MINUTES or HOURS, so the result is exact; queueCache at its default of 3 minutes gives
         * 180.
         */
        public long seconds() {
            return unit.toSeconds(current());
        }
    }

    /**
     * A bounded integer read the same way as DurationSetting, but through the provider's intValue
     * and with no unit.
     */
    public static class IntSetting {
        public final String key;
        public final int minValue;
        public final int maxValue;
        public final int defaultValue;

        public IntSetting(String key, int minValue, int maxValue, int defaultValue) {
            this.key = key;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.defaultValue = defaultValue;
        }

        /**
         * Example: for batchLimit, a provider value of 50 is raised to the minimum of 100, and
         * 2,000,000 is lowered to 1,000,000.
         */
        public int value() {
            MonitorCore monitor = MonitorCore.getInstance();
            int value = defaultValue;
            if (monitor != null) {
                SettingsReader provider = monitor.getConfigProvider();
                if (provider != null) {
                    value = provider.intValue(key, defaultValue);
                }
            }
            // Out-of-range values are clamped to the nearest bound.
            if (value > maxValue) {
                value = maxValue;
            } else if (value < minValue) {
                value = minValue;
            }
            return value;
        }
    }

    /**
     * SettingsReader has no boolean lookup, so a flag is read as an int and stored there as 0 or
     * nonzero.
     */
    public static class BooleanSetting {
        public final String key;
        public final boolean defaultValue;

        public BooleanSetting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /**
         * Unlike the numeric settings, there are no bounds here; only zero versus nonzero matters.
         */
        public boolean enabled() {
            MonitorCore monitor = MonitorCore.getInstance();
            boolean fallback = defaultValue;
            boolean value = fallback;
            if (monitor != null) {
                SettingsReader provider = monitor.getConfigProvider();
                if (provider != null) {
                    // The default is encoded as 1 or 0, so a provider that returns the default
                    // unchanged reproduces defaultValue. Any nonzero result, including a negative
                    // one such as -1, reads as true.
                    int raw = provider.intValue(key, fallback ? 1 : 0);
                    value = raw != 0;
                }
            }
            return value;
        }
    }
}
