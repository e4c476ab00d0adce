package app.cache.store;

/**
 * The analytics SDK's stored counters and switches: the app's accumulated foreground time
 * ("first seen" total, in ms), when the event counts were last reported, the highest version code
 * seen, and whether the install is an update of an earlier one.
 */
public class SettingsFlags {
    private static final String KEY_FIRST_SEEN = "stats_first_seen";
    private static final String KEY_LAST_SEEN = "stats_last_seen";
    private static final String KEY_LEVEL = "stats_level";
    private static final String KEY_ENABLED = "stats_enabled";

    public static long getFirstSeen() {
        return PrefsStore.getLongPref(KEY_FIRST_SEEN, 0L);
    }

    public static void setFirstSeen(long value) {
        PrefsStore.putLongPref(KEY_FIRST_SEEN, value);
    }

    public static long getLastSeen() {
        return PrefsStore.getLongPref(KEY_LAST_SEEN, 0L);
    }

    public static void setLastSeen(long value) {
        PrefsStore.putLongPref(KEY_LAST_SEEN, value);
    }

    public static int getLevel() {
        return PrefsStore.getIntPref(KEY_LEVEL, 0);
    }

    public static void setLevel(int value) {
        PrefsStore.putIntPref(KEY_LEVEL, value);
    }

    public static boolean isEnabled() {
        return PrefsStore.getBoolPref(KEY_ENABLED, false);
    }

    public static void setEnabled(boolean value) {
        PrefsStore.putBoolPref(KEY_ENABLED, value);
    }
}
