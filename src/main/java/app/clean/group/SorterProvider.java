package app.clean.group;

import app.share.TeamsShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.sorterProvider: the Microsoft Teams scan handler.
 */
public final class SorterProvider extends Lambda implements Function0 {
    public static final SorterProvider INSTANCE = new SorterProvider();

    public SorterProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TeamsShareHandler.INSTANCE;
    }
}
