/*
 * Registration function that AttributionListener hands to the service locator. When invoked with a
 * ServiceRegistry, it stores DefaultContextInitializer.instance in the registry's shared services
 * map under the ContextInitializer.class key, holding the registry's lock while it writes.
 */
package app.cleaner.feature.media;

import app.feature.api.ContextInitializer;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

public final class ModuleRegistrant extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final ModuleRegistrant INSTANCE = new ModuleRegistrant();

    public ModuleRegistrant() {
        // Arity 1 for the Kotlin Lambda base, matching the single ServiceRegistry parameter of
        // Function1.
        super(1);
    }

    @Override
    public Unit invoke(ServiceRegistry serviceRegistry) {
        register(serviceRegistry);
        // Unit.INSTANCE is the Kotlin void result that Function1 callers expect.
        return Unit.INSTANCE;
    }

    /** Registers the default context initializer in the service map under the registry lock. */
    public final void register(final ServiceRegistry registry) {
        DefaultContextInitializer instance = DefaultContextInitializer.instance;
        if (instance == null) {
            return;
        }
        Lock lock = registry.getLock();
        lock.lock();
        try {
            ServiceRegistry.getServices().put(ContextInitializer.class, instance);
        } finally {
            // Unlocking in finally means an exception from put cannot leave the registry locked
            // for other modules.
            lock.unlock();
        }
    }
}
