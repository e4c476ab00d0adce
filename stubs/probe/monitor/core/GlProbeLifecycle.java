// Stand-in for the monitoring SDK's lifecycle entry (probe.monitor.core, not in the tree): the
// remote-settings start has it prepare the SDK; there is no monitoring SDK here, so nothing is set up.
package probe.monitor.core;

import android.app.Application;

public final class GlProbeLifecycle {
    private GlProbeLifecycle() {
    }

    public static void prepare(Application application) {
    }
}
