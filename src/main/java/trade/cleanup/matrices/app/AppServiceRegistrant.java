/*
 * Wraps the base service registration function and extends it when it is invoked with a
 * ServiceRegistry. It runs the base registrant, then the registrant supplied by AppVariants if
 * there is one, then the DownloadConfig callback. It then puts four singletons into the registry's
 * static services store, each keyed by an interface class. Each put is skipped when its instance
 * is null and runs under the registry's lock.
 */
package trade.cleanup.matrices.app;

import ad.loader.impl.ResourceStrings;
import app.feature.core.impl.info.AppInfo;
import app.feature.api.ConfigProvider;
import app.feature.api.ScreenConfig;
import app.feature.api.ItemDescriptor;
import app.privacy.StringResourceProvider;
import ad.loader.impl.NetworkStateApi;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.app.spi.AppVariants;

public final class AppServiceRegistrant extends Lambda implements Function1 {

    /**
     * The base registrant, which always runs first in configure.
     */
    public final Function1<ServiceRegistry, Unit> original;

    public AppServiceRegistrant(Function1<? super ServiceRegistry, Unit> callback) {
        super(1);
        original = (Function1<ServiceRegistry, Unit>) callback;
    }

    public final void configure(ServiceRegistry registry) {
        this.original.invoke(registry);
        // Either the variant or its registrant may be null, and in that case this step is skipped.
        AppVariants invoke = AppVariants.Companion.getOrNull();
        if (invoke != null) {
            Function1<ServiceRegistry, Unit> registrant = invoke.provideServiceRegistrant();
            if (registrant != null) {
                registrant.invoke(registry);
            }
        }

        ad.loader.impl.DownloadConfig.INSTANCE.getCallback().invoke(registry);

        ResourceStrings resourceStrings = ResourceStrings.INSTANCE;
        if (resourceStrings != null) {
            // The lock from the registry guards the static services store, and finally releases it
            // even if put throws.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ScreenConfig.class, resourceStrings);
            } finally {
                lock.unlock();
            }
        }
        StringResourceProvider stringResourceProvider = StringResourceProvider.INSTANCE;
        if (stringResourceProvider != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ItemDescriptor.class, stringResourceProvider);
            } finally {
                lock.unlock();
            }
        }
        NetworkStateApi networkStateDescription = NetworkStateApi.manager.getManager();
        if (networkStateDescription != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ConfigProvider.class, networkStateDescription);
            } finally {
                lock.unlock();
            }
        }
        AppInfo appInfo = AppInfo.INSTANCE;
        if (appInfo != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(core.startup.modules.app.AppInfo.class, appInfo);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        // Serves as the Function1 entry point: a non-ServiceRegistry argument fails the cast with
        // ClassCastException, and the result is always Unit.
        this.configure((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }
}
