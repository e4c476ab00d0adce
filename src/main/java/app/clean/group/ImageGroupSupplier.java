package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.DimScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that returns the shared DimScanner instance; INSTANCE is the single
 * reusable copy.
 */
public final class ImageGroupSupplier extends Lambda implements Function0 {
    public static final ImageGroupSupplier INSTANCE = new ImageGroupSupplier();

    public ImageGroupSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return DimScanner.instance;
    }
}
