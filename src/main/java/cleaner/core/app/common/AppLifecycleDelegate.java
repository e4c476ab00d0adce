/*
 * Acts as a ServiceModule that passes each application lifecycle event on to the MainVariants
 * instance. It looks that instance up again through MainVariants.Companion.getOrNull on every
 * call, so when no variant is available each callback does nothing rather than failing. Service
 * registration goes through the shared ServiceRegistrant, which consults the same variant before
 * adding this module's own services.
 */
package cleaner.core.app.common;

import android.app.Application;

import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

import trade.cleanup.matrices.main.spi.MainVariants;

/**
 * Forwards the application lifecycle callbacks to the main variant, when one is available.
 */
public final class AppLifecycleDelegate implements ServiceModule {

    @Override
    public void onBaseContextAttached(Application application, boolean isMainProcess, boolean isDebug) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        // The variant is looked up on each call rather than cached in a field, so each callback
        // sees whatever the companion returns at that moment.
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            remote.onBaseContextAttached(application, isMainProcess, isDebug);
        }
    }

    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isDebug) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            remote.onCreate(application, isMainProcess, isDebug);
        }
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isMainProcess) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            remote.onPrivacyAgreementAgreed(application, isMainProcess);
        }

        // The variant's app initialization runs only once the agreement has been accepted.
        MainVariants.Companion remoteCompanion2 = MainVariants.Companion;
        // appInit is reached only after the variant's own onPrivacyAgreementAgreed has returned.
        // It uses a fresh lookup, so if getOrNull yields null here, appInit is skipped even when
        // the callback above ran.
        MainVariants remote2 = remoteCompanion2.getOrNull();
        if (remote2 != null) {
            remote2.appInit(application);
        }
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isMainProcess) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            remote.onPrivacyAgreementDisagreedWhenApplicationOnCreate(application, isMainProcess);
        }
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean succeeded) {
        MainVariants.Companion remoteCompanion = MainVariants.Companion;
        MainVariants remote = remoteCompanion.getOrNull();
        if (remote != null) {
            remote.onAttributionComplete(application, kind, succeeded);
        }
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the singleton registrant, not a new instance; invoking it registers the
        // variant's services first and then this module's.
        return ServiceRegistrant.INSTANCE;
    }
}
