package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.analyzerProvider: the do-nothing scan handler.
 */
public final class AnalyzerProvider extends Lambda implements Function0 {
    public static final AnalyzerProvider INSTANCE = new AnalyzerProvider();

    public AnalyzerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
