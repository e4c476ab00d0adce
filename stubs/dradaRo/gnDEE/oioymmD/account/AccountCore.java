// Stand-in for the account/login SDK's core: its init takes the app's config and callbacks and
// starts nothing (the sign-in service can't be reached here).
package dradaRo.gnDEE.oioymmD.account;

import android.content.Context;

import sdk.user.core.account.api.BaseModel;
import sdk.user.core.account.api.BundleListener;
import sdk.user.core.account.api.ResultCallback;

public final class AccountCore {
    private AccountCore() {
    }

    /** The SDK's token store, told of server error codes; none without the SDK. */
    public static TokenStore getTokenStore() {
        return null;
    }

    /** The SDK's event reporter; none without the SDK. */
    public static Fetcher getFetcher() {
        return null;
    }

    public interface TokenStore {
        void handleError(Context context, int code, String message);
    }

    public interface Fetcher {
        void report(int eventId, android.os.Bundle values);
    }

    public static Initializer getInstance(Context context) {
        return new Initializer(context);
    }

    public static final class Initializer {
        public final Context context;
        public Config config;
        public ResultCallback resultCallback;
        public boolean debug;
        public BundleListener errorCallback;
        public BaseModel listener;

        Initializer(Context context) {
            this.context = context;
        }

        public Initializer setConverter(Config config) {
            this.config = config;
            return this;
        }

        public Initializer setResultCallback(ResultCallback callback) {
            this.resultCallback = callback;
            return this;
        }

        public Initializer setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Initializer setErrorCallback(BundleListener callback) {
            this.errorCallback = callback;
            return this;
        }

        public Initializer setListener(BaseModel listener) {
            this.listener = listener;
            return this;
        }

        public void init() {
        }
    }
}
