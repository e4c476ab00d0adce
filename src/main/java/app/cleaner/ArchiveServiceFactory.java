/*
 * Supplies the archive scan service for ArchiveLoader's lazy field: invoke reads
 * ServiceLocator.archiveScanService and returns its value cast to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArchiveServiceFactory extends Lambda implements Function0 {
    public static final ArchiveServiceFactory INSTANCE = new ArchiveServiceFactory();

    public ArchiveServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.archiveScanService.getValue();
    }
}
