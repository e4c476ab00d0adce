/*
 * A stateless zero-argument function object whose invoke returns the shared
 * CacheScanController.INSTANCE. ServiceLocator wraps its INSTANCE in a Lazy, so the controller is
 * fetched at most once.
 */
package app.clean.group;

import cleaner.scan.CacheScanController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheScanControllerProvider extends Lambda implements Function0 {
    public static final CacheScanControllerProvider INSTANCE;

    public CacheScanControllerProvider() {
        super(0);
    }

    static {
        CacheScanControllerProvider provider;
        provider = new CacheScanControllerProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return CacheScanController.INSTANCE;
    }
}
