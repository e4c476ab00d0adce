package app.clean.group;

import app.media.TempSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier that builds a new TempSource on every call, unlike the singleton
 * suppliers.
 */
public final class ScanResultSupplier extends Lambda implements Function0 {
    public static final ScanResultSupplier INSTANCE = new ScanResultSupplier();

    public ScanResultSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Throws a NullPointerException when ServiceLocator.appContext is unset, so no source is
        // created before it exists.
        if (ServiceLocator.appContext == null) {
            throw null;
        }
        return new TempSource();
    }
}
