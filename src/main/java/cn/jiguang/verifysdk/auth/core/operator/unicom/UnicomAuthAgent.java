/*
 * Adapts the UniAccountHelper SDK to the AuthBase interface. A lazily created singleton stores the
 * app id, key and auth type given by setup or reconfigure, and each auth call first runs a
 * one-time SDK init with them. mobileAuth, login and loginAlt each hand a ResultListener to the
 * helper. Its JSON reply goes through handleResultFor into handleResult, together with an
 * anonymous AuthCallback that fixes that operation's own success and failure codes. handleResult
 * parses the reply, picks a result code and reports it to the AuthResultListener. getInstance must
 * have run with a Context before any auth call, because it sets both the helper and appContext.
 */
package cn.jiguang.verifysdk.auth.core.operator.unicom;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthResultListener;
import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UnicomAuthAgent extends AuthBase {
    public static final String tag = AuthBase.UNICOM_NAME;
    /**
     * Shared singleton. It stays null while creation fails, so each later getInstance call tries
     * again.
     */
    public static AuthBase instance;
    /**
     * Application context from the first successful getInstance, handed to the helper's init.
     */
    public static Context appContext;
    public String appId;
    public String appKey;
    public UniAccountHelper accountHelper;
    /**
     * Passed unchanged as the type argument to the helper's mobileAuth and login calls.
     */
    public int authType;
    /**
     * Set once the helper has been initialized. Nothing here resets it, so a setup or reconfigure
     * after the first auth call does not re-run init with the new id and key.
     */
    public boolean initialized = false;

    /**
     * Double-checked locking creates the agent only once. If the helper class is absent
     * (NoClassDefFoundError) or creation throws, the error is logged and null is returned.
     */
    public static AuthBase getInstance(final Context context) {
        if (instance == null) {
            synchronized (UnicomAuthAgent.class) {
                if (instance == null) {
                    try {
                        UniAccountHelper accountHelper = UniAccountHelper.getInstance();
                        UnicomAuthAgent agent = new UnicomAuthAgent();
                        agent.accountHelper = accountHelper;
                        instance = agent;
                        // The application context is kept rather than the caller's, so an Activity
                        // passed in is not held by the static field.
                        appContext = context.getApplicationContext();
                    } catch(NoClassDefFoundError e) {
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    } catch (Throwable e) {
                        Logger.warnWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Runs the helper init at most once per agent, using the id and key stored at the time of the
     * first auth call.
     */
    private void initSdk() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + initialized);
        if (!initialized) {
            UniAccountHelper.getInstance().init(appContext, appId, appKey);
            // Only the app id is logged; the key is replaced by a fixed mask.
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + "***");
            initialized = true;
        }
    }

    @Override
    public Object setOption(int i, Object object) {
        // Only the log switch is forwarded to the helper, and its value must be a Boolean for the
        // cast. Every option, this one included, still reaches the base class.
        if (OPTION_LOG_ENABLE == i) {
            accountHelper.setLogEnable((Boolean) object);
        }
        return super.setOption(i, object);
    }

    @Override
    public void setup(final String appId, final String appKey, final int authType, final Bundle bundle) {
        // Only stores the settings, and the bundle is not used. The SDK is initialized lazily by
        // initSdk on the first auth call.
        this.appId = appId;
        this.appKey = appKey;
        this.authType = authType;
    }

    @Override
    public void reconfigure(final String appId, final String appKey, final int authType, final Bundle bundle) {
        // Same as setup. The values replace the stored ones, but once initialized is true the
        // helper keeps the values from its earlier init.
        this.appId = appId;
        this.appKey = appKey;
        this.authType = authType;
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public void mobileAuth(final AuthResultListener callback) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + "***");
        // initSdk runs on every call but initializes only the first time.
        initSdk();
        accountHelper.mobileAuth(authType, new ResultListener() {
            @Override
            public void onResult(final String json) {
                // The anonymous AuthCallback only logs, and it supplies 2000 or 2001 as this
                // operation's result code. Its onComplete does nothing.
                handleResultFor(UnicomAuthAgent.this, json, callback, new AuthCallback() {
                    @Override
                    public void onResult(String msg) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public int getSuccessCode() {
                        return 2000;
                    }

                    @Override
                    public int getFailureCode() {
                        return 2001;
                    }
                });
            }
        });
    }

    @Override
    public void login(final AuthResultListener callback) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + "***");
        initSdk();
        accountHelper.login(authType, new ResultListener() {
            @Override
            public void onResult(final String json) {
                // Same flow as mobileAuth, but with codes 7000 and 7001.
                handleResultFor(UnicomAuthAgent.this, json, callback , new AuthCallback() {
                    @Override
                    public void onResult(final String s) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onError(final Exception e) {
                        Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public int getSuccessCode() {
                        return 7000;
                    }

                    @Override
                    public int getFailureCode() {
                        return 7001;
                    }
                });
            }
        });
    }

    @Override
    public void loginAlt(final AuthResultListener callback) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + "***");
        initSdk();
        // Makes the same helper login request as login. Only the reported codes differ (6000 and
        // 6001), so the listener can tell the two entry points apart.
        accountHelper.login(authType, new ResultListener() {
            @Override
            public void onResult(final String json) {
                handleResultFor(UnicomAuthAgent.this, json, callback , new AuthCallback() {
                    @Override
                    public void onResult(final String s) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                    }

                    @Override
                    public void onError(final Exception e) {
                        Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public int getSuccessCode() {
                        return 6000;
                    }

                    @Override
                    public int getFailureCode() {
                        return 6001;
                    }
                });
            }
        });
    }

    // Maps the SDK's JSON reply to a result code and reports it to the listener.
    private void handleResult(final String result, final AuthResultListener authCallback, final AuthCallback callback) {
        // Without a code source no result can be picked, so in this case the listener is not
        // called at all.
        if (callback == null) {
            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The raw reply is logged before parsing, so it appears even when parsing fails.
        callback.onResult(result);
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // A missing code reads as -1, which never counts as success.
            final int replyCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            final String replyMsg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final String requestId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final String mobile;
            final String token;
            // Mobile and token come from a nested object. When it is absent both stay null and the
            // reply cannot succeed.
            final JSONObject jsonData = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonData != null) {
                mobile = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                token = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mobile = null;
                token = null;
            }
            int loginCode;
            // Success needs both a zero code and a non-empty mobile. For example, code 0 with an
            // empty mobile falls through to the message checks and, with no matching text, gets
            // the failure code, such as 2001 for mobileAuth.
            if (replyCode == 0 && !TextUtils.isEmpty(mobile)) {
                loginCode = callback.getSuccessCode();
            } else if (!TextUtils.isEmpty(replyMsg)) {
                // These text matches override the operation's failure code, the same way for all
                // three operations: the first two keywords map to 2017 and the third to 6006.
                if (replyMsg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || replyMsg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ) {
                    loginCode = 2017;
                } else if (replyMsg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    loginCode = 6006;
                } else {
                    loginCode = callback.getFailureCode();
                }
            } else {
                loginCode = callback.getFailureCode();
            }
            // Token and request id are passed on as parsed. onComplete runs only after a parsed
            // reply has been reported.
            authCallback.onAuthResult(tag, result, loginCode, null, replyCode, replyMsg, mobile, token, requestId, null);
            callback.onComplete();
        } catch (JSONException e) {
            callback.onError(e);
            final int loginCode = callback.getFailureCode();
            authCallback.onAuthResult(tag, result, loginCode, "", -1, e.getMessage(), "", "", "", null);
        }
    }

    public static void handleResultFor(final UnicomAuthAgent agent, final String result, final AuthResultListener authCallback, final AuthCallback callback) {
        agent.handleResult(result, authCallback, callback);
    }

}
