package app.cache.registry;

import cleaner.app.core.api.CacheService;

/**
 * The app's {@link CacheService}, registered by {@link CacheRegistrar}.
 */
public final class AppCache implements CacheService {
    public static final AppCache instance = new AppCache();
}
