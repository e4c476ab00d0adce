/*
 * Plugs the battery fragment feature into the app's module lifecycle: of its lifecycle hooks, only
 * attribution completion does anything, by delegating to the shared helper. The module's lasting
 * contribution is the registrant that puts BatteryFragmentFactory into the service registry.
 */
package app.battery.fragment;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class BatteryServiceModule implements ServiceModule {
    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean z) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, z);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return FragmentRegistrar.INSTANCE;
    }
}
