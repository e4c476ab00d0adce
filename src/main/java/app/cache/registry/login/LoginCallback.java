/*
 * Adapts login outcomes to a Kotlin Boolean callback. A ready session runs the shared auth
 * callback and then passes true, a failure passes false, and the prepare steps do nothing.
 */
package app.cache.registry.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sdk.user.core.account.api.LoginListener;
import sdk.user.core.account.model.StoredRecord;

public final class LoginCallback implements LoginListener {
    public final Function1<Boolean, Unit> callback;

    public LoginCallback(Function1<? super Boolean, Unit> cb) {
        // The cast drops the wildcard so invoke can take a Boolean. A null cb is allowed and just
        // skips the notification.
        callback = (Function1<Boolean, Unit>) cb;
    }

    @Override
    public void onPreLogin(int logoResId) {}

    @Override
    public void onPrePrepare(int code) {}

    @Override
    public void onPrepareFinish() {}

    @Override
    public void onSessionReady(StoredRecord result) {
        // This requires AuthCallbackHolder to hold a callback, as AuthInitializer.init sets. The
        // shared callback runs before the caller's callback gets true.
        AuthCallbackHolder.getCallback().onSuccess();
        if (callback != null) {
            callback.invoke(true);
        }
    }

    @Override
    public void onLoginFailed(int reason, String msg) {
        if (callback != null) {
            callback.invoke(false);
        }
    }
}
