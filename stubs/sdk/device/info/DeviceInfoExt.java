// Stand-in for the device-info SDK's extension base (sdk.device.info, not served here): the texts
// an app supplies to the SDK.
package sdk.device.info;

public abstract class DeviceInfoExt {
    public abstract String getFirstText();

    public abstract String getSecondText();
}
