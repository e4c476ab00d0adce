// Stand-in for the ad SDK's page monitor that a result page releases when it is destroyed (the ad
// SDKs are not in the tree, so no page holds an ad and there is nothing to release).
package lifecycle.core.common.monitor;

import android.app.Activity;

public final class ActivityMonitor {
    public static final ActivityMonitor INSTANCE = new ActivityMonitor();

    public static ActivityMonitor getInstance() {
        return INSTANCE;
    }

    public void release(Activity activity) {
    }
}
