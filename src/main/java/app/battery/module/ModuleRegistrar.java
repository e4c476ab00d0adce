/*
 * Adapts registration to Kotlin's Function1 so a ServiceRegistry can run it as a callback.
 */
package app.battery.module;

import app.feature.api.DownloadLogger;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

// Registers the battery module as the DownloadLogger service.
public final class ModuleRegistrar extends Lambda implements Function1 {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    public final void invoke(ServiceRegistry registry) {
        BatteryModule module = BatteryModule.INSTANCE;
        if (module == null) {
            return;
        }
        // The registry lock is held around the put so other registrations cannot change the shared
        // map at the same time; finally releases it even if put throws.
        Lock lock = registry.getLock();
        lock.lock();
        try {
            ServiceRegistry.getServices().put(DownloadLogger.class, module);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Object invoke(Object arg) {
        this.invoke((ServiceRegistry) arg);
        return Unit.INSTANCE;
    }

    public ModuleRegistrar() {
        // Passes arity 1 to Lambda to match the single-argument invoke.
        super(1);
    }
}
