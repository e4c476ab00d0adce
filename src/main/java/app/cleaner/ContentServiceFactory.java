/*
 * Returns the content ScanService held by AppComponent; ContentLoader uses INSTANCE to initialize
 * its Lazy, so the lookup happens on first access.
 */
package app.cleaner;

import app.group.AppComponent;
import app.service.ScanService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentServiceFactory extends Lambda implements Function0 {
    public static final ContentServiceFactory INSTANCE = new ContentServiceFactory();

    public ContentServiceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return (ScanService) AppComponent.contentScanService.getValue();
    }
}
