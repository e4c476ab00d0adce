/*
 * Wraps a registration step as a Kotlin Function1 so it can be handed over as a callback. invoke
 * casts its argument to ServiceRegistry and registers ActivityLauncherImpl.INSTANCE under
 * ActivityLauncher.
 */
package app.feature.battery.saver;

import app.feature.api.ActivityLauncher;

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
        ActivityLauncherImpl activityLauncherImpl = ActivityLauncherImpl.INSTANCE;
        // A null instance skips registration and leaves the registry untouched.
        if (activityLauncherImpl != null) {
            Lock lock = registry.getLock();
            lock.lock();
            // The put runs under the registry's lock, released in finally so a throwing put cannot
            // leave it held.
            try {
                ServiceRegistry.getServices().put(ActivityLauncher.class, activityLauncherImpl);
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
