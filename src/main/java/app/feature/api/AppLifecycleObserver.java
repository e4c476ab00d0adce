/*
 * Registers this feature as a lifecycle ServiceModule whose only active hooks forward to
 * ServiceModule.ServiceModuleHelper, passing this instance so the helper acts on this module. The
 * creation, base-context and both privacy callbacks have empty bodies, so nothing happens at those
 * points.
 */
package app.feature.api;

import android.app.Application;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import servicelocator.core.ServiceRegistry;

/**
 * Service module of this feature; attribution and service registration use the
 * defaults of {@link ServiceModule}, the other lifecycle callbacks do nothing.
 */
public final class AppLifecycleObserver implements ServiceModule {

    @NonNull
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The returned function takes the ServiceRegistry and returns Unit; the helper is asked
        // for a new one on every call rather than the result being cached here.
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
        // Passes app, config and isFirstLaunch through unchanged.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, app, config, isFirstLaunch);
    }
}
