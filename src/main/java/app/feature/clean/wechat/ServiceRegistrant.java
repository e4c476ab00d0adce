/*
 * Wraps registration as a Kotlin one-argument function so the lifecycle module can hand it out as
 * Function1<ServiceRegistry, Unit>. invoke casts its argument and calls register, which stores the
 * handler singleton in the services map while holding the registry lock.
 */
package app.feature.clean.wechat;

import app.feature.api.ContextHandler;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import servicelocator.core.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE;
    
    public ServiceRegistrant() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }
    
    // Registers the context handler in the shared service map while holding the registry lock.
    public final void register(final ServiceRegistry serviceRegistry) {
        final WechatContextHandler handler = WechatContextHandler.INSTANCE;
        if (handler != null) {
            final Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ContextHandler.class, handler);
            } finally {
                lock.unlock();
            }
        }
    }
    
    static {
        INSTANCE = new ServiceRegistrant();
    }
    
    @Override
    public Object invoke(final Object o) {
        // An argument that is not a ServiceRegistry fails here with ClassCastException.
        this.register((ServiceRegistry)o);
        return Unit.INSTANCE;
    }
}
