/*
 * Obtains a server-issued SdkConfig, keeps it in memory and in storage, and decides whether an
 * authorization attempt may go on. One shared instance is built lazily through a Factory that has
 * to be registered first. tryAuthorize is the entry point: it may queue a background refresh built
 * by verifyAsync, and it calls requestSession when no config is held or the held one reports
 * logState for the request type. requestSession first runs preload, which fetches an auth token
 * and passes it to PreferenceStore.saveSession, then posts the app key, app signature and module
 * list, and keeps the parsed reply in the cache field. ensureCache fills that field from the
 * persisted reply when memory is empty.
 */
package cn.jiguang.verifysdk.config;

import android.content.Context;
import android.util.Pair;

import ad.loader.impl.StringDecoder;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.auth.PageHelper;
import cn.jiguang.verifysdk.cache.CacheUtil;
import cn.jiguang.verifysdk.impl.AuthManager;
import cn.jiguang.verifysdk.test.DebugReporter;
import cn.jiguang.verifysdk.util.DeviceInfo;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.VerifyRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VerifyManager {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, not a half-published reference.
     */
    public static volatile VerifyManager instance;
    /**
     * Must be set through setFactory before the first getInstance call; otherwise factory.create()
     * throws a NullPointerException.
     */
    public static VerifyManager.Factory factory;

    /**
     * Failure code that requestSession returns for thrown exceptions and for any server code it
     * does not map to STATE_FAIL_TOKEN.
     */
    private static final int STATE_VERIFYING = 2011;
    /**
     * Returned by both request methods when the server answers 2998, 3001, 3003 or 3004; the
     * server message is passed on unchanged.
     */
    private static final int STATE_FAIL_TOKEN = 2013;

    /**
     * The requestAuthToken counterpart of STATE_VERIFYING.
     */
    private static final int STATE_VERIFYING_19005 = 19005;

    /**
     * Written by requestSession on success, by ensureCache from storage, and by tryAuthorize. It
     * is null until one of these succeeds.
     */
    public SdkConfig cache;

    public static final java.lang.Object lock = new java.lang.Object();

    public static VerifyManager getInstance() {
        // 二重检测锁是在java环境的单例实现
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Runs only while instance is still null under the lock. If create throws,
                    // instance stays null and the next call tries again.
                    instance = factory.create();
                }
            }
        }
        return instance;
    }

    public static void setFactory(VerifyManager.Factory factory) {
        VerifyManager.factory = factory;
    }

    public static boolean isValid(VerifyManager manager) {
        return manager.isWithinOneDay();
    }

    private JSONArray buildModules(Context context) {
        // Adds each module in the order PageHelper.getModules yields it, so the request lists
        // modules in that same order.
        JSONArray jsonArray = new JSONArray();
        for (String module : PageHelper.getModules()) {
            jsonArray.put(module);
        }
        return jsonArray;
    }

    private boolean isWithinOneDay() {
        long cur = System.currentTimeMillis();
        long exp = CacheUtil.getTimestamp(-1);
        // The limit is 86,400,000 ms and fits in an int. Because of abs, a stored time up to a day
        // in the future also counts. For example, a stamp 25 hours old gives false.
        return Math.abs(cur - exp) < (1000 * 60 * 60 * 24);
    }

    /**
     * Exactly one half of the returned pair is non-null: on success it is (null, config), on
     * failure it is ((code, message), null).
     */
    public Pair<Pair<Integer, String>, SdkConfig> requestSession(Context context, final Listener2 listener) {
        // Runs the auth token request first. Its result is discarded, so a token failure does not
        // stop the session request.
        preload(context);

        long start = System.currentTimeMillis();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = TokenProvider.getSessionToken();
        VerifyRequest request = new VerifyRequest(key);
        int code;
        String message;
        try {
            SdkConfig cfg;
            String appKey = JCoreInterface.getAppKey();
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppSignature(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildModules(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            DebugReporter.report(5001, StringDecoder.decode(new byte[]{}, new byte[]{}), key);

            // The pair holds the server code (0 means success) and the response body, which is
            // parsed as the config on success.
            Pair<Integer, String> pair = request.verify(params.toString(), appKey, true, listener);
            code = pair.first;
            message = pair.second;
            if (code == 0) {
                // clear cache
                CacheUtil.clearCache();
                cfg = SdkConfig.parse(message);
                cache = cfg;
                CacheUtil.saveCache(message);
            }
        } catch (Throwable e) {
            code = STATE_VERIFYING;
            message = e.toString();
        }

        if (code == 0) {
            DebugReporter.report(5003, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
            return new Pair<>(null, cache);
        } else {
            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
            if (code == 2998 || code == 3001 || code == 3003 || code == 3004) {
                code = STATE_FAIL_TOKEN;
            } else {
                // Other codes keep their original value as a prefix. For example, server code 500
                // with message "m" becomes code 2011 with message "500" + separator + "m".
                message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                code = STATE_VERIFYING;
            }
            DebugReporter.report(5004, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            return new Pair<>(new Pair<>(code, message), null);
        }
    }

    /**
     * Returns an unstarted task; the caller must run it or submit it to an executor. The session
     * request goes through getInstance(), not necessarily this object.
     */
    public FutureTask<Boolean> verifyAsync(final Context context) {
        return new FutureTask<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean pass;
                try {
                    // A refresh within the last day counts as valid, so the task returns true
                    // without any network call.
                    if (!isValid(VerifyManager.this)) {
                        DebugReporter.report(5005, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Pair<Pair<Integer, String>, SdkConfig> result =
                                getInstance().requestSession(context, null);
                        // Passes only when requestSession returned a config, that is, when the
                        // failure half of the pair is null.
                        pass = result.second != null;
                    } else {
                        DebugReporter.report(5006, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        pass = true;
                    }
                } catch (Throwable e) {
                    Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    pass = false;
                }
                DebugReporter.report(5007, StringDecoder.decode(new byte[]{}, new byte[]{}), pass);
                return pass;
            }
        });
    }

    /* return whether to continue */
    public synchronized boolean tryAuthorize(boolean isPreauth, String requestType, final AuthState holder) {
        try {
            DebugReporter.report(5009, StringDecoder.decode(new byte[]{}, new byte[]{}), isPreauth);
            // A pre-authorization refreshes in the background only when some config already
            // exists, and the foreground flow below continues without waiting for it.
            if (isPreauth && VerifyManager.getInstance().ensureCache()) {
                FutureTask<Boolean> task = verifyAsync(holder.context);
                AuthManager.getInstance().submit(task);
            }

            if (cache == null || cache.logState(requestType)) {
                // This first request forwards onStart and onEnd to the caller's listener so that a
                // progress UI can follow the network call.
                Pair<Pair<Integer, String>, SdkConfig> result = requestSession(holder.context, new Listener2() {
                    @Override
                    public void onStart() {
                        holder.listener.onStart();
                    }

                    @Override
                    public void onEnd() {
                        holder.listener.onEnd();
                    }
                });
                if (result.first != null) {
                    holder.message = result.first.second;
                    holder.setCode(result.first.first);
                    return false;
                }
                cache = result.second;
                // verified is true when the config came from the server during this call, and
                // false when an existing config was reused.
                holder.verified = true;
            } else {
                holder.config = cache;
                holder.verified = false;
            }

            // When the config offers no candidate for the type, two specific request types get
            // codes 4031 and 4033. Any other type stops with the holder's code left as it was.
            if (cache != null && !cache.hasCandidates(requestType)) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestType)) {
                    holder.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    holder.setCode(4031);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(requestType)) {
                    holder.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    holder.setCode(4033);
                }
                return false;
            }

            // Another request, made without a listener, is sent only when the config now in hand
            // still reports logState for this type.
            if (cache != null && cache.logState(requestType)) {
                Pair<Pair<Integer, String>, SdkConfig> result = requestSession(holder.context, null);
                if (result.first != null) {
                    holder.message = result.first.second;
                    holder.setCode(result.first.first);
                    return false;
                }
                cache = result.second;
                holder.verified = true;
            }

            // If no usable config remains after both attempts, the call fails with 2006 rather
            // than going on with a stale config.
            if (cache == null || cache.logState(requestType)) {
                holder.setCode(2006);
                return false;
            }

            holder.config = cache;
            // The shared authorized flag is set only on this success path; no failure path in this
            // method clears it.
            AuthManager.getInstance().authorized.set(true);
            return true;
        } catch (Throwable e) {
            // Every throwable ends the attempt with false, and the holder's code is not changed.
            Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return false;
        }
    }

    /**
     * Follows the same request and code-mapping shape as requestSession, but uses the auth token
     * key, reports under the 19000 range, and returns the response body as the token string.
     */
    public Pair<Pair<Integer, String>, String> requestAuthToken(Context context, final Listener2 listener) {
        long start = System.currentTimeMillis();
        String key = TokenProvider.getAuthToken();
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        VerifyRequest request = new VerifyRequest(key);

        String authToken = null;
        int code;
        String message;
        try {
            String appKey = JCoreInterface.getAppKey();
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppSignature(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildModules(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            DebugReporter.report(19001, StringDecoder.decode(new byte[]{}, new byte[]{}), key);

            Pair<Integer, String> pair = request.verify(params.toString(), appKey, true, listener);
            code = pair.first;
            message = pair.second;
            if (code == 0) {
                authToken = message;
            }
        } catch (Throwable e) {
            code = STATE_VERIFYING_19005;
            message = e.toString();
        }

        if (code == 0) {
            DebugReporter.report(19003, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            // Only a successful body is stored, so a failed request leaves the earlier stored
            // session in place.
            PreferenceStore.getInstance().saveSession(context, message);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
            return new Pair<>(null, authToken);
        } else {
            Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
            if (code == 2998 || code == 3001 || code == 3003 || code == 3004) {
                code = STATE_FAIL_TOKEN;
            } else {
                message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // Unmapped failures keep their original code as a prefix in the message, as in
                // requestSession.
                code = STATE_VERIFYING_19005;
            }
            DebugReporter.report(19004, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            return new Pair<>(new Pair<>(code, message), null);
        }
    }

    public SdkConfig getCache() {
        return cache;
    }

    /**
     * Synchronized on this, so it waits while tryAuthorize holds the lock. Because tryAuthorize
     * holds the lock itself when it calls requestSession, the same thread simply re-enters it. The
     * empty listener means no progress callbacks reach any UI.
     */
    public synchronized void preload(Context context) {
        requestAuthToken(context, new Listener2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
            }
        });
    }

    /**
     * Returns true at once when a config is already in memory. Otherwise it parses the persisted
     * reply, and a JSONException there leaves cache null and the result false.
     */
    public boolean ensureCache() {
        if (cache != null) {
            DebugReporter.report(5008, StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
            return true;
        }
        String cacheStr = CacheUtil.loadCache(null);
        if (cacheStr != null) {
            try {
                DebugReporter.report(5011, StringDecoder.decode(new byte[]{}, new byte[]{}), cacheStr);
                cache = SdkConfig.parse(cacheStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        boolean ret = cache != null;
        DebugReporter.report(5008, StringDecoder.decode(new byte[]{}, new byte[]{}), ret);
        return ret;
    }

    /**
     * Supplies the concrete subclass that getInstance creates on its first call.
     */
    public  interface Factory {
        VerifyManager create();
    }

    /**
     * Passed to VerifyRequest.verify to mark the start and end of a network call.
     */
    public interface Listener2 {
        void onStart();

        void onEnd();
    }
}
