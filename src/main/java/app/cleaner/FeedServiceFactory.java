/*
 * Provides the feed ScanService from AppComponent's lazy holder; FeedLoader uses INSTANCE as its
 * Lazy initializer, so the lookup runs on first use.
 */
package app.cleaner;

import app.group.AppComponent;
import app.service.ScanService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedServiceFactory extends Lambda implements Function0 {
    public static final FeedServiceFactory INSTANCE = new FeedServiceFactory();

    public FeedServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanService) AppComponent.feedScanService.getValue();
    }
}
