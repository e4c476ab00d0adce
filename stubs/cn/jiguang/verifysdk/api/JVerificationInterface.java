// Stand-in for JiGuang's one-key login SDK (cn.jiguang.verifysdk, not served here): the service
// can't be reached, so init, pre-login and login answer at once with a failure code.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    /** The code every call answers: the service is not available. */
    public static final int CODE_UNAVAILABLE = -1;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            callback.onResult(CODE_UNAVAILABLE, "unavailable");
        }
    }

    /** Init never succeeds here. */
    public static boolean isInitSuccess() {
        return false;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
            AuthPageEventListener eventListener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, "unavailable", null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, "unavailable");
        }
    }
}
