package Strings2.main.core.analytics;

import android.app.Application;

import Strings2.main.core.analytics.stringresolver.PermissionPresenter;
import Strings2.module.base.AttributionKind;
import Strings2.module.base.ServiceModule;
import base.context.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sdk.is.config.ScanSettings;
import services.core.registry.impl.ServiceRegistry;

public final class AppStartupHook implements ServiceModule {
    public final void startAnalytics(){
        try {
            ScanSettings.init(AppContextHolder.SdkFacade.getContext(),
                    new PermissionPresenter(AppContextHolder.SdkFacade.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean firstLaunch) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean firstLaunch) {
        startAnalytics();
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean chinaArea) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, chinaArea);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean firstLaunch) {

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean firstLaunch) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
