package app.clean.group;

import app.share.KuaishouShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.trackerProvider: the Kuaishou scan handler.
 */
public final class TrackerProvider extends Lambda implements Function0 {
    public static final TrackerProvider INSTANCE = new TrackerProvider();

    public TrackerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return KuaishouShare.INSTANCE;
    }
}
