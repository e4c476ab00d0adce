package app.clean.group;

import cleaner.scan.ThumbnailScanner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.thumbnailProvider: the gallery-thumbnail scan handler.
 */
public final class ThumbnailProvider extends Lambda implements Function0 {
    public static final ThumbnailProvider INSTANCE = new ThumbnailProvider();

    public ThumbnailProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ThumbnailScanner.INSTANCE;
    }
}
