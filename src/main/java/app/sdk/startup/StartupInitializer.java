package app.sdk.startup;

import app.lifecycle.module.PrivacyObservable;

/**
 * Runs the start-up step that waits for the privacy agreement: once the user has agreed, the
 * application's module dispatcher (which subscribed to {@link PrivacyObservable} at start) hands
 * "privacy agreed" to every module and to the application itself.
 */
public final class StartupInitializer {
    public static final StartupInitializer INSTANCE = new StartupInitializer();

    private StartupInitializer() {
    }

    public final void initialize() {
        PrivacyObservable.instance.notifyChanged();
    }
}
