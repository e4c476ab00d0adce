/*
 * Supplies the shared ScanManager instance through a zero-argument Kotlin function. INSTANCE holds
 * the one supplier, and each invoke call returns that same object.
 */
package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.ScanManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicateGroupSupplier extends Lambda implements Function0 {
    public static final DuplicateGroupSupplier INSTANCE = new DuplicateGroupSupplier();

    public DuplicateGroupSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return ScanManager.INSTANCE;
    }
}
