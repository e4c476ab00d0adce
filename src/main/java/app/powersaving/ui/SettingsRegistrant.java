/*
 * Adapts feature registration to a Kotlin one-argument function. invoke casts its argument to
 * ServiceRegistry, runs register and returns Unit. register reads PowerSavingStore.INSTANCE and,
 * when it is non-null, puts it into the registry's service map under the PowerSavingFeature key
 * while holding the registry's lock; a null store leaves the registry untouched.
 */
package app.powersaving.ui;

import app.feature.api.contract.PowerSavingFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

import servicelocator.core.ServiceRegistry;

/**
 * Registers the power saving feature with the service registry.
 */
public final class SettingsRegistrant extends Lambda implements Function1 {

    final public static SettingsRegistrant INSTANCE = new SettingsRegistrant();

    public SettingsRegistrant() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    public final void register(ServiceRegistry reg) {
        final PowerSavingFeature obj = PowerSavingStore.INSTANCE;
        if (obj != null) {
            final Lock lock = reg.getLock();
            // Locking before the try means the finally unlocks only a lock that was actually
            // taken.
            lock.lock();
            try {
                ServiceRegistry.getServices().put(PowerSavingFeature.class, obj);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object reg) {
        register((ServiceRegistry) reg);
        return Unit.INSTANCE;
    }
}
