/*
 * Hooks this feature into the app's startup lifecycle as a ServiceModule. Its work is to supply
 * ServiceRegistrant, so that the feature's services get registered, and to pass attribution
 * completion on to the shared helper. The create, base-context and privacy callbacks are empty.
 */
package app.feature.battery.saver;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AppInitListener implements ServiceModule {
    public AppInitListener() {
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean mainProcess) {
        // Forwards to the interface's helper so its handling still runs for this module.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, mainProcess);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean privacyAgreed) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean privacyAgreed) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean mainProcess) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean mainProcess) {
    }
}
