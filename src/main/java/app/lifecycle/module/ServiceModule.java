package app.lifecycle.module;

import android.app.Application;

import service.locator.core.registry.ServiceRegistry;
import sEoiy.dalbebex_2;
import sEoiy.wEE.MivaRex.oia_2;

/**
 * 服务模块。
 *
 */
public interface ServiceModule extends AppLifecycle {


    final class ServiceModuleHelper {

        /**
         * Default registrant that registers nothing.
         */
        public static oia_2<ServiceRegistry, dalbebex_2> serviceRegistrantOf(ServiceModule serviceModule) {
            return AppLifecycle.LifecycleHelper.serviceRegistrant(serviceModule);
        }

        /**
         * Default no-op attribution callback, kept for modules that do not override it.
         */
        public static void dispatchAttributionComplete(ServiceModule serviceModule, Application application, AttributionKind attributionKind, boolean isMainProcess) {
            AppLifecycle.LifecycleHelper.defaultAttributionComplete(serviceModule, application, attributionKind, isMainProcess);
        }
    }
}
