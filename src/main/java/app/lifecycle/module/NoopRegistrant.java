/*
 * A registrant function that accepts a ServiceRegistry and registers nothing; its shared instance
 * is the default returned by LifecycleHelper.serviceRegistrant.
 */
package app.lifecycle.module;

import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 无操作注册者。
 *
 */
public final class NoopRegistrant extends Lambda implements Function1 {
    public final static NoopRegistrant instance = new NoopRegistrant();

    public NoopRegistrant() {
        // Passes arity 1 to Lambda, matching Function1.
        super(1);
    }

    public final void register(ServiceRegistry serviceRegistry) {
    }

    @Override
    public Object invoke(Object o) {
        register((ServiceRegistry) o);
        return Unit.INSTANCE;
    }
}
