/*
 * AppInitializer.init() reads the current Application from AppContextHolder and registers an
 * SdkConfigProvider built from it with AppConfigHolder.
 */
package app.sdk.core;

import android.app.Application;

import app.core.AppConfigHolder;
import sdk.core.AppContextHolder;

public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public final void init() {
        Application application = AppContextHolder.getApplication();
        AppConfigHolder.Companion.init(new SdkConfigProvider(application));
    }
}
