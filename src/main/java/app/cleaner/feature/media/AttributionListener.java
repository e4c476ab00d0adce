package app.cleaner.feature.media;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import sEoiy.dalbebex_2;
import sEoiy.wEE.MivaRex.oia_2;

import servicelocator.core.registry.model.ServiceRegistry;

public final class AttributionListener implements ServiceModule {

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean successful) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, successful);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isAttached, boolean isMainDeviceProtectedUser) {
        // No action needed
    }

    @Override
    public void onCreate(Application application, boolean isAttached, boolean isMainDeviceProtectedUser) {
        // No action needed
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainDeviceProtectedUser) {
        // No action needed
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainDeviceProtectedUser) {
        // No action needed
    }

    @Override
    public oia_2<ServiceRegistry, dalbebex_2> provideServiceRegistrant() {
        return ModuleRegistrant.INSTANCE;
    }
}
