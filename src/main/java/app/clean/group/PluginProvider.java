/*
 * Zero-argument supplier whose invoke returns the singleton handler imported from app.share;
 * ServiceLocator.pluginProvider wraps INSTANCE, deferring that lookup until first use.
 */
package app.clean.group;

import app.share.NetflixShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PluginProvider extends Lambda implements Function0 {
    public static final PluginProvider INSTANCE;

    public PluginProvider() {
        super(0);
    }

    static {
        PluginProvider provider;
        provider = new PluginProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return NetflixShareHandler.INSTANCE;
    }
}
