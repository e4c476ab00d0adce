// Stand-in for the analytics SDK's page-tracking calls that a fragment makes when it starts (the
// SDK is not in the tree): nothing is tracked or sent.
package analytics.core.device;

public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static void startWithEmptyId() {
    }

    public static void reportVisible() {
    }
}
