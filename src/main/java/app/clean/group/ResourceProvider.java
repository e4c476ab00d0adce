/*
 * Zero-argument supplier that builds an UnknownMediaSource; ServiceLocator casts the result to
 * MediaScanner in getUnknownMediaSource.
 */
package app.clean.group;

import app.media.UnknownMediaSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceProvider extends Lambda implements Function0 {
    public static final ResourceProvider INSTANCE;

    public ResourceProvider() {
        super(0);
    }

    static {
        ResourceProvider provider;
        provider = new ResourceProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // Builds a new instance on each call; the Lazy keeps the first.
        return new UnknownMediaSource();
    }
}
