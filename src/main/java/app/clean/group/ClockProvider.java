package app.clean.group;

import app.share.HuluShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs ServiceLocator.clockProvider: the scan handler of the HULU session (SyncSession).
 */
public final class ClockProvider extends Lambda implements Function0 {
    public static final ClockProvider INSTANCE = new ClockProvider();

    public ClockProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return HuluShareHandler.INSTANCE;
    }
}
