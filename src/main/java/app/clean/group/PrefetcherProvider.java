/*
 * Zero-argument supplier returning the shared Prefetcher.INSTANCE;
 * ServiceLocator.prefetcherProvider wraps it, so the field is read only when that holder's value
 * is first requested.
 */
package app.clean.group;

import app.share.Prefetcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefetcherProvider extends Lambda implements Function0 {
    public static final PrefetcherProvider INSTANCE;

    public PrefetcherProvider() {
        super(0);
    }

    static {
        PrefetcherProvider provider;
        provider = new PrefetcherProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return Prefetcher.INSTANCE;
    }
}
