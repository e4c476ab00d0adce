package cleaner.app.core.api;

/**
 * The app's cache as a service, registered by {@code app.cache.registry.CacheRegistrar}; nothing
 * in the tree calls a member of it.
 */
public interface CacheService {
}
