/*
 * A one-argument Kotlin lambda singleton. When invoked with a ServiceRegistry, it puts
 * CleanupInitializer.INSTANCE into the registry's shared service map under the CacheEntryDao key
 * and returns Unit.
 */
package app.init;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.feature.api.CacheEntryDao;
import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrar extends Lambda implements Function1 {
    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    public ServiceRegistrar() {
        // Passes an arity of 1 to Kotlin's Lambda base, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        register((ServiceRegistry) object);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        CleanupInitializer cleanupInitializer = CleanupInitializer.INSTANCE;
        if (cleanupInitializer != null) {
            // The map write is done while holding the registry's lock. The unlock sits in finally,
            // so a throwing put never leaves the lock held.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(CacheEntryDao.class, cleanupInitializer);
            } finally {
                lock.unlock();
            }
        }
    }
}
