/*
 * Kotlin zero-arity function returning the service from ServiceLocator.legacyAudioProvider;
 * super(0) sets that arity, and LegacyAudioLoader's Lazy calls it once on first use.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegacyAudioLoaderProvider extends Lambda implements Function0 {

    public static final LegacyAudioLoaderProvider INSTANCE = new LegacyAudioLoaderProvider();

    @Override
    public Object invoke() {
        return app.clean.group.ServiceLocator.legacyAudioProvider.getValue();
    }

    public LegacyAudioLoaderProvider() {
        super(0);
    }

}
