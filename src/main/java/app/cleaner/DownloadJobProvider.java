/*
 * Supplies the ScanEventListener behind DownloadJob's lazy provider field. invoke reads
 * ServiceLocator.downloadRunner and casts it, and INSTANCE is the shared initializer passed to
 * LazyKt.lazy.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Initializer for the lazy delegate
public final class DownloadJobProvider extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final DownloadJobProvider INSTANCE = new DownloadJobProvider();

    @Override
    public ScanEventListener invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.downloadRunner.getValue();
    }

    public DownloadJobProvider() {
        super(0);
    }
}
