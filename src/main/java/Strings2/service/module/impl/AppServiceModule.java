package Strings2.service.module.impl;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import servicelocator.core.ServiceRegistry;

public final class AppServiceModule implements ServiceModule {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Application application,
                         boolean attributionProcess, boolean multipleMainProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application,
                                         boolean attributionProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBaseContextAttached(Application
                                              application, boolean attributionProcess, boolean multipleMainProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceModule.ServiceModuleHelper.serviceRegistrantOf(this);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(
            Application application, boolean attributionProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application,
                                      AttributionKind kind, boolean isRegularCompletion) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind,
                isRegularCompletion);
    }
}
