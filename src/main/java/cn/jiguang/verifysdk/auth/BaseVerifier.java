/*
 * Picks a phone-number authentication provider, runs verifications through it and caches
 * successful results per SIM subscriber. getInstance builds the shared static provider list and
 * the singleton on first use: primary provider first, then the fallback unless skipped. The
 * singleton itself comes from the registered Factory, so setFactory must run before that first
 * build. startVerify answers from the cache when it can; otherwise it prepares through
 * AuthManager, takes a candidate from the session's policy group and starts the matching provider
 * with a callback. That callback records each attempt, may retry another candidate and finishes
 * the session with the final code.
 */
package cn.jiguang.verifysdk.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.vendor.AuthBase;
import cn.jiguang.verifysdk.auth.vendor.AuthCallback;
import cn.jiguang.verifysdk.auth.vendor.adapter.impl.FallbackProvider;
import cn.jiguang.verifysdk.auth.vendor.adapter.impl.PrimaryProvider;
import cn.jiguang.verifysdk.config.AuthState;
import cn.jiguang.verifysdk.config.LoginRecord;
import cn.jiguang.verifysdk.config.SdkConfig;
import cn.jiguang.verifysdk.impl.AuthManager;
import cn.jiguang.verifysdk.test.DebugReporter;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.SimInfoReader;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseVerifier implements PageAction {
    /**
     * Default provider used by cancel, setFlag and getProviderInfo; set to the provider named at
     * index 0 of providerNames when the singleton is built.
     */
    public static AuthBase provider;
    /**
     * Captured during the first build only when a non-null context is passed, so it stays null if
     * that call passes null.
     */
    public static Context appContext;
    public static BaseVerifier instance;

    /**
     * Provider names in the order they were added, so index 0 is the primary provider whenever it
     * was created.
     */
    public static ArrayList<String> providerNames = new ArrayList<>(3);
    /**
     * Maps each name in providerNames to its provider; startVerify looks candidates up here by
     * name, and a candidate whose name is absent finishes the session with 7001.
     */
    public static Map<String, AuthBase> providerMap = new HashMap<>(3);
    /**
     * Must be set before getInstance builds the singleton; with it null, factory.create throws
     * inside the generic Throwable handler and instance stays null.
     */
    public static Factory factory;

    /**
     * Per-instance cache of successful LoginRecords keyed by subscriber id; cancel clears it.
     */
    public RecordStore<LoginRecord> cache = new CacheImpl();
    /**
     * Token from the latest provider result with code 7000; a cache hit in startVerify does not
     * set it.
     */
    public String token;

    public static void setFactory(Factory factory) {
        BaseVerifier.factory = factory;
    }

    /**
     * False whenever getInstance returns null, for example when no page type is registered;
     * otherwise the subclass's checkEnv decides.
     */
    public static boolean isAvailable(Context context) {
        BaseVerifier instance = getInstance(context);
        return instance != null && instance.checkEnv(context);
    }

    public static BaseVerifier getInstance(Context context) {
        // Nothing is built unless at least one of the three page types is registered; otherwise
        // null is returned even if an instance was built earlier.
        if (PageHelper.isRegistered(AuthBase.TYPE_PRIMARY)
                || PageHelper.isRegistered(AuthBase.TYPE_SECONDARY)
                || PageHelper.isRegistered(AuthBase.TYPE_TERTIARY)) {
            // The outer check skips the lock once built; the inner one stops a second waiting
            // thread from adding the providers again.
            if (instance == null) {
                synchronized (BaseVerifier.class) {
                    if (instance == null) {
                        if (context != null) {
                            appContext = context.getApplicationContext();
                        }

                        // Each provider is created in its own try, so a failure of the primary
                        // does not keep the fallback from being added.
                        try {
                            try {
                                AuthBase base = PrimaryProvider.create(appContext);
                                if (base != null) {
                                    String name = base.getName();
                                    providerNames.add(name);
                                    providerMap.put(name, base);
                                }
                            } catch (Throwable t) {
                                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        t.getLocalizedMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            if (!AuthBase.skipSecondary) {
                                try {
                                    AuthBase base = FallbackProvider.create(appContext);
                                    if (base != null) {
                                        String name = base.getName();
                                        providerNames.add(name);
                                        providerMap.put(name, base);
                                    }
                                } catch (Throwable t) {
                                    Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            t.getLocalizedMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // With no provider at all, instance and provider stay null and the
                            // next call retries the whole build.
                            if (providerNames.size() > 0) {
                                // 默认的能力提供者
                                provider = providerMap.get(providerNames.get(0));
                                // The factory receives the caller's context, not appContext.
                                instance = factory.create(context);
                            } else {
                                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } catch (NoClassDefFoundError e) {
                            Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (Throwable t) {
                            Logger.warnWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), t);
                        }
                    }
                }
            }
        } else {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        return instance;
    }

    /**
     * Unlike getInstance, this neither checks registrations nor tries to build.
     */
    public static boolean isReady() {
        return instance != null;
    }

    @Override
    public void cancel() {
        cache.clear();
        if (provider != null) {
            provider.invoke(AuthBase.EVENT_CANCEL, null);
        }
        DebugReporter.report(3004, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setFlag(boolean preGet) {
        if (provider != null) {
            provider.invoke(AuthBase.EVENT_FLAG, preGet);
        }
    }

    public abstract void requestVerify(VerifyListener listener);

    public abstract boolean checkEnv(Context context);

    public abstract boolean isUsable();

    public abstract void requestSms(String token);

    public abstract void verifyCode(String phone, String token, AuthState session);

    public abstract void sendSms(String contact);

    public abstract void submitCode(String contact, String code, AuthState session);

    public abstract boolean login(Activity activity);

    /**
     * The outcome is delivered through session.finish, not returned: a valid cache entry gives
     * 7000, a failed prepare its own code, no candidate 2017, and an unknown provider 7001.
     * Otherwise the result arrives later through the callback. A null candidate lets the policy
     * group choose, and a non-null callback2 is reused as is.
     */
    public void startVerify(SdkConfig.Candidate candidate, final AuthState session, final AuthCallback callback2) {
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        int code;
        // The subscriber id keys the cache, so a result saved under one SIM's id is not found
        // under another's.
        final String subscriber = SimInfoReader.getSubscriberId(appContext);
        LoginRecord record = cache.load(subscriber);
        if (record == null || !cache.isValid(record)) {
            Message msg = new Message();
            // msg.what is copied to the session before the result is checked, so it is kept even
            // when prepare fails.
            int prepareResult = AuthManager.getInstance().prepare(appContext, false, msg);
            session.what = msg.what;

            if (prepareResult != 0) {
                session.finish(prepareResult);
                return;
            }
            if (candidate == null) {
                candidate = session.config.policyGroup.pickOne(null, true);
            }
            // A placeholder record with code 2006 is added to explain the failure, and the session
            // finishes with 2017 at the end of the method.
            if (null == candidate) {
                record = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                record.name = StringDecoder.decode(new byte[]{}, new byte[]{});
                record.code = 2006;
                record.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                session.session.records.add(record);
                code = 2017;
            } else {

                // Built only on the first attempt; a retry passes this same callback back in as
                // callback2, so all attempts in one session share it and its captured subscriber.
                final AuthCallback callback = callback2 == null ? new AuthCallback() {
                    @Override
                    public void onResult(String name, String operator, int code, String msg, int innerCode, String bundle, String bundle2, String bundle3, String bundle4, Bundle bundle5) {
                        try {
                            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + operator
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle);
                            LoginRecord _record = new LoginRecord(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            _record.name = name;
                            _record.update(innerCode, bundle, bundle3);
                            // Any code other than 7000 is a failure; the candidate's name is
                            // marked failed in the policy group before another is picked.
                            if (7000 != code) {
                                if (6006 == code) {
                                    cancel();
                                }
                                session.config.policyGroup.markFailed(name);

                                // Only policy mode 1 retries. Example: A fails with 6002 and
                                // pickOne returns B: A's record is added, the account becomes B
                                // and startVerify runs for B. If pickOne returns null or A, the
                                // session finishes with 6002.
                                if (1 == session.config.policyGroup.policyMode) {
                                    SdkConfig.Candidate p1 = session.config.policyGroup.pickOne(null, false);
                                    if (p1 != null && !name.equals(p1.name)) {
                                        // A stopped session drops the failed attempt after
                                        // logging, with no record and no finish.
                                        if (session.stopped) {
                                            Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle
                                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + operator);
                                            return;
                                        }
                                        // 换下一个候选继续认证
                                        session.session.records.add(_record);
                                        session.session.account = p1.name;
                                        // This call checks the cache and runs prepare again before
                                        // starting the next provider.
                                        startVerify(p1, session, this);
                                        return;
                                    }
                                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Event 2005 is sent for every result that is not retried, before the
                            // stop check, so stopped sessions get it too.
                            session.sendEvent(2005);
                            if (session.stopped) {
                                Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + operator
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle);
                                return;
                            }

                            session.session.account = name;
                            session.session.records.add(_record);

                            // Only a success saves the token, sets the sessionId and caches the
                            // record, so a later startVerify for this subscriber is answered from
                            // the cache.
                            if (7000 == code) {
                                token = _record.token;
                                session.sessionId = _record.sessionId;
                                cache.save(subscriber, _record);
                                session.errorText = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            session.finish(code);
                        } catch (Throwable t) {
                            Logger.warnWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage(), t);
                            session.finish(7001);
                        }
                    }
                } : callback2;

                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate);
                DebugReporter.reportDetail(3003, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), candidate.name);

                AuthBase pa = providerMap.get(candidate.name);
                if (pa != null) {
                    // The session timeout is narrowed to int; the callback is attached only after
                    // start returns.
                    pa.start(candidate.value, candidate.extra, (int) session.timeout, null);
                    pa.setCallback(callback);
                } else {
                    Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.name);
                    session.finish(7001);
                }
                // Returns without finishing the session; on this path it is finished from the
                // callback.
                return;
            }
        } else {
            // 使用缓存中的认证结果
            code = 7000;
            DebugReporter.reportDetail(3002, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), record.name);
            session.sessionId = record.sessionId;
            session.errorText = StringDecoder.decode(new byte[]{}, new byte[]{});
            session.session.account = record.name;
            session.session.records.add(record);
        }
        session.finish(code);
    }

    /**
     * Returns the shared static list itself, so changes made through it reach every instance.
     */
    public List<String> getProviderNames() {
        return providerNames;
    }

    public JSONObject getProviderInfo(Context context) {
        if (provider != null && context != null) {
            // The result must be a JSONObject or null; any other type makes the cast throw
            // ClassCastException.
            Object rr = provider.invoke(AuthBase.EVENT_PROVIDER_INFO, context);
            return rr == null ? null : (JSONObject) rr;
        }
        return null;
    }

    /**
     * Supplies the concrete subclass; it is called only under the lock while the singleton is
     * being built.
     */
    public interface Factory {
        BaseVerifier create(Context context);
    }
}
