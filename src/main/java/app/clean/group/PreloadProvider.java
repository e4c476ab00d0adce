package app.clean.group;

import cleaner.scan.NoopScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.preloadProvider: the do-nothing scan handler.
 */
public final class PreloadProvider extends Lambda implements Function0 {
    public static final PreloadProvider INSTANCE = new PreloadProvider();

    public PreloadProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return NoopScanner.INSTANCE;
    }
}
