package app.startup2;

import app.cleaner.core.api.SetupService;

import java.util.concurrent.locks.Lock;

import platform.services.registry.store.ServiceRegistry;

import runtime.Unit;
import runtime.jvm.functions.Callback2;
import runtime.jvm.internal.LambdaBase;

public final class ServiceRegistrar extends LambdaBase implements Callback2 {
    public ServiceRegistrar() {
        super(1);
    }

    // Registers ContextInitializer as the SetupService implementation.
    public final void register(ServiceRegistry registry) {
        ContextInitializer initializer = ContextInitializer.INSTANCE;

        SetupService service = initializer;

        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.ServiceMap.getServices().put(SetupService.class, initializer);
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

    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();
}
