/*
 * Gives a Kotlin lazy the channel-free article grouping service: the singleton INSTANCE, when
 * invoked, reads ServiceLocator.articleGrouper and casts it to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleGrouperProvider extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final ArticleGrouperProvider INSTANCE = new ArticleGrouperProvider();

    @Override
    public ScanEventListener invoke() {
        Object grouper = app.clean.group.ServiceLocator.articleGrouper.getValue();
        // A value that is not a ScanEventListener throws ClassCastException here.
        return (ScanEventListener)grouper;
    }

    public ArticleGrouperProvider() {
        super(0);
    }
}
