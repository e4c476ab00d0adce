package app.clean.group;

import app.share.DouyinShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.registryProvider: the Douyin scan handler.
 */
public final class RegistryProvider extends Lambda implements Function0 {
    public static final RegistryProvider INSTANCE = new RegistryProvider();

    public RegistryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return DouyinShare.INSTANCE;
    }
}
