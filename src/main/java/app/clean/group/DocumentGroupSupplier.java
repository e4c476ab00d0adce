/*
 * Supplies the shared PinterestShare instance through a zero-argument Kotlin function. INSTANCE
 * holds the one supplier, and each invoke call returns that same object.
 */
package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.PinterestShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentGroupSupplier extends Lambda implements Function0 {
    public static final DocumentGroupSupplier INSTANCE = new DocumentGroupSupplier();

    public DocumentGroupSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return PinterestShare.INSTANCE;
    }
}
