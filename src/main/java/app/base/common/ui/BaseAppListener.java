package app.base.common.ui;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Listed in App.collect(); the tree holds no service or start-up work for it, so it registers
 * nothing and its callbacks do nothing.
 */
public final class BaseAppListener implements ServiceModule {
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
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isMainProcess);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceModule.ServiceModuleHelper.serviceRegistrantOf(this);
    }
}
