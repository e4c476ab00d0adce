/*
 * Thin wrappers over android.util.Log at debug, info, warning, error and verbose levels.
 * Two-argument methods log under the given tag, or under the class's simple name when the tag is
 * null. The message goes through String.valueOf, so a null message prints as "null". Four-argument
 * variants read bit 2 of mask: when it is set they drop the tag for that default name, and apart
 * from logTrace$default they then delegate to the two-argument form.
 */
package app.analytics.events;

import android.util.Log;

import ad.loader.impl.StringDecoder;

public final class LogUtils {
    static {
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logDebug$default(String message, String tag, int mask, Object marker) {
        // Example: mask 2 or 3 replaces tag "Net" with null, so the entry is logged under
        // "LogUtils"; mask 0 or 1 keeps "Net".
        if ((mask & 2) != 0) {
            tag = null;
        }
        logDebug(message, tag);
    }

    public static final void logDebug(String message, String tag) {
        Log.d(tagOf(tag), String.valueOf(message));
    }

    /**
     * The four-argument overloads of logDebug, logError, logInfo and logWarning only forward to
     * their $default counterparts.
     */
    public static void logDebug(String message, String tag, int mask, Object marker) {
        logDebug$default(message, tag, mask, marker);
    }

    public static void logError$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logError(message, tag);
    }

    public static final void logError(String message, String tag) {
        Log.e(tagOf(tag), String.valueOf(message));
    }

    public static void logError(String message, String tag, int mask, Object marker) {
        logError$default(message, tag, mask, marker);
    }

    public static void logInfo$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logInfo(message, tag);
    }

    public static final void logInfo(String message, String tag) {
        Log.i(tagOf(tag), String.valueOf(message));
    }

    public static void logInfo(String message, String tag, int mask, Object marker) {
        logInfo$default(message, tag, mask, marker);
    }

    public static void logWarning$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logWarning(message, tag);
    }

    public static final void logWarning(String message, String tag) {
        Log.w(tagOf(tag), String.valueOf(message));
    }

    public static void logWarning(String message, String tag, int mask, Object marker) {
        logWarning$default(message, tag, mask, marker);
    }

    /**
     * info, logInfoDefault and logEvent all behave exactly as logInfo$default.
     */
    public static void info(String message, String tag, int mask, Object marker) {
        logInfo$default(message, tag, mask, marker);
    }

    public static void logInfoDefault(String message, String tag, int mask, Object marker) {
        logInfo$default(message, tag, mask, marker);
    }

    public static void logEvent(String message, String tag, int mask, Object marker) {
        logInfo$default(message, tag, mask, marker);
    }

    /**
     * Two-argument aliases: logWithTag logs at debug level and logFailure at error level.
     */
    public static void logWithTag(String message, String tag) {
        logDebug(message, tag);
    }

    public static void logFailure(String message, String tag) {
        logError(message, tag);
    }

    public static void logTrace$default(String message, String tag, int mask, Object marker) {
        // Applies the same mask rule as the other $default methods, inline, and logs at verbose
        // level.
        Log.v(tagOf((mask & 2) != 0 ? null : tag), String.valueOf(message));
    }

    // Messages of a web page's console: errors and the rest.
    public static void logConsoleError(String message, String tag, int mask, Object marker) {
        logError$default(message, tag, mask, marker);
    }

    public static void logConsole(String message, String tag, int mask, Object marker) {
        logDebug$default(message, tag, mask, marker);
    }

    /**
     * Fallback used whenever no tag, or a masked-out tag, reaches the log call.
     */
    private static String tagOf(String tag) {
        return tag != null ? tag : LogUtils.class.getSimpleName();
    }
}
