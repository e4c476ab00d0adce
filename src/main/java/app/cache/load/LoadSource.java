/*
 * Where loaded scan data came from: the cache or a file.
 */
package app.cache.load;

public enum LoadSource {
    CACHE,
    FILE,
}
