/*
 * Wires login support at startup by registering DeviceInfoSupplier as ApiRequester's data provider
 * and installing AuthSuccessCallback as the shared auth callback.
 */
package app.cache.registry.login;

import android.content.Context;

import app.net.http.ApiRequester;

public final class AuthInitializer {

    public static final AuthInitializer INSTANCE = new AuthInitializer();

    public final void init(Context ctx) {
        ApiRequester.setDataProvider(DeviceInfoSupplier.INSTANCE);
        // LoginCallback.onSessionReady calls this callback without a null check, so init must run
        // before any login completes.
        AuthCallbackHolder.setCallback(ctx, new AuthSuccessCallback());
    }
}
