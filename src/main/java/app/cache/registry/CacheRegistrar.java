/*
 * Puts the shared AppCache object into the service registry's map under the CacheService key, run
 * as a one-argument Kotlin function that receives the registry. The map write happens under the
 * registry's lock, and nothing is registered while AppCache.instance is null.
 */
package app.cache.registry;

import cleaner.app.core.api.CacheService;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

/**
 * Registers the {@link AppCache} instance, if one exists, in the service registry under {@link CacheService}.
 */
public final class CacheRegistrar extends Lambda implements Function1 {

    /**
     * Has no fields, so one shared instance can serve every caller.
     */
    public static final CacheRegistrar INSTANCE = new CacheRegistrar();

    public CacheRegistrar() {
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        AppCache cache = AppCache.instance;
        if (cache != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(CacheService.class, cache);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }
}
