package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.summaryProvider: the do-nothing scan handler.
 */
public final class SummaryProvider extends Lambda implements Function0 {
    public static final SummaryProvider INSTANCE = new SummaryProvider();

    public SummaryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
