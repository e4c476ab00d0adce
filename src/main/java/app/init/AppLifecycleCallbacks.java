/*
 * A ServiceModule whose lifecycle hooks do nothing, except attribution completion, which is passed
 * on to ServiceModuleHelper's dispatcher. It also supplies ServiceRegistrar as the function
 * invoked with a ServiceRegistry to register services.
 */
package app.init;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AppLifecycleCallbacks implements ServiceModule {
    @Override
    public void onCreate(Application application, boolean isProcessLaunch, boolean isActivityResume) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isProcessLaunch) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isProcessLaunch) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isProcessLaunch) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isProcessLaunch);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isProcessLaunch, boolean isActivityResume) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the ServiceRegistrar singleton; invoking it registers CleanupInitializer under
        // the CacheEntryDao key.
        return ServiceRegistrar.INSTANCE;
    }
}
