package app.storage;

import java.util.concurrent.locks.Lock;

import Log2.VoidResult;
import Log2.CacheEntryLog.callback.Callback2;
import Log2.CacheEntryLog.lambda.LambdaBase;
import app.feature.api.SplashFlags;
import platform.service.registry.api.ServiceRegistry;

public final class ServiceRegistrant extends LambdaBase implements Callback2 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    public final void registerServices(ServiceRegistry registry) {
        ServiceHolder holder = ServiceHolder.instance;
        if (holder != null) {
            Lock writeLock = registry.getLock();
            writeLock.lock();
            try {
                ServiceRegistry.Shared.getServices().put(SplashFlags.class, holder);
            } finally {
                writeLock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        registerServices((ServiceRegistry) p1);
        return VoidResult.OK;
    }
}
