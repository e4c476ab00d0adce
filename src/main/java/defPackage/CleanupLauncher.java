package defPackage;

import android.content.Context;

import app.nav.args.ScreenArgs;

/**
 * Opens what follows the "done" page of the cool-down chain (CleanDoneActivity). The other copy
 * of that page (CleanDoneActivity.2.java) goes on to the tips page, PolicyActivity2, with the
 * same colours; so does this.
 */
public final class CleanupLauncher {
    public static final CleanupLauncher companion = new CleanupLauncher();

    private CleanupLauncher() {
    }

    public final void start(Context context, ScreenArgs args) {
        PolicyActivity2.LAUNCHER.start(context, args);
    }
}
