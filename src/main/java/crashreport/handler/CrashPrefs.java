package crashreport.handler;

import android.content.Context;
import android.content.SharedPreferences;

/** The crash reporter's stored values: crash times and counts and the last app/OS version seen. */
public final class CrashPrefs {
    static final String NAME = "crash_report_prefs";
    static final String KEY_LAST_CRASH = "last_crash_time";
    static final String KEY_LAST_ENTRY = "last_entry";
    static final String KEY_TIMESTAMP = "pending_since";
    static final String KEY_ENABLED = "silent_reports";
    static final String KEY_COUNTER = "crash_count";

    private CrashPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLongPref(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static int getIntPref(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** Notes the time of a crash and counts it. */
    public static void recordCrashTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_CRASH, time).putInt(KEY_COUNTER, getCounter(context) + 1).apply();
    }

    /** Whether reports made without a crash (non-fatal ones) are sent quietly; on by default. */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, true);
    }

    /**
     * Records the app version and OS this run has; true when they differ from the last run's (the
     * reports left by the earlier version are then sent).
     */
    public static boolean updateLastEntry(Context context, String osVersion, int versionCode) {
        String entry = versionCode + "/" + osVersion;
        String last = prefs(context).getString(KEY_LAST_ENTRY, null);
        prefs(context).edit().putString(KEY_LAST_ENTRY, entry).apply();
        return last != null && !last.equals(entry);
    }

    public static void storeTimestamp(Context context, long time) {
        prefs(context).edit().putLong(KEY_TIMESTAMP, time).apply();
    }

    /** When the reports of an earlier version were found waiting (0 when never). */
    public static long getTimestamp(Context context) {
        return prefs(context).getLong(KEY_TIMESTAMP, 0L);
    }

    public static String getStringPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** How many crashes this install has had. */
    public static int getCounter(Context context) {
        return prefs(context).getInt(KEY_COUNTER, 0);
    }
}
