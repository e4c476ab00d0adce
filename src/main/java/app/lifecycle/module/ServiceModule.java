/*
 * A single module collected by an aggregate; it adds no methods to AppLifecycle, and its helper
 * forwards to the do-nothing defaults for service registration and attribution completion.
 */
package app.lifecycle.module;

import android.app.Application;

import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 服务模块。
 *
 */
public interface ServiceModule extends AppLifecycle {


    final class ServiceModuleHelper {

        /**
         * Gives the shared NoopRegistrant, so the module registers no services.
         */
        public static Function1<ServiceRegistry, Unit> serviceRegistrantOf(ServiceModule serviceModule) {
            return AppLifecycle.LifecycleHelper.serviceRegistrant(serviceModule);
        }

        public static void dispatchAttributionComplete(ServiceModule serviceModule, Application application, AttributionKind attributionKind, boolean isMainProcess) {
            AppLifecycle.LifecycleHelper.defaultAttributionComplete(serviceModule, application, attributionKind, isMainProcess);
        }
    }
}
