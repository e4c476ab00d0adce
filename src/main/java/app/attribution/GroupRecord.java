/*
 * A ServiceModule whose only real work is to supply AttributionRegistrant as its service
 * registrant; the creation, context-attach and privacy callbacks do nothing, and attribution
 * completion is passed on to ServiceModuleHelper together with this module.
 */
package app.attribution;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import servicelocator.core.ServiceRegistry;

public final class GroupRecord implements ServiceModule {
    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean z) {
        // All three arguments go to the helper unchanged, with this module as the first.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, z);
    }

    @Override
    public void onCreate(Application application, boolean z, boolean z2) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean z) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean z) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // A shared instance, so every call returns the same registrant object.
        return AttributionRegistrant.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application application, boolean z, boolean z2) {
    }
}
