package app.powersaving.ui;

import app.common.util.service.FeatureComponent;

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
        super(1);
    }

    public final void register(ServiceRegistry reg) {
        final PowerSavingFeature obj = PowerSavingFeature.INSTANCE;
        if (obj != null) {
            final Lock lock = reg.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(FeatureComponent.class, obj);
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
