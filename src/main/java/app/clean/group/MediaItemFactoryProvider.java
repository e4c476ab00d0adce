package app.clean.group;

import app.media.VideoItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for mediaItemFactoryProvider; the Lazy holder caches the single VideoItemFactory this
 * creates on first use.
 */
public final class MediaItemFactoryProvider extends Lambda implements Function0 {
    public static final MediaItemFactoryProvider INSTANCE;

    public MediaItemFactoryProvider() {
        super(0);
    }

    static {
        MediaItemFactoryProvider provider;
        provider = new MediaItemFactoryProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        // A new object on every direct invoke; only the Lazy holder makes the factory shared.
        return new VideoItemFactory();
    }
}
