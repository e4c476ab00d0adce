/*
 * Lifecycle module that starts ScanSettings when the application is created and hands the service
 * locator a registrant that installs the shortcut implementation. Of its callbacks, only onCreate
 * and onAttributionComplete do any work, and the privacy and base-context callbacks are left
 * empty.
 */
package Strings2.main.core.analytics;

import android.app.Application;

import Strings2.main.core.analytics.stringresolver.PermissionPresenter;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;
import sdk.core.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sdk.is.config.ScanSettings;
import servicelocator.core.ServiceRegistry;

public final class AppStartupHook implements ServiceModule {
    public final void startAnalytics(){
        // Any exception from init is printed and swallowed, so a failed start does not abort
        // application onCreate; the context is read twice, once for init and once for the
        // presenter.
        try {
            ScanSettings.init(AppContextHolder.getContext(),
                    new PermissionPresenter(AppContextHolder.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBaseContextAttached(Application application, boolean mainProcess, boolean firstLaunch) {
    }

    @Override
    public void onCreate(Application application, boolean mainProcess, boolean firstLaunch) {
        startAnalytics();
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind kind, boolean chinaArea) {
        // Attribution handling is deferred to the shared helper on the interface rather than done
        // here.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, kind, chinaArea);
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean firstLaunch) {

    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean firstLaunch) {
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Returns the singleton registrant, which puts AnalyticsInitializer under the
        // ShortcutManager key when the registry invokes it.
        return ServiceRegistrant.INSTANCE;
    }
}
