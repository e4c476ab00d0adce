/*
 * Supplies the content scan service for ContentLoader's lazy field: invoke returns
 * ServiceLocator.contentScanService's value cast to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentServiceFactory extends Lambda implements Function0 {
    public static final ContentServiceFactory INSTANCE = new ContentServiceFactory();

    public ContentServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.contentScanService.getValue();
    }
}
