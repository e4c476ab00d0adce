/*
 * Kotlin one-argument function used as the service registrant. invoke casts its argument to
 * ServiceRegistry, registers ServiceHolder under SplashFlags, then returns Unit.
 */
package app.storage;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.feature.api.SplashFlags;
import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void registerServices(ServiceRegistry registry) {
        ServiceHolder holder = ServiceHolder.instance;
        if (holder != null) {
            Lock writeLock = registry.getLock();
            // The registry's lock is held while writing to the static services map and is released
            // in finally, even if put throws.
            writeLock.lock();
            try {
                ServiceRegistry.getServices().put(SplashFlags.class, holder);
            } finally {
                writeLock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        registerServices((ServiceRegistry) p1);
        return Unit.INSTANCE;
    }
}
