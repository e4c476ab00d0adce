/*
 * Gives the module lifecycle hooks empty bodies, so a subclass with nothing to do needs no code of
 * its own. Only the attribution hook and the registrant provider do anything: each passes this
 * module to ServiceModule's ServiceModuleHelper.
 */
package app.lifecycle.module;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * A module that the app lists but that has no service or start-up work: it registers nothing and
 * its callbacks do nothing.
 */
public abstract class NoopModule implements ServiceModule {
    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isMainProcess) {
        // Passes this module and the event's arguments to the helper instead of ignoring the
        // event.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isMainProcess);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The registrant comes from the helper for this module, as a function applied to the
        // ServiceRegistry.
        return ServiceModule.ServiceModuleHelper.serviceRegistrantOf(this);
    }
}
