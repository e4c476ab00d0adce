/*
 * Function object handed out by DownloadConfig.getCallback that registers AttributionProvider's
 * shared instance as the AttributionApi service in a ServiceRegistry.
 */
package ad.loader.impl;

import java.util.concurrent.locks.Lock;

import ad.loader.core.api.AttributionApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lib.provider.attribution.AttributionProvider;

import servicelocator.core.ServiceRegistry;

public final class RegisterCallback2
        extends Lambda implements Function1 {

    public static final RegisterCallback2 INSTANCE = new RegisterCallback2();

    public RegisterCallback2() {
        super(1);
    }

    // Registers the available provider as the AttributionApi implementation
    public final void register(final ServiceRegistry registry) {
        AttributionProvider factory = AttributionProvider.getInstance();
        // When no provider instance exists, nothing is registered and the services map is left
        // unchanged.
        if (factory == null) {
            return;
        }
        // The registry's lock is held around the put on the static services map, so this write is
        // serialized with other code that takes the same lock.
        Lock lock = registry.getLock();
        lock.lock();
        try {
            ServiceRegistry.getServices().put(AttributionApi.class, factory);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object invoke(Object o) {
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }
}
