/*
 * Holds one shared instance that hands out the service-registration callback and passes a splash
 * activity and its binding to the AdReporter this instance owns.
 */
package ad.loader.impl;

import app.cleaner.core.base.BaseBindingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import servicelocator.core.ServiceRegistry;

import gen.splash.ui.view.binding.SplashLayoutBinding;

public final class DownloadConfig {
    public final AdReporter callbacks = new AdReporter();
    public static final DownloadConfig INSTANCE = new DownloadConfig();

    /**
     * Returns the same function object on every call; it registers the attribution provider.
     */
    public final Function1<ServiceRegistry, Unit> getCallback() {
        return RegisterCallback2.INSTANCE;
    }

    public void register(BaseBindingActivity<?> key, SplashLayoutBinding callback) {
        callbacks.report(key, callback);
    }
}
