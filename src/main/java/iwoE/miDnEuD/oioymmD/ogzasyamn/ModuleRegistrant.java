package iwoE.miDnEuD.oioymmD.ogzasyamn;

import java.util.concurrent.locks.Lock;

import app.feature.api.ResetHook;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ModuleRegistrant extends Lambda implements Function1 {
    public static final ModuleRegistrant INSTANCE = new ModuleRegistrant();

    public ModuleRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry registry) {
        ResetHookImpl resetHook = ResetHookImpl.INSTANCE;
        if (resetHook != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ResetHook.class, resetHook);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        register((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }
}
