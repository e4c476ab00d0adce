// Stand-in for the ad-plugin SDK's plugin base class (kit.plugin.base, not served here): the
// members an app-side plugin overrides.
package kit.plugin.base;

import app.core.battery.BaseDownloader;

public abstract class AdPlugin {
    public abstract int getPriority();

    public abstract String getName();

    public abstract BaseDownloader createManager();
}
