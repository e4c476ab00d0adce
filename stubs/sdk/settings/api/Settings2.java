// Stand-in for the settings SDK's switch (sdk.settings.api, not served here): it keeps the flag.
package sdk.settings.api;

public final class Settings2 {
    private static volatile boolean enabled;

    private Settings2() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
