package app.sdk.core;

import android.app.Application;

import app.core.AppConfigHolder;
import common.context.SdkFacade;

public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public final void init() {
        Application application = SdkFacade.INSTANCE.getApplication();
        AppConfigHolder.Companion.register(new SdkConfigProvider(application));
    }
}
