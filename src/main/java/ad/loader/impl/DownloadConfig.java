package ad.loader.impl;

import defPackage.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import service.locator.core.registry.ServiceRegistry;

import ui.app.screen.main.databinding.PageBinding;

public final class DownloadConfig {
    public final DefaultMarker<SplashActivity> callbacks = new DefaultMarker<SplashActivity>();
    public static final DownloadConfig INSTANCE = new DownloadConfig();

    public final Function1<ServiceRegistry, Unit> getCallback() {
        return RegisterCallback2.INSTANCE;
    }

    public void register(SplashActivity key, PageBinding callback) {
        callbacks.add(key, callback);
    }
}
