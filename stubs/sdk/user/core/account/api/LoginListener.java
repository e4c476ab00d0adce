// Stand-in for the account/login SDK's login listener.
package sdk.user.core.account.api;

import sdk.user.core.account.model.StoredRecord;

public interface LoginListener {
    void onPreLogin(int channelId);

    void onPrePrepare(int channelId);

    void onPrepareFinish();

    void onSessionReady(StoredRecord account);

    void onLoginFailed(int errorCode, String errorMessage);
}
