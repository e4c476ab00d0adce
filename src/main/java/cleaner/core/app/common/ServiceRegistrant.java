/*
 * Fills a ServiceRegistry in a fixed order. The main variant's own registrant runs first, when
 * both the variant and its registrant exist. Then this module puts three singletons into the
 * shared services map under ResourceDao, DownloadConfig and SdkInitializer. Each put takes and
 * releases the registry's lock separately in a finally block, so the lock is not held during the
 * variant's callback and is released even if a put throws.
 */
package cleaner.core.app.common;

import app.feature.api.DownloadConfig;
import app.feature.api.ResourceDao;
import app.feature.api.SdkInitializer;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

import trade.cleanup.matrices.main.spi.MainVariants;

/**
 * Lets the main variant register its services first, then registers this module's
 * own implementations that are present, each under the registry's lock.
 */
public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        // An arity of 1 matches Function1, so this object can be passed wherever a one-argument
        // Kotlin function is expected.
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            Function1<ServiceRegistry, Unit> remoteRegistrant = remote.provideServiceRegistrant();
            if (remoteRegistrant != null) {
                remoteRegistrant.invoke(registry);
            }
        }
        FeatureTogglesImpl featureToggles = FeatureTogglesImpl.INSTANCE;
        if (featureToggles != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ResourceDao.class, featureToggles);
            } finally {
                lock.unlock();
            }
        }
        DebugFlags debugFlags = DebugFlags.INSTANCE;
        if (debugFlags != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(DownloadConfig.class, debugFlags);
            } finally {
                lock.unlock();
            }
        }
        BootstrapImpl bootstrap = BootstrapImpl.INSTANCE;
        if (bootstrap == null) {
            return;
        }
        Lock lock2 = registry.getLock();
        lock2.lock();
        try {
            ServiceRegistry.getServices().put(SdkInitializer.class, bootstrap);
        } finally {
            lock2.unlock();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast first, so anything other than a ServiceRegistry fails with a
        // ClassCastException before any registration happens.
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }
}
