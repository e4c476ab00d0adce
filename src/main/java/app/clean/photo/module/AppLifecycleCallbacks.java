/*
 * Plugs the photo-clean feature into the app lifecycle module. Its only real work is handing back
 * ServiceRegistrar.INSTANCE, a function that puts this feature's SyncTask into a ServiceRegistry,
 * and routing attribution through the interface helper. The other lifecycle hooks are empty.
 */
package app.clean.photo.module;

import android.app.Application;

import app.lifecycle.module.ServiceModule;
import app.lifecycle.module.AttributionKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

/**
 * Inside this file, the imported app.lifecycle.module.ServiceModule interface shadows this
 * package's ServiceModule class, so the name refers to the interface here.
 */
public final class AppLifecycleCallbacks implements ServiceModule {

    @Override
    public void onAttributionComplete(Application application, AttributionKind attribution, boolean isOrganicUser) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attribution, isOrganicUser);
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
