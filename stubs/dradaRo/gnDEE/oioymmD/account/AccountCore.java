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
