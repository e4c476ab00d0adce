/*
 * Connects the media feature to the app lifecycle module system. Attribution completion is passed
 * on to the shared helper in ServiceModule, and ModuleRegistrant is supplied as the function that
 * registers this feature's services. The base-context, create and privacy-agreement callbacks do
 * nothing.
 */
package app.cleaner.feature.media;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AttributionListener implements ServiceModule {

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean successful) {
        // Delegates to the interface's static helper and passes this module along, so the shared
        // dispatch logic handles it like every other module.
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
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Always returns the same singleton, so every call hands back one shared registrant
        // instead of a new lambda.
        return ModuleRegistrant.INSTANCE;
    }
}
