/*
 * Sends an encrypted POST request and returns a status code paired with a response string. The
 * constructor wraps an HttpRequest with a 15-second connect timeout and fixed headers. verify
 * makes a 16-character random key and encrypts it with the RSA public key that the static block
 * loads once. It uses that key to encrypt the payload, sets headers for the key and the body
 * length, posts the request and parses the JSON reply. The listener hears when the request is sent
 * and when the reply arrives.
 */
package cn.jiguang.verifysdk.util;

import android.util.Base64;
import android.util.Pair;

import ad.loader.impl.StringDecoder;

import cn.jiguang.verifysdk.config.VerifyManager;
import cn.jiguang.verifysdk.test.TestTracker;

import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONObject;

public class VerifyRequest {
    public HttpRequest connection;
    /**
     * If parsing the key fails, the Throwable is swallowed and this field stays null.
     */
    public static RSAPublicKey publicKey;
    static {
        try {
            publicKey = RsaUtils.parsePublicKey(RsaUtils.getDecodedKey());
        } catch (Throwable e) {
        }
    }

    public VerifyRequest(String str) {
        this.connection = new HttpRequest(str);
        this.connection.setConnectTimeout(15000);
        this.connection.setAccept(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.connection.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each of the i characters is drawn from the decoded alphabet using SecureRandom, so an i of 0
     * gives an empty string.
     */
    public static String randomString(int i) {
        SecureRandom secureRandom = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(decode.charAt(secureRandom.nextInt(decode.length())));
        }
        return sb.toString();
    }

    public Pair<Integer, String> verify(String str, String str2, boolean z, VerifyManager.Listener2 listener2) {
        try {
            TestTracker.trackEvent(5002, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
            // Random session key, sent RSA-encrypted alongside the payload
            String randomString = randomString(16);
            String encrypt = RsaUtils.encrypt(randomString, publicKey);
            // The plaintext is the current epoch time in base 32 followed by str; for example,
            // 1000 ms becomes "v8", since 1000 = 31*32 + 8.
            String doEncrypt = CryptoUtil.doEncrypt(Long.toString(System.currentTimeMillis(), 32) + str, str2, randomString);
            String str3 = str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + encrypt;
            // The value joins str2 with the RSA-encrypted key, and flag 2 (NO_WRAP) keeps the
            // Base64 text free of line breaks.
            this.connection.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Base64.encodeToString(str3.getBytes(), 2));
            // The body length is counted in bytes of the platform default charset, not in
            // characters.
            this.connection.setHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(doEncrypt.getBytes().length));
            // This call raises the timeouts to 30 seconds, replacing the 15 seconds set in the
            // constructor.
            this.connection.setConnectTimeout(30000);
            this.connection.setReadTimeout(30000);
            HttpResponse post = HttpUtils.post(this.connection, doEncrypt, new HttpUtils.HttpCallback() {
                @Override
                public void onSend() {
                    if (listener2 != null) {
                        listener2.onStart();
                    }
                }

                @Override
                public void onReceive() {
                    if (listener2 != null) {
                        listener2.onEnd();
                    }
                }
            });
            int statusCode = post.getStatusCode();
            String bodyAsString = post.getBody();
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyAsString);

            // str4 starts as the raw body, so a body that is not JSON, or lacks the integer field,
            // returns the HTTP status with that raw body.
            String str4 = bodyAsString;
            try {
                JSONObject jSONObject = new JSONObject(bodyAsString);
                // The code from the JSON reply replaces the HTTP status.
                statusCode = jSONObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str4 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable th) {
                return new Pair<>(statusCode, str4);
            }
            // Decryption reuses str2 and the same random key that encrypted the request; a null
            // result falls back to the undecrypted string.
            if (z) {
                bodyAsString = CryptoUtil.doDecrypt(str4, str2, randomString);
                if (bodyAsString != null) {
                    return new Pair<>(statusCode, bodyAsString);
                }
                return new Pair<>(statusCode, str4);
            }
            return new Pair<>(statusCode, str4);
        } catch (Exception e) {
            return new Pair<>(-1, e.toString());
        }
    }
}
