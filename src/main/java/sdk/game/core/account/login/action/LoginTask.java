package sdk.game.core.account.login.action;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import sdk.game.core.account.login.ActionBase;
import sdk.game.core.account.login.ContextProvider;
import sdk.game.core.account.login.LoginListener;
import sdk.game.core.account.model.StoredRecord;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestCallback2;

public class LoginTask extends ActionBase {
    public LoginTask(ContextProvider context, int type) {
        super(context, type);
    }

    @Override
    public void prepare(LoginListener loginListener) {
    }

    @Override
    public void startWithExtras(Bundle bundle, final LoginListener loginListener) {
        if (loginListener != null) {
            loginListener.onPrePrepare(loginType);
        }
        if (bundle == null) {
            if (loginListener != null) {
                loginListener.onPrepareFinish();
            }
            return;
        }
        String vcode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApiClient apiClient = new ApiClient(host.getContext());
        RequestCallback2<StoredRecord> callback = new RequestCallback2<StoredRecord>() {
            @Override
            public void onError(int code, String msg) {
                if (loginListener != null) {
                    loginListener.onLoginFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onStart() {
                if (loginListener != null) {
                    loginListener.onPreLogin(loginType);
                }
            }

            @Override
            public void onSuccess(StoredRecord storedRecord) {
                storedRecord.bindContext(host.getContext(), storedRecord);
                if (loginListener != null) {
                    loginListener.onSessionReady(storedRecord);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        apiClient.registerAccount(vcode, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
    }
}
