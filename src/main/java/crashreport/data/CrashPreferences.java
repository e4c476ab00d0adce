package crashreport.data;

import android.content.Context;
import android.content.SharedPreferences;

/** What the user chose in the crash dialog: always send reports, and how many were declined. */
public final class CrashPreferences {
    static final String NAME = "crash_dialog_prefs";
    static final String KEY_ALWAYS_SEND = "always_send";
    static final String KEY_DECLINED = "declined";

    private CrashPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveFlag(Context context, boolean alwaysSend) {
        if (context != null) {
            prefs(context).edit().putBoolean(KEY_ALWAYS_SEND, alwaysSend).apply();
        }
    }

    public static boolean getFlag(Context context) {
        return prefs(context).getBoolean(KEY_ALWAYS_SEND, false);
    }

    public static void incrementCounter(Context context) {
        prefs(context).edit().putInt(KEY_DECLINED, getCounter(context) + 1).apply();
    }

    public static int getCounter(Context context) {
        return prefs(context).getInt(KEY_DECLINED, 0);
    }
}
