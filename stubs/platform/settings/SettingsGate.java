// Stand-in for the remote-settings SDK's entry (platform.settings, not served here): it keeps the
// reader class it is started with; nothing is fetched.
package platform.settings;

import android.app.Application;

public final class SettingsGate {
    private static volatile Class<?> readerClass;

    private SettingsGate() {
    }

    public static void start(Application application, Class<?> reader) {
        readerClass = reader;
    }
}
