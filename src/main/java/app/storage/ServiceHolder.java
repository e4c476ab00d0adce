/*
 * Shared SplashFlags implementation that ServiceRegistrant puts into the service registry.
 */
package app.storage;

import app.feature.api.SplashFlags;

public final class ServiceHolder implements SplashFlags {
    public static final ServiceHolder instance = new ServiceHolder();
}
