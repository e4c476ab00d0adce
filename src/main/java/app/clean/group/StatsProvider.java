package app.clean.group;

import app.share.InstagramShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.statsProvider: the Instagram scan handler.
 */
public final class StatsProvider extends Lambda implements Function0 {
    public static final StatsProvider INSTANCE = new StatsProvider();

    public StatsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return InstagramShare.INSTANCE;
    }
}
