package app.feature.core.activity;

import java.util.concurrent.locks.Lock;

import app.feature.api.FeatureInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        AudioCleanInitializer service = AudioCleanInitializer.INSTANCE;
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(FeatureInitializer.class, service);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object p0) {
        register((ServiceRegistry) p0);
        return Unit.INSTANCE;
    }
}
