// Stand-in for the device-info SDK's entry (sdk.device.info, not served here): it keeps the
// registered extension; load reads nothing from a device-info service.
package sdk.device.info;

public final class DeviceInfoHelper {
    private static volatile DeviceInfoExt ext;

    private DeviceInfoHelper() {
    }

    public static void register(DeviceInfoExt deviceInfoExt) {
        ext = deviceInfoExt;
    }

    public static void load() {
    }
}
