package app.common.util;

import java.util.concurrent.TimeUnit;

/**
 * How long the recycle bin keeps what was moved into it: entries older than this are no longer listed.
 */
public final class RecycleTimeUtils {

    public static final int KEEP_DAYS = 30;

    private RecycleTimeUtils() {
    }

    /** The earliest create time an entry may have to still be listed. */
    public static long getMinCreateTime() {
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(KEEP_DAYS);
    }
}
