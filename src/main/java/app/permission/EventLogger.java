/*
 * Writes to Logcat under one shared tag; errors and missing-guide warnings are always written,
 * while debug and info events are written only while PermissionManager.logEnabled is set.
 */
package app.permission;

import android.util.Log;

/**
 * Log output of the permission library; quiet unless PermissionManager's logging is on, errors always.
 */
public final class EventLogger {
    public static final String TAG = "PermissionGuide";

    public static void e(String message, String detail) {
        // The message and detail are joined with a single space.
        Log.e(TAG, message + " " + detail);
    }

    public static void log(String event) {
        if (PermissionManager.logEnabled) {
            Log.d(TAG, event);
        }
    }

    public static void logEvent(String event, String device, String release, String permission) {
        if (PermissionManager.logEnabled) {
            // The four fields are joined with single spaces into one info line.
            Log.i(TAG, event + " " + device + " " + release + " " + permission);
        }
    }

    public static void logGuideMissing(String event, String device, String release) {
        // Written at warn level, whether or not the log switch is on.
        Log.w(TAG, event + " " + device + " " + release);
    }
}
