package app.powersaving.core.entry;

import app.feature.api.PreferenceWriter;

import java.util.concurrent.locks.Lock;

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
        PreferenceWriterImpl service = PreferenceWriterImpl.INSTANCE;
        if (service != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(PreferenceWriter.class, service);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }
}
