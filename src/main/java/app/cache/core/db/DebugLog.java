package app.cache.core.db;

import android.util.Log;

/**
 * The SDK's debug log: notes go to the log; a caught failure is taken over (logged here) when
 * the app runs with logging on, else the caller prints it.
 */
public final class DebugLog {
    static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static boolean handled(Throwable error) {
        if (sdk.core.AppContextHolder.isLoggingEnabled()) {
            Log.w(TAG, error);
            return true;
        }
        return false;
    }
}
