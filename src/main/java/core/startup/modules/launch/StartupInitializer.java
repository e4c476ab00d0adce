/*
 * Plugs a launch module into the app lifecycle through ServiceModule. When the application's base
 * context is attached, it installs a DefaultDownloadConfig through DownloadConfig.configure. Its
 * other privacy and onCreate callbacks only call StringDecoder.decode. Registration and
 * attribution are delegated to ServiceModule.ServiceModuleHelper with this instance.
 */
package core.startup.modules.launch;

import android.app.Application;

import app.lifecycle.module.ServiceModule;
import app.lifecycle.module.AttributionKind;
import ad.loader.impl.StringDecoder;
import download.config.setup.DefaultDownloadConfig;
import download.config.setup.DownloadConfig;
import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartupInitializer implements ServiceModule {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isReplugProcess, boolean hasAgreed) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs whatever hasAgreed and isReplugProcess are, since neither flag is checked, and a
        // fresh config object is created on every call.
        DownloadConfig.configure(new DefaultDownloadConfig());
    }

    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        // Same delegation as the other modules: the helper derives the registry function from this
        // instance.
        return ServiceModule.ServiceModuleHelper.serviceRegistrantOf(this);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isReplugProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isReplugProcess) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Application application, boolean isReplugProcess, boolean hasAgreed) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isFirstStartup) {
        // All arguments go to the shared helper unchanged, so this module adds no attribution
        // logic of its own.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, application, attributionKind, isFirstStartup);
    }
}
