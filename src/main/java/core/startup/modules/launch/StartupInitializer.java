package core.startup.modules.launch;

import android.app.Application;

import app.lifecycle.module.ServiceModule;
import app.lifecycle.module.AttributionKind;
import core.util.text.codec.Decoder;
import download.config.setup.DefaultDownloadConfig;
import download.config.setup.DownloadConfig;
import platform.service.registry.api.ServiceRegistry;

import Log2.UnitResult;
import Log2.CacheEntryLog.functions.Callback2;

public final class StartupInitializer implements ServiceModule {
    static {
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBaseContextAttached(Application application, boolean isReplugProcess, boolean hasAgreed) {
        Decoder.decode(new byte[]{}, new byte[]{});
        DownloadConfig.configure(new DefaultDownloadConfig());
    }

    @Override
    public Callback2<ServiceRegistry, UnitResult> provideServiceRegistrant() {
        return ServiceModule.DefaultImpls.serviceRegistrantOf(this);
    }

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isReplugProcess) {
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPrivacyAgreementAgreed(Application application, boolean isReplugProcess) {
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(Application application, boolean isReplugProcess, boolean hasAgreed) {
        Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttributionComplete(Application application, AttributionKind attributionKind, boolean isFirstStartup) {
        ServiceModule.DefaultImpls.dispatchAttributionComplete(this, application, attributionKind, isFirstStartup);
    }
}
