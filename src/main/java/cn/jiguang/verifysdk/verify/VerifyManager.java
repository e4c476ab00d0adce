/*
 * Runs one-time setup and launches verification requests. init stores the application context and
 * initializes the device info provider; afterwards requestVerify wraps the caller's
 * RequestCallback in a VerifyCallback and hands its inputs to a new VerifyThread. Requests made
 * before init succeeds are rejected through the callback with code 3001, and an empty first
 * identifier is rejected with 3002. A successful verification reaches the caller as code 3000 with
 * the login token. The timeout is a static value shared by every instance and is set through a
 * clamp.
 */
package cn.jiguang.verifysdk.verify;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.verify.callback.VerifyCallback;
import cn.jiguang.verifysdk.verify.device.DeviceInfoProvider;
import cn.jiguang.verifysdk.request.VerifyThread;
import cn.jiguang.verifysdk.test.DebugReporter;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.Edwo_2;

public class VerifyManager {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static VerifyManager instance = null;
    public Context appContext;
    /**
     * Set only at the end of a successful init; checkParams refuses every request while it is
     * false.
     */
    public boolean initialized;

    // in millisecond
    public static long timeout = 30 * 1000L;


    public static VerifyManager getInstance() {
        if (null == instance) {
            instance = new VerifyManager();
        }
        return instance;
    }

    /**
     * Validation runs before any thread is created, so a rejected call reports its failure
     * synchronously on the caller's thread and no VerifyThread starts.
     */
    private void startVerify(Context context, String openid, String token, String subId, final int subCode, int resultCode, VerifyCallback verifyCallback) {
        if (!checkParams(openid, token, subId, verifyCallback)) {
            return;
        }
        VerifyThread verifyThread = new VerifyThread(context, openid, token, subId, subCode, resultCode, verifyCallback);
        verifyThread.start();
    }

    /**
     * Returns true only when init has completed and the first string is non-empty; the second and
     * third strings are not checked here.
     */
    private boolean checkParams(String op, String openId, String subId, VerifyCallback verifyCallback) {
        if (!initialized || appContext == null) {
            Logger.error(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            verifyCallback.onFailure(3001, Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            return false;
        }
        if (TextUtils.isEmpty(op)) {
            Logger.error(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            verifyCallback.onFailure(3002, Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            return false;
        }
        if (verifyCallback == null) {
            Logger.error(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            return false;
        }

        return true;
    }

    public void setTimeout(long newTimeout) {
        // For example, 0 or 600000 becomes 30000, while 45000 is kept.
        timeout = clampTimeout(newTimeout);
    }

    public void init(Context context) {
        // A repeated init only reports event 1007 and keeps the first context.
        if (initialized) {
            DebugReporter.report(1007, Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            return;
        }

        if (context == null) {
            Logger.error(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
            return;
        }

        // The application context is stored instead of the passed one, so appContext never refers
        // to a passed Activity itself.
        appContext = context.getApplicationContext();
        DeviceInfoProvider.getInstance().init(context);
        DebugReporter.report(1008, Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        // Set last, so a null context leaves the manager uninitialized and a later init can retry.
        initialized = true;
    }

    public void requestVerify(Context context, String op, String token, String subId, final RequestCallback<String> callback) {
        // This entry point always passes 0 for both the sub code and the result code.
        this.startVerify(context, op, token, subId, 0, 0, new VerifyCallback() {
            @Override
            public void onFailure(int code, String openid) {
                if (callback != null) {
                    callback.onResult(code, openid);
                }
            }

            @Override
            public void onSuccess(String loginToken) {
                if (callback != null) {
                    // Success is mapped to 3000 so that, through a single callback, it stays
                    // distinct from failure codes such as 3001 and 3002.
                    callback.onResult(3000,  loginToken);
                }
            }
        });
    }

    // values outside (0, 5 min) fall back to the 30 s default
    public long clampTimeout(long timeout) {
        long defaultTimeout = 30 * 1000L;
        // Both bounds are exclusive: exactly 300000 ms is also replaced by the default.
        if (timeout <= 0 || timeout >= 5 * 60 * 1000L) {
            timeout = defaultTimeout;
        }
        return timeout;
    }
}
