/*
 * A single no-argument function whose invoke returns ServiceLocator.scanServiceLazy's value, so
 * ApkScanSession's lazy field resolves to that shared instance.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the shared scan service for ApkScanSession's lazy field.
public final class ApkScanSessionServiceSupplier extends Lambda implements Function0 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final ApkScanSessionServiceSupplier INSTANCE = new ApkScanSessionServiceSupplier();

    public ApkScanSessionServiceSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.scanServiceLazy.getValue();
    }
}
