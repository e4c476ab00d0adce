/*
 * A one-argument Kotlin function that, given a ServiceRegistry, registers the shared
 * ActivityLauncher as the ContextTask service and returns Unit; GroupRecord hands it out as its
 * module's registrant.
 */
package app.attribution;

import java.util.concurrent.locks.Lock;

import app.feature.api.ContextTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import servicelocator.core.ServiceRegistry;

public final class AttributionRegistrant extends Lambda implements Function1 {
    public static final AttributionRegistrant INSTANCE = new AttributionRegistrant();

    public AttributionRegistrant() {
        // Arity 1, matching the single argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry serviceRegistry) {
        ActivityLauncher activityLauncher = ActivityLauncher.INSTANCE;
        if (activityLauncher != null) {
            Lock lockRegister = serviceRegistry.getLock();
            // The lock is released in finally, so a failing put still unlocks the registry;
            // registering again replaces the entry held under ContextTask.
            lockRegister.lock();
            try {
                ServiceRegistry.getServices().put(ContextTask.class, activityLauncher);
            } finally {
                lockRegister.unlock();
            }
        }
    }
}
