package app.clean.group;

import cleaner.scan.ScanController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.scannerProvider: the sd-card index scan handler.
 */
public final class ScannerProvider extends Lambda implements Function0 {
    public static final ScannerProvider INSTANCE = new ScannerProvider();

    public ScannerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ScanController.INSTANCE;
    }
}
