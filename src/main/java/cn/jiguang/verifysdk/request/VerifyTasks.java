/*
 * Runs a phone-number verification off the caller's thread and reports the outcome through a
 * VerifyCallback. run checks the token format, network access and a per-token, per-subId interval
 * kept in the VerifyCache singleton, then calls doVerify. doVerify builds a signed JSON body under
 * a fresh random key, records the attempt time and passes the body to requestAndParse, which posts
 * it and maps the HTTP reply onto VerifyResult codes. dispatchResult then calls onSuccess or
 * onFailure, clearing the cached time on failure so a retry is not blocked. The static BASE_URL
 * and PUBLIC_KEY_BYTES are shared by every request.
 */
package cn.jiguang.verifysdk.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.test.DebugReporter;
import cn.jiguang.verifysdk.util.DeviceInfo;
import cn.jiguang.verifysdk.util.HashUtils;
import cn.jiguang.verifysdk.util.HttpRequest;
import cn.jiguang.verifysdk.util.HttpResponse;
import cn.jiguang.verifysdk.util.HttpUtils;
import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.util.RandomString;
import cn.jiguang.verifysdk.util.RsaUtils;
import cn.jiguang.verifysdk.verify.VerifyManager;
import cn.jiguang.verifysdk.verify.callback.VerifyCallback;
import cn.jiguang.verifysdk.verify.model.VerifyResult;
import cn.jiguang.verifysdk.verify.packet.VerifyRequest;
import cn.jiguang.verifysdk.verify.support.DeviceInfoProvider;
import cn.jiguang.verifysdk.verify.support.SignUtils;
import cn.jiguang.verifysdk.verify.support.VerifyCache;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyTasks {
    /**
     * Read only through getPublicKeyBytes in doVerify; if turning these bytes into an RSA key
     * throws, doVerify's Throwable catch reports result 3004.
     */
    public static byte[] PUBLIC_KEY_BYTES = {};

    public static byte[] getPublicKeyBytes() {
        return PUBLIC_KEY_BYTES;
    }

    public static class VerifyThread extends Thread {
        /**
         * Computed once when the class loads; doVerify appends a different fixed suffix to it
         * depending on subId.
         */
        public static String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
        public Context context;
        public VerifyCallback callback;
        public String token;
        public String phoneNumber;
        public String sign;
        /**
         * Selects the request shape in doVerify: 0 sends phoneNumber and sign, 1 sends timeout and
         * uses the other URL suffix, and any other value only logs a trace.
         */
        public int subId;
        /**
         * Sent in the request body for subId 1 only; the repeat-request interval in run uses
         * VerifyManager.timeout instead.
         */
        public int timeout;

        public VerifyThread(Context context, String token, String sign, String phoneNumber, int subId, int timeout, VerifyCallback callback) {
            // Keeps only the application context so a queued thread does not hold an Activity
            // alive; a null context fails here with a NullPointerException.
            this.context = context.getApplicationContext();
            this.callback = callback;
            this.token = token;
            this.phoneNumber = phoneNumber;
            this.sign = sign;
            this.subId = subId;
            this.timeout = timeout;
        }

        /**
         * Fills in and returns the same verifyResult it is given. A JSONException becomes result
         * 3004, but other exceptions propagate to doVerify's catch.
         */
        public static VerifyResult requestAndParse(VerifyResult verifyResult, String url, String uid, String payload) {
            try {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                HttpRequest httpRequest = new HttpRequest(url);
                // Fixed 15-second HTTP timeout, independent of the timeout field.
                httpRequest.setTimeout(15000);
                applyHeaders(httpRequest, uid, payload);
                DebugReporter.report(8002, StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
                DebugReporter.report(8003, StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                DebugReporter.report(8004, StringDecoder.decode(new byte[]{}, new byte[]{}), url);

                HttpResponse response = HttpUtils.post(httpRequest, payload, null);
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                DebugReporter.report(8005, StringDecoder.decode(new byte[]{}, new byte[]{}), response);

                int responseCode = response.getCode();
                String responseBody = response.getBody();
                String message;
                // A 401 reply is parsed like 200. A non-empty phone field gives 2000 and returns
                // early, so no message is set. Otherwise the message is an integer code (default
                // 3004), a separator and a text, taken from a nested error object when present and
                // from the top level if not. The result code is 3004 either way.
                if (responseCode == 200 || responseCode == 401) {
                    JSONObject responseJson = new JSONObject(responseBody);
                    String phoneNumber = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        verifyResult.setResultCode(2000);
                        verifyResult.setPhoneNumber(phoneNumber);
                        return verifyResult;
                    } else {
                        JSONObject error = responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (error != null) {
                            message = error.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3004)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + error.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            verifyResult.setResultCode(3004);
                        } else {
                            message = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3004)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            verifyResult.setResultCode(3004);
                        }
                    }
                } else {
                    message = responseBody;
                    int resultCode;
                    // These four reply codes map to 2013 with the raw body as message. Any other
                    // code, e.g. 500, gives 3004 with a message of "500", the separator and the
                    // body.
                    if (responseCode == 2998 || responseCode == 3001 || responseCode == 3003 || responseCode == 3004) {
                        resultCode = 2013;
                    } else {
                        message = responseCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                        resultCode = 3004;
                    }
                    verifyResult.setResultCode(resultCode);
                }
                verifyResult.setMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
                verifyResult.setResultCode(3004);
                verifyResult.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            }
            return verifyResult;
        }

        public static VerifyResult doVerify(String token, String sign, String phoneNumber, int subId, int timeout) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + token
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + phoneNumber
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            VerifyResult verifyResult = new VerifyResult();
            // Token and subId are set before the try so that even a failed result lets
            // dispatchResult find and remove the cache entry.
            verifyResult.setToken(token);
            verifyResult.setSubCode(subId);

            try {
                // A new 16-character key for each call. Its RSA-encrypted form becomes the uid
                // argument of requestAndParse, which ends up in the authorization header.
                String aesKey = RandomString.randomString(16);
                String encryptedAesKey = RsaUtils.encrypt(aesKey,
                        RsaUtils.parsePublicKey(RsaUtils.decodeToString(VerifyTasks.getPublicKeyBytes())));
                JSONObject configJson = new JSONObject();
                configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                JSONObject deviceInfo = DeviceInfoProvider.getInstance().getDeviceInfo();
                // The JCore uid is stored as the result's timestamp; dispatchResult treats a value
                // of 0 or less as no uid. It is added to the device info only when nonzero.
                long uid = JCoreInterface.getUid();
                verifyResult.setTimestamp(uid);
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{-110, 81, -125, 24, -38, 24}, new byte[]{}) + uid);
                if (uid != 0L) {
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                }

                configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceInfo);
                String rawUrl = getBaseUrl();
                String baseUrl = rawUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (subId == 0) {
                    configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), phoneNumber);
                    configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
                } else if (subId == 1) {
                    baseUrl = rawUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
                    configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeout);
                } else {
                    Logger.traceStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + subId);
                }

                long time = System.currentTimeMillis();
                // Base-32 millisecond time prefixed to the JSON, e.g. 1000 ms gives "v8" because
                // 1000 = 31×32 + 8.
                String encodedTimestamp = Long.toString(time, 32);
                String message = encodedTimestamp + configJson.toString();
                String encryptedMessage = SignUtils.sign(message, aesKey);
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + encryptedMessage);
                DebugReporter.report(8001, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // Saved before the network call so run's interval check also counts an attempt
                // that is still in flight; dispatchResult removes the entry again on failure.
                VerifyCache.getInstance().saveTime(token, subId, System.currentTimeMillis());
                return requestAndParse(verifyResult, baseUrl, encryptedAesKey, encryptedMessage);
            } catch (Throwable e) {
                e.printStackTrace();
                verifyResult.setResultCode(3004);
                verifyResult.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
                return verifyResult;
            }
        }

        public static String getBaseUrl() {
            return BASE_URL;
        }

        /**
         * When called from run, both callbacks fire on this worker thread, not the main thread.
         */
        public static void dispatchResult(Context context, VerifyResult verifyResult, VerifyCallback callback) {
            DebugReporter.report(0, StringDecoder.decode(new byte[]{}, new byte[]{}), verifyResult);
            if (verifyResult.getResultCode() == 2000) {
                // When no uid was available, a success is also reported through a VerifyRequest
                // stamped in epoch seconds, with the phone number as payload.
                if (verifyResult.getTimestamp() <= 0L) {
                    VerifyRequest verifyRequest = new VerifyRequest(System.currentTimeMillis() / 1000L);
                    verifyRequest.setPayload(verifyResult.getPhoneNumber());
                    verifyRequest.report(context);
                }

                callback.onSuccess(verifyResult.getPhoneNumber());
            } else {
                // Removing the saved time means a failed attempt does not block an immediate retry
                // within the interval.
                if (verifyResult.getToken() != null
                        && VerifyCache.getInstance().contains(verifyResult.getToken(), verifyResult.getSubCode())) {
                    VerifyCache.getInstance().remove(verifyResult.getToken(), verifyResult.getSubCode());
                }

                callback.onFailure(verifyResult.getResultCode(), verifyResult.getMessage());
            }
        }

        /**
         * Sets the method, then an authorization value built from the app key, a separator and the
         * encrypted key, Base64-encoded.
         */
        public static void applyHeaders(HttpRequest httpRequest, String uid, String payload) {
            httpRequest.setMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String basicAuthRaw = JCoreInterface.getAppKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + uid;
            // flags 10 = NO_WRAP | URL_SAFE
            httpRequest.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Base64.encodeToString(basicAuthRaw.getBytes(), 10));
            // Byte count of the payload in the platform default charset, not its character count,
            // e.g. "abc" gives "3" but each multibyte character adds more.
            httpRequest.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(payload.getBytes().length));
        }

        @Override
        public void run() {
            // Checks run in order: token format (3002), network (2013), repeat interval (3003).
            // Each early failure calls onFailure and logs, and leaves the cache untouched.
            if (!HashUtils.matchesRegex(this.token)) {
                this.callback.onFailure(3002, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!DeviceInfo.isNetworkAvailable(this.context)) {
                this.callback.onFailure(2013, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Long lastTime = VerifyCache.getInstance().getLastTime(this.token, this.subId);
                // A missing entry counts as time 0, so a first request passes the interval check.
                long last = lastTime != null ? lastTime : 0L;
                // reject a repeated request made within the configured interval
                if (System.currentTimeMillis() - last < VerifyManager.timeout) {
                    this.callback.onFailure(3003,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + VerifyManager.timeout / 1000L
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + VerifyManager.timeout / 1000L
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    VerifyResult verifyResult = doVerify(this.token, this.sign, this.phoneNumber, this.subId, this.timeout);
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + verifyResult);
                    dispatchResult(this.context, verifyResult, this.callback);
                }
            }
        }
    }
}
