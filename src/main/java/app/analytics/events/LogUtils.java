package app.analytics.events;

import ad.loader.impl.StringDecoder;

public final class LogUtils {
    static {
        // Decoded value is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logDebug$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logDebug(message, tag);
    }

    public static final void logDebug(String message, String tag) {
    }

    public static void logError$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logError(message, tag);
    }

    public static final void logError(String message, String tag) {
    }

    public static void logInfo$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logInfo(message, tag);
    }

    public static final void logInfo(String message, String tag) {
    }

    public static void logWarning$default(String message, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        logWarning(message, tag);
    }

    public static final void logWarning(String message, String tag) {
    }
}
