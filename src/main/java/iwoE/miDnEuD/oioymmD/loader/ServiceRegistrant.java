/*
 * Kotlin-style one-argument function that registers this module's services. When invoked with a
 * ServiceRegistry, it puts ActivityNavigator under Navigator.class and FileTypeRouter under
 * Router.class into the registry's services. It holds the registry lock around each put
 * separately.
 */
package iwoE.miDnEuD.oioymmD.loader;

import java.util.concurrent.locks.Lock;

import app.feature.api.Navigator;
import app.feature.api.Router;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        // Arity 1 matches Function1, so Kotlin callers see a one-argument lambda.
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        if (navigator != null) {
            // Each entry takes and releases the lock on its own, so another thread may see the
            // navigator registered before the router.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(Navigator.class, navigator);
            } finally {
                lock.unlock();
            }
        }
        FileTypeRouter router = FileTypeRouter.INSTANCE;
        if (router != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(Router.class, router);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object p0) {
        // A non-registry argument fails the cast with ClassCastException; Unit is returned because
        // a Kotlin Function1 must yield a value.
        register((ServiceRegistry) p0);
        return Unit.INSTANCE;
    }
}
