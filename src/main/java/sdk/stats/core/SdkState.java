package sdk.stats.core;

import sdk.core.AppContextHolder;

/**
 * Whether the analytics SDK can work: it can once the app's context is held; {@link #initialize()}
 * is the once-only start that the analytics runs on its upload thread.
 */
public final class SdkState {
    public static final Status status = new Status();

    private SdkState() {
    }

    public static synchronized void initialize() {
        status.started = true;
    }

    public static final class Status {
        volatile boolean started;

        public boolean isInitialized() {
            return AppContextHolder.isReady();
        }

        public boolean isStarted() {
            return started;
        }
    }
}
