/*
 * Plugs this package into the app's module lifecycle. Every startup and privacy-agreement hook is
 * left empty, and attribution completion goes to the shared ServiceModuleHelper. The registrant
 * handed to the service locator is the ServiceRegistrant singleton, which binds SplashFlags to
 * ServiceHolder.
 */
package app.storage;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import servicelocator.core.ServiceRegistry;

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
        // Passes this module along so the helper's default attribution handling applies unchanged.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, z);
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }
}
