package app.clean.group;

import app.share.SpotifyShare;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.filterProvider: the Spotify scan handler.
 */
public final class FilterProvider extends Lambda implements Function0 {
    public static final FilterProvider INSTANCE = new FilterProvider();

    public FilterProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SpotifyShare.INSTANCE;
    }
}
