package ads.sdk.core.common.util;

import ad.loader.impl.StringDecoder;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public final void log(String tag, String message) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void logWithThrowable(String tag, String message, Throwable t) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Calls {@link #logWithThrowable} on the logger, leaving out the throwable when bit 4 of the mask is set.
     */
    public static void logWithDefaults(Logger logger, String tag, String message, Throwable t, int mask, Object marker) {
        logger.logWithThrowable(tag, message, (mask & 4) != 0 ? null : t);
    }
}
