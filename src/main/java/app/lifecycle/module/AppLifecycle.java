/*
 * Declares the application lifecycle callbacks a module receives: base context attached, create,
 * privacy agreed or still not agreed at create, and attribution complete. It also declares a hook
 * returning a function that registers the module's services into a ServiceRegistry.
 * LifecycleHelper holds the default bodies, all of which do nothing.
 */
package app.lifecycle.module;

import android.app.Application;

import servicelocator.core.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * app生命周期回调。
 *
 */

public interface AppLifecycle {

    /**
     * 归因完成回调。
     */
    void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isMainProcess);

    /**
     * base context 附加后回调。
     *
     * @param context                  应用。
     * @param isMainProcess            是否为主进程
     * @param isPrivacyAgreementAgreed 是否已同意隐私协议
     */
    void onBaseContextAttached(Application context, boolean isMainProcess, boolean isPrivacyAgreementAgreed);

    /**
     * 应用创建时回调。
     */
    void onCreate(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed);

    /**
     * 隐私协议已同意回调。
     */
    void onPrivacyAgreementAgreed(Application application, boolean isMainProcess);

    /**
     * Called by CompositeModule.initialize when the agreement was not accepted at create time,
     * after it has subscribed for the later agreement and for attribution.
     */
    void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess);

    /**
     * CompositeModule.attachBaseContext invokes the returned function with the shared registry
     * before it dispatches onBaseContextAttached.
     */
    Function1<ServiceRegistry, Unit> provideServiceRegistrant();


    final class LifecycleHelper {

        /**
         * Ignores the module and always returns the shared instance.
         */
        public static Function1<ServiceRegistry, Unit> serviceRegistrant(AppLifecycle o) {
            return NoopRegistrant.instance;
        }

        public static void defaultBaseContextAttached(AppLifecycle o, Application context, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        }

        public static void defaultOnCreate(AppLifecycle o, Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        }

        public static void defaultPrivacyAgreed(AppLifecycle o, Application application, boolean isMainProcess) {
        }

        public static void defaultAttributionComplete(AppLifecycle o, Application application, AttributionKind attributionKind, boolean isMainProcess) {

        }

        public static void defaultPrivacyDisagreed(AppLifecycle o, Application application, boolean isMainProcess) {

        }
    }
}
