package sdk.bootstrap.core;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * Brings the app's SDK layer up in three steps, each once and in order: {@link #preInit} when
 * the base context is attached, {@link #init} once the privacy agreement is agreed, and
 * {@link #start} in the main process after that.
 */
public final class SdkBootstrap {

    private static ApplicationLike app;
    private static boolean initialized;
    private static boolean started;

    private SdkBootstrap() {
    }

    public static synchronized void preInit(ApplicationLike applicationLike) {
        if (app == null) {
            app = applicationLike;
        }
    }

    public static synchronized void init(ApplicationLike applicationLike) {
        preInit(applicationLike);
        initialized = true;
    }

    public static synchronized void start() {
        if (!initialized) {
            throw new IllegalStateException("SdkBootstrap.start() before init()");
        }
        started = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized boolean isStarted() {
        return started;
    }
}
