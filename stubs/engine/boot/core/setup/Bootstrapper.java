// Stand-in for the feature SDK's boot entry (engine.boot.core.setup, not served here): it records
// that it ran.
package engine.boot.core.setup;

import android.app.Application;

public final class Bootstrapper {
    private static volatile boolean initialized;

    private Bootstrapper() {
    }

    public static void initialize(Application application) {
        initialized = true;
    }
}
