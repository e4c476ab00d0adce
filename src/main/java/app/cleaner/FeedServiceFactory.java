/*
 * Supplies the feed scan service for FeedLoader's lazy field: invoke returns
 * ServiceLocator.feedScanService's value cast to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedServiceFactory extends Lambda implements Function0 {
    public static final FeedServiceFactory INSTANCE = new FeedServiceFactory();

    public FeedServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanEventListener) app.clean.group.ServiceLocator.feedScanService.getValue();
    }
}
