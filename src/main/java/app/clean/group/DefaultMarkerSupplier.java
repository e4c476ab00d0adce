/*
 * Supplies the shared DefaultMarker instance through a zero-argument Kotlin function. INSTANCE
 * holds the one supplier, and each invoke call returns that same object.
 */
package app.clean.group;

import app.clean.core.DefaultMarker;
import cleaner.scan.ScanPlaceholder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultMarkerSupplier extends Lambda implements Function0 {
    public static final DefaultMarkerSupplier INSTANCE = new DefaultMarkerSupplier();

    public DefaultMarkerSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        ScanPlaceholder smash = ServiceLocator.appContext;
        return DefaultMarker.INSTANCE;
    }
}
