/*
 * Combines the lifecycle, module-collection, privacy-check and attribution contracts into the one
 * type that CompositeModule takes as its delegate. The nested DefaultImpls class gives
 * implementers static fallbacks that forward to the matching helpers in AppLifecycle and
 * Collector, so a module calling them gets empty callbacks, an empty module list and a registrant
 * that registers nothing.
 */
package app.lifecycle.module;

import android.app.Application;

import java.util.List;

import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 聚合模块。
 *
 */
public interface AggregateModule extends AppLifecycle, Collector, PrivacyChecker, AttributionProvider {


    /**
     * Each helper takes the module as its first argument, which the shown helpers ignore; an
     * implementation can delegate an interface method here instead of writing an empty body.
     */
    final class DefaultImpls {

        public static void dispatchCreate(AggregateModule aggregateModule, Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
            AppLifecycle.LifecycleHelper.defaultOnCreate(aggregateModule, application, isMainProcess, isPrivacyAgreementAgreed);
        }

        public static void dispatchPrivacyDisagreed(AggregateModule aggregateModule, Application application, boolean isMainProcess) {
            AppLifecycle.LifecycleHelper.defaultPrivacyDisagreed(aggregateModule, application, isMainProcess);
        }

        public static void dispatchAttributionComplete(AggregateModule aggregateModule, Application application, AttributionKind attributionKind, boolean isMainProcess) {
            AppLifecycle.LifecycleHelper.defaultAttributionComplete(aggregateModule, application, attributionKind, isMainProcess);
        }

        public static void dispatchPrivacyAgreed(AggregateModule aggregateModule, Application application, boolean isMainProcess) {
            AppLifecycle.LifecycleHelper.defaultPrivacyAgreed(aggregateModule, application, isMainProcess);
        }

        /**
         * Yields an empty list, so a CompositeModule over a module relying on this dispatches only
         * to that module itself.
         */
        public static List<ServiceModule> collectAll(AggregateModule aggregateModule) {
            return Collector.CollectorHelper.collectDefault(aggregateModule);
        }

        /**
         * Returns the shared NoopRegistrant, which leaves the registry untouched.
         */
        public static Function1<ServiceRegistry, Unit> serviceRegistrant(AggregateModule aggregateModule) {
            return AppLifecycle.LifecycleHelper.serviceRegistrant(aggregateModule);
        }

        public static void dispatchBaseContextAttached(AggregateModule aggregateModule, Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
            AppLifecycle.LifecycleHelper.defaultBaseContextAttached(aggregateModule, application, isMainProcess, isPrivacyAgreementAgreed);
        }
    }
}
