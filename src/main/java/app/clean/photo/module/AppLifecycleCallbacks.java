package app.clean.photo.module;

import android.app.Application;

import app.framework.module.AppModule;
import app.lifecycle.module.AttributionKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import service.locator.core.registry.ServiceRegistry;

public final class AppLifecycleCallbacks implements AppModule {

    @Override
    public void onAttributionComplete(Application application, AttributionKind attribution, boolean isOrganicUser) {
        AppModule.DefaultImpls.onAttributionComplete(this, application, attribution, isOrganicUser);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrar.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isOrganicUser, boolean isGrayVersion) {

    }

    @Override
    public void onCreate(Application application, boolean isOrganicUser, boolean isGrayVersion) {

    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isOrganicUser) {

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isOrganicUser) {

    }
}
