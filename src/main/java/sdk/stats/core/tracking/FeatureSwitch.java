package sdk.stats.core.tracking;

import android.content.Context;

/**
 * The analytics SDK's test-device switch: when it is on, event names get a test suffix and events
 * carry the device's maker and model. Off unless the app turns it on.
 */
public final class FeatureSwitch {
    private static volatile boolean enabled;

    private FeatureSwitch() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabledFor(Context context) {
        return enabled && context != null;
    }
}
