package iwoE.miDnEuD.oioymmD.ogzasyamn;

import java.util.concurrent.locks.Lock;

import app.feature.api.ResetHook;

import service.locator.core.registry.ServiceRegistry;

import runtime.UnitValue;
import runtime.functions.internal.Lambda;
import runtime.functions.types.Callback2;

public final class ModuleRegistrant extends Lambda implements Callback2 {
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
                ServiceRegistry.ServiceMap.getMap().put(ResetHook.class, resetHook);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object registry) {
        register((ServiceRegistry) registry);
        return UnitValue.INSTANCE;
    }
}
