/*
 * Plugs this module into the ServiceModule lifecycle: attribution completion is passed to the
 * shared helper, the create, base-context and privacy callbacks do nothing, and
 * provideServiceRegistrant hands out ServiceRegistrar.INSTANCE for registering services.
 */
package app.startup3;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class StartupModule implements ServiceModule {

    @Override
    public void onAttributionComplete(Application app, AttributionKind kind, boolean force) {
        // Attribution handling is left entirely to the interface helper, with this module passed
        // as the target.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, app, kind, force);
    }

    @Override
    public void onCreate(Application app, boolean isMainProcess, boolean forceOnCreate) {

    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean privacySettingAgreed) {

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean privacySettingAgreed) {

    }

    @Override
    public void onBaseContextAttached(Application app, boolean isMainProcess, boolean forceAttachBaseContext) {

    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // The same singleton is returned on every call.
        return ServiceRegistrar.INSTANCE;
    }
}
