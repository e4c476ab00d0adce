package app.cache.registry.login;

import android.content.Context;

import app.cache.registry.feature.http.HttpClient;

public final class AuthInitializer {

    public static final AuthInitializer INSTANCE = new AuthInitializer();

    public final void init(Context ctx) {
        HttpClient.setInfoSupplier(DeviceInfoSupplier.INSTANCE);
        AuthCallbackHolder.setCallback(ctx, new AuthSuccessCallback());
    }
}
