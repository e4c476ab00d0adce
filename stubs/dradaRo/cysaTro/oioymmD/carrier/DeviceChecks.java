// Stand-in for the carrier SDK's device checks: the device is taken as a real (not emulated) one.
package dradaRo.cysaTro.oioymmD.carrier;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isEmulated() {
        return false;
    }
}
