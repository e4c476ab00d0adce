/*
 * Supplies the shared LineShare instance through a zero-argument Kotlin function. INSTANCE holds
 * the one supplier, and each invoke call returns that same object.
 */
package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.LineShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineShareSupplier extends Lambda implements Function0 {
    public static final LineShareSupplier INSTANCE = new LineShareSupplier();

    public LineShareSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return LineShare.INSTANCE;
    }
}
