/*
 * Kotlin function object that the service registry calls to register AnalyticsInitializer as the
 * ShortcutManager; invoke forwards the registry to register and then returns Unit as Function1
 * requires.
 */
package Strings2.main.core.analytics;

import java.util.concurrent.locks.Lock;

import app.feature.api.ShortcutManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrant extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant(){
        // single-argument function
        super(1);
    }

    public void register(ServiceRegistry register) {
        if (AnalyticsInitializer.INSTANCE != null) {
            // The registry's lock guards the services map during the put, and unlocking in finally
            // releases it even if put throws.
            Lock writeLock = register.getLock();
            writeLock.lock();
            try {
                // The map comes from a static accessor on ServiceRegistry, not from the instance
                // passed in, even though that instance supplies the lock.
                ServiceRegistry.getServices().put(ShortcutManager.class, AnalyticsInitializer.INSTANCE);
            } finally {
                writeLock.unlock();
            }
        }
    }

    @Override
    public Unit invoke(ServiceRegistry serviceRegistry) {
        this.register(serviceRegistry);
        return Unit.INSTANCE;
    }
}
