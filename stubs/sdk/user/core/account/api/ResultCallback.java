// Stand-in for the account/login SDK's event callback.
package sdk.user.core.account.api;

import android.content.Context;

public interface ResultCallback {
    void onResult(Context context, int code, String message);
}
