/*
 * Static helpers that read and write long and int values in one private SharedPreferences file,
 * PREFS_NAME; each call reaches it through prefs.
 */
package app.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The permission library's own small store (how often and when the guide was last opened).
 */
public final class PrefsHelper {
    public static final String PREFS_NAME = "permission_guide";

    public static SharedPreferences prefs(Context context) {
        // The application context makes every caller reach the same file, whatever context it
        // passes.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long loadLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static int loadInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void saveLong(Context context, String key, long value) {
        // apply returns at once; the new value is readable immediately while the disk write
        // finishes later.
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
