package app.feature.core.api;

import android.os.SystemClock;

/**
 * Times the app's start: {@link #begin()} marks the moment the start-up work begins (the
 * Application's base context attached).
 */
public final class StartupMonitor {

    public static final Holder holder = new Holder();

    private long beginElapsedMillis = -1;

    public void begin() {
        beginElapsedMillis = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since {@link #begin()}, or -1 before it. */
    public long elapsedMillis() {
        return beginElapsedMillis < 0 ? -1 : SystemClock.elapsedRealtime() - beginElapsedMillis;
    }

    public static final class Holder {
        private static final StartupMonitor instance = new StartupMonitor();

        public StartupMonitor getInstance() {
            return instance;
        }
    }
}
