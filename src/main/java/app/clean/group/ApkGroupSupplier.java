package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import cleaner.scan.ApkScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that returns the shared ApkScanner instance; INSTANCE is the single
 * reusable copy.
 */
public final class ApkGroupSupplier extends Lambda implements Function0 {
    public static final ApkGroupSupplier INSTANCE = new ApkGroupSupplier();

    public ApkGroupSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return ApkScanner.INSTANCE;
    }
}
