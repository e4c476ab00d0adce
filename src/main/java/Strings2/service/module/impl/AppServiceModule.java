package Strings2.service.module.impl;

import android.app.Application;

import Strings2.sdk.api.AttributionKind;
import Strings2.sdk.api.ServiceModule;
import Strings2.util.text.codec.StringDecoder;

import Log2.CacheEntryLog.functions.Callback2;
import Log2.RegistrantInfo;

import registry.core.service.api.ServiceRegistry;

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
    public Callback2<ServiceRegistry, RegistrantInfo> provideServiceRegistrant() {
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
