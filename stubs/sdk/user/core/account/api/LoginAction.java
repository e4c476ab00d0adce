// Stand-in for the account/login SDK's login actions (phone code, one-key token, WeChat ...): the
// sign-in service can't be reached here, so every login answers onLoginFailed and no account is made.
package sdk.user.core.account.api;

import android.content.Context;
import android.os.Bundle;

import app.net.okhttp.ApiException;

public class LoginAction {
    /** The code every login answers: the service is not available. */
    public static final int CODE_UNAVAILABLE = -1;

    public final Context context;
    public final int loginType;

    public LoginAction(Context context, int loginType) {
        this.context = context;
        this.loginType = loginType;
    }

    public void startLogin(LoginListener listener) {
        fail(listener);
    }

    public void startWithExtras(Bundle extras, LoginListener listener) {
        fail(listener);
    }

    public void startWithAccount(String code, LoginListener listener) {
        fail(listener);
    }

    private void fail(LoginListener listener) {
        if (listener != null) {
            listener.onLoginFailed(CODE_UNAVAILABLE, "unavailable");
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public static LoginAction createForContext(Context context, int loginType) throws ApiException {
            return new LoginAction(context, loginType);
        }
    }
}
