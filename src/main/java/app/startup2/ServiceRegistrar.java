/*
 * A Kotlin one-argument function object that, when invoked with a ServiceRegistry, maps AppSetup
 * to ContextInitializer.INSTANCE in the registry's service map. The write happens under the
 * registry's lock, and the finally block releases the lock even if put throws.
 */
package app.startup2;

import app.feature.api.AppSetup;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceRegistrar extends Lambda implements Function1 {
    public ServiceRegistrar() {
        // The 1 is the function arity that Kotlin's Lambda base class expects.
        super(1);
    }

    // Registers ContextInitializer as the AppSetup implementation.
    public final void register(ServiceRegistry registry) {
        ContextInitializer initializer = ContextInitializer.INSTANCE;

        AppSetup service = initializer;

        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(AppSetup.class, initializer);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument, so invoking with anything other than a ServiceRegistry throws a
        // ClassCastException; returns Unit to satisfy Function1.
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }

    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();
}
