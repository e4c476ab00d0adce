/*
 * Zero-argument supplier for the shared GarbageScanner.INSTANCE, wrapped by
 * ServiceLocator.garbageScannerProvider so the field is read only when that holder's value is
 * first requested.
 */
package app.clean.group;

import cleaner.scan.GarbageScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GarbageScannerProvider extends Lambda implements Function0 {
    public static final GarbageScannerProvider INSTANCE;

    public GarbageScannerProvider() {
        super(0);
    }

    static {
        GarbageScannerProvider provider;
        provider = new GarbageScannerProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return GarbageScanner.INSTANCE;
    }
}
