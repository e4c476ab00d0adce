// Stand-in for the device-id (OAID) SDK's environment check (not served here): no such
// environment is available.
package dradaRo.cysaTro.oioymmD.carrier;

public final class EnvironmentCheck {
    private EnvironmentCheck() {
    }

    public static boolean isAvailable() {
        return false;
    }

    /** Whether links must open outside the app in this environment: none here, so they open in-app. */
    public static boolean shouldOpenExternally() {
        return false;
    }

    public static boolean isTrustedEnvironment() {
        return isAvailable();
    }
}
