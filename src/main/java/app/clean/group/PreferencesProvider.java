package app.clean.group;

import app.share.YouTubeShareHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.preferencesProvider: the YouTube scan handler.
 */
public final class PreferencesProvider extends Lambda implements Function0 {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    public PreferencesProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return YouTubeShareHandler.INSTANCE;
    }
}
