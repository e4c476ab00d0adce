package app.clean.group;

import cleaner.scan.CacheScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.scanProvider: the cache scan handler.
 */
public final class ScanProvider extends Lambda implements Function0 {
    public static final ScanProvider INSTANCE = new ScanProvider();

    public ScanProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return CacheScanner.INSTANCE;
    }
}
