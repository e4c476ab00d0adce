package app.clean.group;

import app.share.TikTokShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.configProvider: the TikTok scan handler.
 */
public final class ConfigProvider extends Lambda implements Function0 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TikTokShare.INSTANCE;
    }
}
