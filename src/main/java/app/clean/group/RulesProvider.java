package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.rulesProvider: the do-nothing scan handler.
 */
public final class RulesProvider extends Lambda implements Function0 {
    public static final RulesProvider INSTANCE = new RulesProvider();

    public RulesProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
