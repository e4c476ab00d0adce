package app.base.common.ui;

import android.app.Application;

import app.common.core.base.permission.UiConfigurator;
import app.lifecycle.module.NoopModule;

/**
 * Listed in App.collect(): the common base module. At start it sets up the permission library
 * (UiConfigurator); it registers no service.
 */
public final class BaseAppListener extends NoopModule {
    @Override
    public void onCreate(Application application, boolean isMainProcess, boolean isPrivacyAgreementAgreed) {
        UiConfigurator.INSTANCE.configure(application);
    }
}
