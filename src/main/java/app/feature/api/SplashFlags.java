package app.feature.api;

/**
 * Marks, in the service registry, that the storage module is present (registered by
 * {@code app.storage.ServiceRegistrant}); it has no members.
 */
public interface SplashFlags {
}
