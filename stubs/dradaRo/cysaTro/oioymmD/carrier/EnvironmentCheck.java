// Stand-in for the device-id (OAID) SDK's environment check (not served here): no such
// environment is available.
package dradaRo.cysaTro.oioymmD.carrier;

public final class EnvironmentCheck {
    private EnvironmentCheck() {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static boolean isTrustedEnvironment() {
        return isAvailable();
    }
}
