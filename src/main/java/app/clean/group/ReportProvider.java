package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.reportProvider: the do-nothing scan handler.
 */
public final class ReportProvider extends Lambda implements Function0 {
    public static final ReportProvider INSTANCE = new ReportProvider();

    public ReportProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
