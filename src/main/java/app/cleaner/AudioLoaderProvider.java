/*
 * Kotlin no-argument function that returns the audio scan service held by
 * ServiceLocator.audioProvider; AudioLoader wraps it in a Lazy so the lookup runs once.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AudioLoaderProvider extends Lambda implements Function0 {

    public static final AudioLoaderProvider INSTANCE = new AudioLoaderProvider();

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.audioProvider.getValue();
    }

    public AudioLoaderProvider() {
        super(0);
    }

}
