package app.clean.group;

import app.share.ViberShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.historyProvider: the Viber scan handler.
 */
public final class HistoryProvider extends Lambda implements Function0 {
    public static final HistoryProvider INSTANCE = new HistoryProvider();

    public HistoryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ViberShareHandler.INSTANCE;
    }
}
