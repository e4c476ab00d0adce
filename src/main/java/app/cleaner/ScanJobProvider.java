/*
 * Supplies the ScanEventListener behind ScanJob's lazy provider field. invoke reads
 * ServiceLocator.scanJobRunner and casts it, and INSTANCE is the shared initializer passed to
 * LazyKt.lazy.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer for the lazy delegate
public final class ScanJobProvider extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final ScanJobProvider INSTANCE = new ScanJobProvider();

    @Override
    public ScanEventListener invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.scanJobRunner.getValue();
    }

    public ScanJobProvider() {
        super(0);
    }
}
