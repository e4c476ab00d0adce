package app.feature.core.service.config;

import android.app.Application;

import app.core.AppConfigHolder;
import app.sdk.core.AppInitializer;

/**
 * Makes sure the VIP (LazyProfit) SDK config holder is set up before its config is loaded. The
 * holder is normally registered in the main process's onCreate; this covers a process where that
 * did not happen, and does nothing when it already exists.
 */
public final class ConfigInitializer {

    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    private ConfigInitializer() {
    }

    public final void init(Application app) {
        if (AppConfigHolder.getInstanceOrNull() == null) {
            AppInitializer.INSTANCE.init();
        }
    }
}
