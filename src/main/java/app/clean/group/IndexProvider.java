package app.clean.group;

import app.share.TwitterShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.indexProvider: the Twitter scan handler.
 */
public final class IndexProvider extends Lambda implements Function0 {
    public static final IndexProvider INSTANCE = new IndexProvider();

    public IndexProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return TwitterShare.INSTANCE;
    }
}
