package app.cleaner.feature.media;

import app.cleaner.feature.api.ContextInitializer;

import java.util.concurrent.locks.Lock;

import sEoiy.dalbebex_2;
import sEoiy.wEE.MivaRex.oia_2;
import sEoiy.wEE.quadaNix.gnDEE_2;

import servicelocator.core.registry.model.ServiceRegistry;

public final class ModuleRegistrant extends gnDEE_2 implements oia_2<ServiceRegistry, dalbebex_2> {
    public static final ModuleRegistrant INSTANCE = new ModuleRegistrant();

    public ModuleRegistrant() {
        super(1);
    }

    @Override
    public dalbebex_2 invoke(ServiceRegistry serviceRegistry) {
        register(serviceRegistry);
        return dalbebex_2.oioymmD;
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
            ServiceRegistry.ServiceMap.getMap().put(ContextInitializer.class, instance);
        } finally {
            lock.unlock();
        }
    }
}
