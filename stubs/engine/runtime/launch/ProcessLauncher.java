// Stand-in for the launch SDK's process launcher (engine.runtime.launch, not in the tree): the
// remote-settings start asks it to launch the settings side with the app's settings reader class;
// there is no launch SDK here, so nothing is launched.
package engine.runtime.launch;

import android.app.Application;

import app.settings.SettingsReader;

public final class ProcessLauncher {
    private ProcessLauncher() {
    }

    public static void requestLaunch(Application application, Class<? extends SettingsReader> readerClass) {
    }
}
