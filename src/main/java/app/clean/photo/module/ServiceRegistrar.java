/*
 * One-argument Kotlin function that, when invoked with a ServiceRegistry, stores
 * ServiceModule.INSTANCE in the registry's shared services map under SyncTask.class.
 * AppLifecycleCallbacks returns INSTANCE as its registrant.
 */
package app.clean.photo.module;

import app.feature.api.SyncTask;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrar extends Lambda implements Function1 {

    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    public ServiceRegistrar() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        register((ServiceRegistry) p1);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry serviceRegistry) {
        SyncTask progressService = ServiceModule.INSTANCE;
        if (progressService != null) {
            // The services map is static, while the lock comes from this registry. Holding the
            // lock keeps the put from racing other registrants, and the finally block releases it
            // even if put throws.
            Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(SyncTask.class, progressService);
            } finally {
                lock.unlock();
            }
        }
    }
}
