/*
 * Lifecycle module that wires SDK and config startup into application events. On main-process
 * creation it runs AppInitializer. After attribution it forwards to the shared helper and starts
 * the SDK facade on reinstall. Once privacy is agreed it may show the facade dialog, then
 * initializes config, prepares and loads the download config, and hands the load a
 * PrivacyAgreedCallback carrying the same flag, which refreshes the SDK when the load reports
 * true.
 */
package app.cache.registry;

import android.app.Application;

import app.feature.core.service.config.ConfigInitializer;
import app.feature.core.service.config.DownloadConfig;
import app.sdk.core.AppInitializer;
import app.feature.core.service.sdk.SdkFacade;
import app.lifecycle.module.AttributionKind;
import app.lifecycle.module.ServiceModule;

import servicelocator.core.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkInitializer implements ServiceModule {

    @Override
    public void onAttributionComplete(
            Application app,
            AttributionKind kind,
            boolean reinstall
    ) {
        // The helper's dispatch runs before the reinstall check, so it happens whether or not the
        // SDK is started.
        ServiceModule.ServiceModuleHelper.dispatchAttributionComplete(this, app, kind, reinstall);
        if (reinstall) {
            SdkFacade.INSTANCE.start(app);
        }
    }

    @Override
    public void onCreate(Application app, boolean isMainProcess, boolean isSplitInstalled) {
        // Other processes skip AppInitializer entirely.
        if (isMainProcess) {
            AppInitializer.INSTANCE.init();
        }
    }

    /**
     * 用户同意隐私协议
     */
    @Override
    public void onPrivacyAgreementAgreed(Application app, boolean isSecondFuckG) {
        if (isSecondFuckG) {
            SdkFacade.INSTANCE.showDialog(app);
        }
        // Config init, prepare and load run in this order on every agreement, whatever the flag;
        // the flag only decides the dialog and whether the callback refreshes.
        ConfigInitializer.INSTANCE.init(app);
        DownloadConfig.INSTANCE.prepare();
        DownloadConfig.INSTANCE.load(app, new PrivacyAgreedCallback(isSecondFuckG));
    }

    /**
     * ServiceRegistry 注册入口
     */
    @Override
    public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
        return CacheRegistrar.INSTANCE;
    }

    @Override
    public void onBaseContextAttached(Application app, boolean isMainProcess, boolean isSplitInstalled) {}

    @Override
    public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application app, boolean isMainProcess) {}

}
