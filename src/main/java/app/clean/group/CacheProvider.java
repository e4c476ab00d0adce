package app.clean.group;

import app.media.ApkItemFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.cacheProvider: the APK media scanner.
 */
public final class CacheProvider extends Lambda implements Function0 {
    public static final CacheProvider INSTANCE = new CacheProvider();

    public CacheProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ApkItemFactory();
    }
}
