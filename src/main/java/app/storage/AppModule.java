package app.storage;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import Log2.VoidResult;
import Log2.CacheEntryLog.callback.Callback2;
import platform.service.registry.api.ServiceRegistry;

public final class AppModule implements ServiceModule {
    @Override
    public void onBaseContextAttached(Application application, boolean a, boolean b) {
    }

    @Override
    public void onCreate(Application application, boolean a, boolean b) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean a) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean a) {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean z) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, z);
    }

    @Override
    public Callback2<ServiceRegistry, VoidResult> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
