/*
 * Runs a login for one AuthState session and ends every attempt by calling session.finish with a
 * result code. login either reuses a still-valid LoginRecord stored under the SIM key and opens
 * CtLoginActivity directly, or runs pre-login through the session's candidates, moving to another
 * candidate on failure when strategy is 1, saving the record on 7000 and then opening the
 * activity. requestAuthToken sends the token request to the shared sdkClient and finishes with the
 * code it returns; prepareVerify reports a stored token as 6000, or 6006 when none is stored. The
 * fields session, cachedLogin, token and callbackRef carry state between these calls, and reset
 * and handleError clear session under lock.
 */
package cn.jiguang.verifysdk.ctlogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.ResultCallback;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.BaseAuthManager;
import cn.jiguang.verifysdk.auth.callback.AuthCallback;
import cn.jiguang.verifysdk.config.AuthState;
import cn.jiguang.verifysdk.config.LoginRecord;
import cn.jiguang.verifysdk.config.Candidate;
import cn.jiguang.verifysdk.test.TestTracker;
import cn.jiguang.verifysdk.util.DeviceInfo;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.SimInfoReader;

import ad.loader.impl.StringDecoder;

import java.lang.ref.WeakReference;

public class CtLoginController extends BaseAuthManager {
    /**
     * Held only in reset and handleError while they clear session and listener; the other methods
     * read session without it.
     */
    public final Object lock = new Object();
    /**
     * Set through setToken and added to the activity Intent only while it is non-null.
     */
    public String token;
    public VerifyListener listener;
    /**
     * Held weakly so this controller does not keep the callback alive; dispatchResult uses it once
     * and then drops it.
     */
    public WeakReference<ResultCallback> callbackRef;
    /**
     * Non-null from login until reset or handleError, which is exactly what isLoggingIn reports.
     */
    public AuthState session;
    /**
     * Candidate whose authToken and appId opened the activity; handleError reads its channel, so
     * it is assigned before every launch.
     */
    public Candidate cachedLogin;
    /**
     * Set back to false only in login; while true, handleError skips finishing the session but
     * still clears it.
     */
    public boolean cancelled = false;

    @Override
    public void login(Context context, AuthState session) {
        // Stored so prepareVerify, which gets no Context, can read the same SIM key later.
        sdkConfig_context = context;
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new login clears any earlier cancel so handleError can finish this session.
        cancelled = false;
        this.session = session;
        // 获取卡号对应的缓存登录信息
        String simKey = SimInfoReader.getSimKey(context);
        LoginRecord loginRecord = sdkConfig.getRecord(simKey);
        if (loginRecord != null && sdkConfig.isValid(loginRecord)) {
            // The pending 2005 message is dropped first; if the session already timed out, the
            // stored record is discarded and the session ends with 2005 instead of opening a page.
            session.removeMessage(2005);
            if (session.timedOut) {
                sdkConfig.clearRecord();
                session.finish(2005);
                return;
            }
            String channel = loginRecord.channel;
            // A record without a channel cannot pick a candidate, so it is removed and the session
            // ends with 2021.
            if (TextUtils.isEmpty(channel)) {
                sdkConfig.clearRecord();
                session.finish(2021);
                return;
            }
            //使用缓存登录信息中的登录方式
            Candidate cache = session.config.candidates.select(channel, true);
            if (cache != null && !TextUtils.isEmpty(cache.authToken)) {
                cachedLogin = cache;
                TestTracker.trackResult(3002, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                // The cached path skips pre-login and hands the stored record straight to the
                // activity.
                launchLoginActivity(context, cachedLogin.authToken, cachedLogin.appId, loginRecord);
            } else {
                sdkConfig.clearRecord();
                session.finish(2021);
            }
            return;
        }
        // With no usable record, any candidate with a non-empty authToken is tried through
        // pre-login.
        Candidate ctLogin = session.config.candidates.select(null, true);
        if (ctLogin != null && !TextUtils.isEmpty(ctLogin.authToken)) {
            cachedLogin = ctLogin;
            // The callback passes itself back on retry, so every later pre-login answer runs this
            // same code with the new cachedLogin.
            requestPreLogin(context, ctLogin, session, new AuthCallback() {
                @Override
                public void onAuthResult(String codeMsg, String appId, int code, String logMsg, int times,
                        String operatorType, String authToken, String identify,
                        String operatorToken, Bundle extra) {
                    try {
                        session.removeMessage(2005);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + codeMsg);
                        // An answer arriving after the timeout is only logged; the session is not
                        // finished again here.
                        if (session.timedOut) {
                            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + operatorType);
                            return;
                        }
                        session.report.channel = codeMsg;
                        // A record is built from every answer, so it can be saved on success or
                        // appended to the report on failure.
                        LoginRecord r = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        r.channel = codeMsg;
                        String extraValue = null;
                        if (extra != null) {
                            extraValue = extra.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        r.setPreLoginResult(StringDecoder.decode(new byte[]{}, new byte[]{}), times, operatorType, authToken, identify, logMsg, extraValue);
                        // Any code other than 7000 marks this channel failed; 6006 also resets
                        // state first.
                        if (7000 != code) {
                            if (6006 == code) {
                                CtLoginController.this.resetState();
                            }
                            byte[] tagBytes = new byte[14];
                            tagBytes[0] = 123;
                            tagBytes[1] = 7;
                            tagBytes[2] = 109;
                            tagBytes[3] = 58;
                            tagBytes[4] = 111;
                            tagBytes[5] = 59;
                            tagBytes[6] = 90;
                            tagBytes[7] = 38;
                            tagBytes[8] = 102;
                            tagBytes[9] = 43;
                            tagBytes[10] = 66;
                            tagBytes[11] = 62;
                            tagBytes[12] = 75;
                            tagBytes[13] = 60;
                            Logger.warn(StringDecoder.decode(tagBytes, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            session.config.candidates.markFailed(codeMsg);
                            // Only strategy 1 retries. Example: channel A fails and select returns
                            // B, so A's record is added and pre-login runs with B; if it returns A
                            // again or null, control falls through to finishing with the code.
                            if (1 == session.config.candidates.strategy) {
                                Candidate newCandidateLogin = session.config.candidates.select(null, false);
                                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newCandidateLogin);
                                if (newCandidateLogin != null && !codeMsg.equals(newCandidateLogin.channel)) {
                                    // The timeout is checked again before starting another request
                                    // so a timed-out session does not begin a new attempt.
                                    if (session.timedOut) {
                                        Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + codeMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + operatorType + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
                                        return;
                                    }
                                    cachedLogin = newCandidateLogin;
                                    // The failed attempt stays in the report before the retry
                                    // replaces cachedLogin's request.
                                    session.report.records.add(r);
                                    CtLoginController.this.requestPreLogin(context, cachedLogin, session, this);
                                    return;
                                }
                            }
                        }
                        // Saving under simKey lets the next login take the cached path; the
                        // activity then gets the candidate's authToken and appId.
                        if (7000 == code) {
                            sdkConfig.saveRecord(simKey, r);
                            session.operator = r.operator;
                            launchLoginActivity(context, cachedLogin.authToken, cachedLogin.appId, r);
                            return;
                        }
                        // Every non-retried failure ends here; 7001 is reported as 6001 and other
                        // codes pass through unchanged.
                        session.report.records.add(r);
                        session.content = operatorType;
                        if (7001 == code) {
                            code = 6001;
                        }
                        session.finish(code);
                    } catch (Throwable e) {
                        Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                        session.finish(6001);
                    }
                }
            });
        } else {
            // No candidate has an authToken: a 2006 record is reported and the session ends with
            // 2017.
            LoginRecord loginRecord2 = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loginRecord2.code = 2006;
            loginRecord2.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            session.report.records.add(loginRecord2);
            session.finish(2017);
        }
    }

    private void launchLoginActivity(Context context, String authToken, String appId, LoginRecord record) {
        try {
            // Session fields are set before the activity starts so they hold the values it was
            // opened with.
            session.authToken = authToken;
            session.detail = record.detail;
            session.report.channel = record.channel;
            Intent intent = new Intent();
            intent.setClass(context, CtLoginActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), record.detail);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), record.operator);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), record.token);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), session.requestId);
            // The token extra is added only when setToken supplied a value.
            if (token != null) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            //开始启动
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            // A failed launch ends the session with 6001 rather than leaving it waiting.
            session.finish(6001);
        }
    }

    @Override
    public void requestAuthToken(Context context, String authToken, String appId,
            AuthState session) {
        try {
            // Same outcome as login's no-candidate path: a 2006 record and result 2017.
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(appId)) {
                LoginRecord record = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                record.channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                record.code = 2006;
                record.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                session.report.channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                session.report.records.add(record);
                session.finish(2017);
                return;
            }
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            //开始拉电信取登录授权页
            TestTracker.trackStart(4001, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // sdkClient is static and shared, so init with this token, appId and session timeout
            // has to run before requestLogin.
            BaseAuthManager.sdkClient.init(authToken, appId, (int) session.timeout, null);
            BaseAuthManager.sdkClient.requestLogin(new AuthCallback() {
                @Override
                public void onAuthResult(String codeMsg, String appId, int code, String logMsg, int times,
                        String operatorType, String authToken, String identify,
                        String operatorToken, Bundle extra) {
                    try {
                        session.removeMessage(2005);
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + operatorType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg);
                        // Late answers after a timeout are only logged and leave the session as it
                        // is.
                        if (session.timedOut) {
                            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + operatorType + StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg);
                            return;
                        }
                        session.report.channel = codeMsg;
                        LoginRecord record = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        record.channel = codeMsg;
                        // Each answer is appended to the report whatever its code.
                        record.setVerifyResult(times, authToken, operatorType, logMsg);
                        session.report.records.add(record);
                        // On 2000 the session content is the record's token; on 6006 state is
                        // reset and content and operator are left as they were; any other code
                        // stores operator and operatorType.
                        if (2000 == code) {
                            session.content = record.token;
                            session.operator = record.operator;
                        } else if (6006 == code) {
                            CtLoginController.this.resetState();
                        } else {
                            session.operator = record.operator;
                            session.content = operatorType;
                        }
                        session.finish(code);
                    } catch (Throwable e) {
                        Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + e + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + authToken);
                        // An exception while handling the answer ends with 2001.
                        session.finish(2001);
                    }
                }
            });
        } catch (Throwable e) {
            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            // An exception while starting the request is reported as a record holding its text,
            // and the session ends with 2001.
            LoginRecord r = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
            r.channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            r.message = e.toString();
            session.report.channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            session.report.records.add(r);
            session.finish(2001);
        }
    }

    @Override
    public void setCallback(ResultCallback callback) {
        // Replaces any earlier reference without clearing it.
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void prepareVerify(VerifyListener listener) {
        try {
            String simKey = SimInfoReader.getSimKey(sdkConfig_context);
            if (session != null) {
                // The session is prepared and its report cleared before the stored record is read,
                // so the report holds only this result.
                session.prepare();
                LoginRecord loginRecord = sdkConfig.getRecord(simKey);
                session.report.clear();
                // A missing record or an empty token finishes with 6006; otherwise the record's
                // token, extra, operator and channel are copied and the session finishes with
                // 6000.
                if (loginRecord == null || TextUtils.isEmpty(loginRecord.token)) {
                    Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loginRecord);
                    session.finish(6006);
                } else {
                    session.report.records.add(loginRecord);
                    session.content = loginRecord.token;
                    session.extra = loginRecord.extra;
                    session.operator = loginRecord.operator;
                    session.report.channel = loginRecord.channel;
                    session.finish(6000);
                }
            } else {
                byte[] tagBytes = new byte[14];
                tagBytes[0] = -46;
                tagBytes[1] = -41;
                tagBytes[2] = -60;
                tagBytes[3] = -22;
                tagBytes[4] = -58;
                tagBytes[5] = -21;
                tagBytes[6] = -13;
                tagBytes[7] = -10;
                tagBytes[8] = -49;
                tagBytes[9] = -5;
                tagBytes[10] = -21;
                tagBytes[11] = -18;
                tagBytes[12] = -30;
                tagBytes[13] = -20;
                Logger.error(StringDecoder.decode(tagBytes, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The listener gets onResult(0, "", "") whether or not a session existed, and state is
            // reset afterwards.
            this.listener = listener;
            if (listener != null) {
                listener.onResult(0, "", "");
            }
            resetState();
        } catch (Throwable e) {
            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            // Finishing with 6001 on an exception only happens when a session exists.
            if (session != null) {
                session.finish(6001);
            }
        }
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void dispatchResult(boolean success, RequestCallback<String> callback) {
        // Delivers once: clearCallback then drops the reference, so later calls do nothing until
        // setCallback runs again.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onResult(success, callback);
            clearCallback();
        }
    }

    @Override
    public void clearCallback() {
        if (this.callbackRef != null) {
            this.callbackRef.clear();
            this.callbackRef = null;
        }
    }

    @Override
    public boolean checkEnvironment(Context context) {
        try {
            // When the activity check is turned off this passes without looking at the manifest.
            if (!BaseAuthManager.shouldCheckActivity()) {
                return true;
            }
            // False when CtLoginActivity is not registered for this context, and also false on any
            // exception below.
            if (!DeviceInfo.isActivityRegistered(context, CtLoginActivity.class)) {
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + CtLoginActivity.class.getCanonicalName());
                return false;
            }
            return true;
        } catch (Throwable e) {
            Logger.errorWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return false;
        }
    }

    @Override
    public void cancelLogin() {
        // Only sends message 1 to the session; it neither sets cancelled nor clears session.
        if (this.session != null) {
            this.session.sendMessage(1);
        }
    }

    @Override
    public void reset() {
        // Taking the lock keeps this from interleaving with handleError's own clearing of session.
        synchronized (this.lock) {
            if (this.session != null) {
                this.session = null;
            }
            this.listener = null;
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public boolean isLoggingIn() {
        // True from login until reset or handleError clears the session.
        return session != null;
    }

    @Override
    public void handleError(int result) {
        synchronized (lock) {
            if (session != null && !cancelled) {
                // 6002 and 6003 each set their own content; any other result leaves content as it
                // was.
                if (result == 6002) {
                    session.content = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (result == 6003) {
                    session.content = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                session.report.channel = cachedLogin.channel;
                session.operator = StringDecoder.decode(new byte[]{}, new byte[]{});
                LoginRecord r = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A 6010 error record tagged with cachedLogin's channel is added before finishing
                // with the given result.
                r.setError(StringDecoder.decode(new byte[]{}, new byte[]{}), 6010, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                r.channel = cachedLogin.channel;
                session.report.records.add(r);
                session.finish(result);
            }
            // Session and listener are cleared even when nothing was finished, so later calls see
            // no login in progress.
            session = null;
            listener = null;
        }
    }
}
