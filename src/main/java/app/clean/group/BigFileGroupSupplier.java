/*
 * Supplies the shared LinkedInShare instance through a zero-argument Kotlin function. INSTANCE
 * holds the one supplier, and each invoke call returns that same object.
 */
package app.clean.group;

import cleaner.scan.ScanPlaceholder;
import app.share.LinkedInShare;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BigFileGroupSupplier extends Lambda implements Function0 {
    public static final BigFileGroupSupplier INSTANCE = new BigFileGroupSupplier();

    public BigFileGroupSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return LinkedInShare.INSTANCE;
    }
}
