/*
 * Supplies the ScanGrouper for ArticleSyncSession's lazy service field: invoke reads the lazy
 * AppComponents.articleGrouper value and casts it, and super(0) marks a no-argument Lambda.
 */
package app.cleaner;

import app.group.AppComponents;
import app.grouper.ScanGrouper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleGrouperProvider extends Lambda implements Function0<ScanGrouper> {
    public static final ArticleGrouperProvider INSTANCE = new ArticleGrouperProvider();

    @Override
    public ScanGrouper invoke() {
        Object grouper = AppComponents.articleGrouper.getValue();
        return (ScanGrouper)grouper;
    }

    public ArticleGrouperProvider() {
        super(0);
    }
}
