package app.battery.fragment;

import java.util.concurrent.locks.Lock;

import app.core.common.api.TrialController;
import app.feature.api.FragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

/**
 * Kotlin Function1 adapter so the registrar can be returned where a ServiceRegistry-to-Unit
 * function is expected.
 */
public final class FragmentRegistrar extends Lambda implements Function1 {
    public static final FragmentRegistrar INSTANCE = new FragmentRegistrar();

    public FragmentRegistrar() {
        // Arity 1 matches the single ServiceRegistry argument that invoke receives.
        super(1);
    }

    // Registers the fragment factory in the shared service map while holding the registry's lock.
    public final void register(ServiceRegistry serviceRegistry) {
        BatteryFragmentFactory batteryFragmentFactory = BatteryFragmentFactory.INSTANCE;
        // Guards against the static instance being read before BatteryFragmentFactory has finished
        // class initialization.
        if (batteryFragmentFactory != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                // A later put for the same key replaces this entry, so only the last registered
                // FragmentFactory is kept.
                ServiceRegistry.getServices().put(FragmentFactory.class, batteryFragmentFactory);
                // The battery page's trial banner asks for this service when it binds.
                ServiceRegistry.getServices().put(TrialController.class, TrialControllerImpl.INSTANCE);
            } finally {
                // Unlocking in finally keeps the lock from staying held if put throws.
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if anything other than a ServiceRegistry is passed
        // in.
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }
}
