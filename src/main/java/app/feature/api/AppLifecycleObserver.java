package app.feature.api;

import android.app.Application;

import androidx.annotation.NonNull;

import Log2.CacheEntryLog.callback.Callback2;
import Log2.ServiceConfig;
import Strings2.lifecycle.module.AttributionKind;
import Strings2.lifecycle.module.ServiceModule;
import servicelocator.core.ServiceRegistry;

/**
 * Service module of this feature; attribution and service registration use the
 * defaults of {@link ServiceModule}, the other lifecycle callbacks do nothing.
 */
public final class AppLifecycleObserver implements ServiceModule {

    @NonNull
    @Override
    public Callback2<ServiceRegistry, ServiceConfig> provideServiceRegistrant() {
        return ServiceModule.ServiceModuleHelper.serviceRegistrantOf(this);
    }

    @Override
    public void onCreate(@NonNull Application app, boolean mainProcess, boolean isExperimentalChannel) { }

    @Override
    public void onBaseContextAttached(@NonNull Application app, boolean mainProcess, boolean isExperimentalChannel) { }

    @Override
    public void onPrivacyAgreementAgreed(@NonNull Application app, boolean mainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(@NonNull Application app, boolean mainProcess) { }

    @Override
    public void onAttributionComplete(@NonNull Application app, @NonNull AttributionKind config, boolean isFirstLaunch) {
        ServiceModule.ServiceModuleHelper.onAttributionComplete(this, app, config, isFirstLaunch);
    }
}
