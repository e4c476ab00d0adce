/*
 * Plugs this loader module into the app's lifecycle module system. The registry obtains
 * ServiceRegistrant's shared instance from provideServiceRegistrant and invokes it to add the
 * navigator and router. Attribution completion goes to the ServiceModule helper, and the other
 * lifecycle hooks do nothing.
 */
package iwoE.miDnEuD.oioymmD.loader;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AttributionListener implements ServiceModule {
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attribution, boolean campaign) {
        // Hands off to the interface's default handling, with this module as the receiver.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attribution, campaign);
    }

    @Override
    public void onBaseContextAttached(Application application, boolean campaign, boolean status) {
    }

    @Override
    public void onCreate(Application application, boolean campaign, boolean status) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean campaign) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean campaign) {
    }
}
