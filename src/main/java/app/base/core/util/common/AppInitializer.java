package app.base.core.util.common;

import android.app.Application;

/**
 * Base of the gate's start-up steps: {@link #init(Application)} runs {@link #onInitialize} once
 * per instance.
 */
public abstract class AppInitializer {
    private volatile boolean initialized;

    public abstract void onInitialize(Application application);

    public final void init(Application application) {
        synchronized (this) {
            if (initialized) {
                return;
            }
            initialized = true;
        }
        onInitialize(application);
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
