/*
 * A one-argument Kotlin function object that the lifecycle module hands to the service registry.
 * Invoking it stores ReadyCheck under ServiceKey in the shared service map and returns Unit.
 */
package app.gate;

import java.util.concurrent.locks.Lock;

import com.lorvono.app.base.service.ServiceKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import servicelocator.core.ServiceRegistry;

/**
 * 服务注册器，用于向 ServiceRegistry 注册自定义的 Service 实例
 */
public final class ServiceRegistrar extends Lambda implements Function1 {
    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    /**
     * 向注册表中注册自定义的 Service 实例
     * @param registry 服务注册表
     */
    public final void register(ServiceRegistry registry) {
        ReadyCheck readyCheck = ReadyCheck.INSTANCE;
        // Nothing is registered when ReadyCheck.INSTANCE is null.
        if (readyCheck != null) {
            // The map write happens under the registry's lock. The finally block releases it, so
            // an exception from put cannot leave the lock held.
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.getServices().put(ServiceKey.class, readyCheck);
            } finally {
                lock.unlock();
            }
        }
    }

    public ServiceRegistrar() {
        // Arity 1 matches the single registry argument. invoke casts that argument, so anything
        // other than a ServiceRegistry throws ClassCastException.
        super(1);
    }

    // 实现注册器函数式接口
    @Override
    public Object invoke(Object arg) {
        register((ServiceRegistry) arg);
        return Unit.INSTANCE;
    }
}
