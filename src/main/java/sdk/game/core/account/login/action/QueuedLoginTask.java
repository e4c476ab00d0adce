package sdk.game.core.account.login.action;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import app.device.util.EventReporter;
import sdk.game.core.account.login.ActionBase;
import sdk.game.core.account.login.ContextProvider;
import sdk.game.core.account.login.LoginListener;
import sdk.game.core.account.model.StoredRecord;
import dradaRo.gnDEE.oioymmD.miDnEuD.request.RequestCallback2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class QueuedLoginTask extends ActionBase {
    public static AtomicBoolean running = new AtomicBoolean(false);
    public static List<LoginListener> pending = new ArrayList<LoginListener>();

    public QueuedLoginTask(ContextProvider c, int t) {
        super(c, t);
    }

    @Override
    public void startWithExtras(Bundle bundle, LoginListener loginListener) {
        super.startWithExtras(bundle, loginListener);
    }

    // Takes all queued listeners and clears the running flag.
    public final Object[] drainCallbacks() {
        synchronized (QueuedLoginTask.pending) {
            Object[] data = pending.size() > 0 ? pending.toArray() : null;
            pending.clear();
            running.set(false);
            return data;
        }
    }

    // Only the first caller starts the request; later listeners are queued and get its result.
    @Override
    public void prepare(final LoginListener loginListener) {
        if (loginListener != null) {
            synchronized (pending) {
                pending.add(loginListener);
            }
        }

        if (running.get()) {
            return;
        }
        running.set(true);

        if (loginListener != null) {
            loginListener.onPrePrepare(loginType);
            loginListener.onPrepareFinish();
        }

        EventReporter.INSTANCE.reportEvent(loginType);
        ApiClient apiClient = new ApiClient(host.getContext());
        RequestCallback2<StoredRecord> callback = new RequestCallback2<StoredRecord>() {
            @Override
            public void onError(int errorCode, String errMsg) {
                EventReporter.INSTANCE.reportEventWithValue(loginType, errorCode, errMsg);
                Object[] callbacks = drainCallbacks();
                if (callbacks != null) {
                    System.currentTimeMillis();
                    for (Object o : callbacks) {
                        if (o instanceof LoginListener) {
                            System.currentTimeMillis();
                            LoginListener x = (LoginListener) o;
                            x.onPrepareFinish();
                            x.onLoginFailed(errorCode, errMsg);
                        }
                    }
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

                Object[] callbacks = drainCallbacks();
                if (callbacks != null) {
                    System.currentTimeMillis();
                    for (Object o : callbacks) {
                        if (o instanceof LoginListener) {
                            System.currentTimeMillis();
                            LoginListener x = (LoginListener) o;
                            x.onPrepareFinish();
                            x.onSessionReady(storedRecord);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        apiClient.requestVerifyCode(StringDecoder.decode(new byte[]{-35}, new byte[]{-20, 31}), callback);
    }
}
