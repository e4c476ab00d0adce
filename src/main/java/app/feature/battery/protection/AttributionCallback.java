/*
 * Connects the battery-protection feature to the app's module lifecycle. It starts PowerHub's api
 * once the privacy agreement is accepted, hands attribution results to the ServiceModule helper,
 * and supplies RegistrationAction as the function that fills the service registry. The remaining
 * hooks are empty, so nothing runs at base-context attach, at create, or on disagreement.
 */
package app.feature.battery.protection;

import app.power.PowerHub;

import android.app.Application;

import androidx.annotation.NonNull;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AttributionCallback implements ServiceModule {

    @Override
    public void onBaseContextAttached(@NonNull Application application, boolean isAgreed, boolean isEuRegion) {
    }

    @Override
    public void onCreate(@NonNull Application application, boolean isAgreed, boolean isEuRegion) {
    }

    @Override
    public void onAttributionComplete(@NonNull Application application, @NonNull AttributionKind kind, boolean isTestGroup) {
        // Delegates to the interface helper, passing this module, rather than handling attribution
        // here.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, isTestGroup);
    }

    @Override
    public void onPrivacyAgreementAgreed(@NonNull Application application, boolean isEuRegion) {
        // The battery-record engine starts recording levels once the user has agreed.
        PowerHub.api.start();
    }

    /**
     * Disagreement leaves the engine unstarted, because in this class start is called only from
     * the agreed hook.
     */
    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(@NonNull Application application, boolean isEuRegion) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the same shared object on every call.
        return RegistrationAction.instance;
    }
}
