// Stand-in for the ad-plugin SDK's plugin registry (vendor.plugin, not served here): it keeps the
// registered plugins in a list; nothing is loaded from them.
package vendor.plugin;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kit.plugin.base.AdPlugin;

public final class PluginRegistry {
    private static final List<AdPlugin> plugins = new CopyOnWriteArrayList<>();

    private PluginRegistry() {
    }

    public static void register(Context context, AdPlugin plugin) {
        plugins.add(plugin);
    }
}
