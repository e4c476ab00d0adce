/*
 * Plugs the feature into the app's module lifecycle: the host calls provideServiceRegistrant to
 * get ServiceRegistrant.INSTANCE, which, when applied to a ServiceRegistry, registers
 * WechatContextHandler under ContextHandler. Attribution completion is passed on to the interface
 * helper, and the base-context, create and privacy callbacks do nothing here.
 */
package app.feature.clean.wechat;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

public final class AttributionHandler implements ServiceModule {
    @Override
    public void onAttributionComplete(Application app, AttributionKind kind, boolean ab) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, app, kind, ab);
    }
    
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrant.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application app, boolean z, boolean z1) {
    }

    @Override
    public void onCreate(Application app, boolean z, boolean z1) {
    }

    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean z) {
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean z) {
    }
}
