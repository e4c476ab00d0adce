// Stand-in for the account/login SDK's local account store: no account is ever signed in here.
package sdk.user.core.account.helper;

import android.content.Context;

import sdk.user.core.account.model.StoredRecord;

public final class AccountHelper {
    public static final AccountHelper INSTANCE = new AccountHelper();

    private AccountHelper() {
    }

    /** The signed-in account, or null when none. */
    public static StoredRecord queryAccount(Context context) {
        return null;
    }
}
