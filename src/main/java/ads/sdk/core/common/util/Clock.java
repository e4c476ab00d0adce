package ads.sdk.core.common.util;

import android.os.SystemClock;

/**
 * Clock based on the time elapsed since boot.
 */
public final class Clock {
    public static final Clock INSTANCE = new Clock();

    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    public final long elapsedSince(final long time) {
        return now() - time;
    }
}
