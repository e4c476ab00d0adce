/*
 * Acts as a Kotlin one-argument function object: invoke casts its argument to ServiceRegistry,
 * runs register, and returns Unit, while register writes under the registry's lock keyed by the
 * Message2 interface.
 */
package app.feature.battery.protection;

import app.feature.api.Message2;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

/**
 * Registers the share service implementation in the service registry.
 */
public final class RegistrationAction extends Lambda implements Function1 {

    /**
     * The shared instance handed out by AttributionCallback.provideServiceRegistrant.
     */
    public static final RegistrationAction instance = new RegistrationAction();

    public final void register(ServiceRegistry registry) {
        ShareServiceImpl serviceImplRegister = ShareServiceImpl.instance;
        if (serviceImplRegister != null) {
            // The map is reached through a static getter but guarded by this registry's lock,
            // which finally releases even if put throws.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(Message2.class, serviceImplRegister);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        // An argument that is not a ServiceRegistry fails here with ClassCastException.
        register((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }

    public RegistrationAction() {
        // Arity 1 marks this as a one-parameter function for the Kotlin Lambda base.
        super(1);
    }

}
