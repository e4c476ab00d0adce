// Stand-in for the account/login SDK's local account store: no account is ever signed in here.
package sdk.user.core.account.helper;

import android.content.Context;

import sdk.user.core.account.api.LoginListener;
import sdk.user.core.account.model.StoredRecord;

public final class AccountHelper {
    public static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    /** The signed-in account, or null when none. */
    public static StoredRecord queryAccount(Context context) {
        return null;
    }

    /** Asks the server for the account again: no server here, so a given listener hears a failure. */
    public static void refreshAccount(Context context, LoginListener listener) {
        if (listener != null) {
            listener.onLoginFailed(-1, "unavailable");
        }
    }
}
