/*
 * Ad plugin registered when consent is given. Its priority is the icon resource id from the
 * ScreenConfig service, and it returns null for both its name and its manager.
 */
package app.gate;

import android.app.Application;

import app.feature.api.ScreenConfig;
import kit.plugin.base.AdPlugin;
import app.core.battery.BaseDownloader;

/**
 * 渠道配置，继承 AdPlugin，提供广告插件的配置信息
 */
public final class ChannelConfig extends AdPlugin {
    public final Application application;

    public ChannelConfig(Application application) {
        this.application = application;
    }

    @Override
    public int getPriority() {
        // Priority equals a resource id, so its order against other plugins follows that id's
        // numeric value.
        return ScreenConfig.SERVICE_HOLDER.get().getIconResId(this.application);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public BaseDownloader createManager() {
        return null;
    }
}
