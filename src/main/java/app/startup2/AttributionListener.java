/*
 * Plugs this module into the app's lifecycle through ServiceModule and acts on only two of its
 * hooks. Attribution completion is passed to ServiceModuleHelper.dispatchAttributionComplete with
 * this module as the source. provideServiceRegistrant returns ServiceRegistrar.INSTANCE, which
 * registers ContextInitializer as the AppSetup service when the registry invokes it. The creation,
 * base-context and privacy-agreement hooks have empty bodies.
 */
package app.startup2;

import android.app.Application;

import androidx.annotation.NonNull;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttributionListener implements ServiceModule {

    @Override
    public void onCreate(@NonNull Application application, boolean agreePrivacyStrategy,
                         boolean privacyStrategyNeedBeAgreed) {

    }

    @Override
    public void onBaseContextAttached(@NonNull Application application,
                                      boolean agreePrivacyStrategy, boolean privacyStrategyNeedBeAgreed) {

    }

    @Override
    public void onAttributionComplete(@NonNull Application application, @NonNull AttributionKind kind, boolean agreePrivacyStrategy) {
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, agreePrivacyStrategy);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(@NonNull Application application,
                                                                   boolean hasAgreedPrivacyBefore) {

    }

    @Override
    public void onPrivacyAgreementAgreed(@NonNull Application application, boolean privacyStrategyNeedBeAgreed) {

    }

    /**
     * The registry invokes the returned function with itself; every call returns the same shared
     * instance.
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return ServiceRegistrar.INSTANCE;
    }
}
