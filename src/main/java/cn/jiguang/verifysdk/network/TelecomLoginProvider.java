/*
 * Runs a CtAuth-based telecom channel as a lazily built singleton that does pre-login, one-click
 * login and verification. preLogin initializes CtAuth with the pre-login credentials and requests
 * a pre-login. Its listener parses the JSON reply, stores securityCode, token and traceId on the
 * instance, maps the outcome to a status code and reports it through AuthCallback. loginAuth then
 * uses those stored values once and clears them, so preLogin must succeed before each loginAuth.
 * verify skips CtAuth and runs NetworkVerifier with the login credentials, mapping its callback
 * the same way.
 */
package cn.jiguang.verifysdk.network;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;
import cn.com.chinatelecom.account.api.TraceLogger;
import cn.jiguang.verifysdk.auth.core.AuthBase;
import cn.jiguang.verifysdk.auth.core.AuthCallback;
import cn.jiguang.verifysdk.crypto.rsa.TelecomResultCallback;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 基于 CtAuth 的电信认证通道。
 */
public class TelecomLoginProvider extends AuthBase {

  /**
   * Set only inside getInstance, and passed to CtAuth.init and config.init, so getInstance must
   * run before preLogin or verify.
   */
  public static Context appContext;

  public NetworkVerifier config;
  public CtAuth ctAuth;
  public String appId;
  public String appKey;
  public int requestType;
  public String loginAppId;
  public String loginAppKey;
  public int loginRequestType;
  /**
   * securityCode, token and traceId are written by the preLogin listener and read and cleared by
   * loginAuth.
   */
  public String securityCode;
  public String token;
  public String traceId;

  public static final String channel = AuthBase.CHANNEL_TELECOM;
  /**
   * Stays null if construction threw, so getInstance then returns null and retries on its next
   * call.
   */
  public static AuthBase instance;

  /**
   * Uses double-checked locking on the class. If the CtAuth or NetworkVerifier classes are absent
   * at runtime, the NoClassDefFoundError is logged and null is returned. After the first success,
   * the context argument of later calls is ignored.
   */
  public static AuthBase getInstance(Context context) {
    if (instance == null) {
      synchronized (TelecomLoginProvider.class) {
        if (instance == null) {
          try {
            CtAuth sdk = CtAuth.getInstance();
            NetworkVerifier config = NetworkVerifier.getInstance();
            TelecomLoginProvider provider = new TelecomLoginProvider();
            provider.config = config;
            provider.ctAuth = sdk;
            appContext = context.getApplicationContext();
            instance = provider;
          } catch (NoClassDefFoundError e) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + channel);
          } catch (Throwable e) {
            Logger.warnWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), e);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public String getChannel() {
    return channel;
  }

  // 预取号
  @Override
  public void preLogin(final AuthCallback callback) {
    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey);
    // Re-initializes CtAuth on every preLogin with the current appId and appKey, so
    // setPreLoginConfig must be called first.
    ctAuth.init(appContext, appId, appKey, new TraceLogger() {
      @Override
      public void debug(String s, String s2) {
        Logger.debug(s, s2);
      }

      @Override
      public void info(String s, String s2) {
        Logger.info(s, s2);
      }

      @Override
      public void warn(String s, String s2, Throwable throwable) {
        Logger.warnUnconditional(s, s2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
      }
    });
    CtSetting ctSetting = new CtSetting(10000, 10000, 20000);
    // Runs when CtAuth delivers the pre-login reply string s.
    ResultListener resultListener = new ResultListener() {
      @Override
      public void onResult(String s) {
        try {
          Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
          JSONObject resultJson = new JSONObject(s);
          // optInt yields 0 when the key is missing, so a reply without it passes the first
          // success test.
          int result = resultJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
          String msg = resultJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          String data = null;
          String accessCode = null;
          String gwAuth = null;
          // If the data object is absent, data and gwAuth stay null, so the reply counts as a
          // failure, and the stored fields keep whatever an earlier preLogin left.
          JSONObject jsonData = resultJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (jsonData != null) {
            data = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fields are stored before the callback fires, so a loginAuth started from the
            // callback already sees them.
            setSecurityCode(TelecomLoginProvider.this, data);
            accessCode = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            gwAuth = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setTraceId(TelecomLoginProvider.this, gwAuth);
            String accessToken = jsonData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setToken(TelecomLoginProvider.this, accessToken);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                    + jsonData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
          }
          int currentResult;
          // Success needs all three conditions: result 0, gwAuth equal to SUCCESS_MARK, and
          // non-empty data. Otherwise -20005 maps to 2017, 30901 to 6006, and any other value such
          // as 1 to 7001.
          if (result == 0 && SUCCESS_MARK.equals(gwAuth) && !TextUtils.isEmpty(data)) {
            currentResult = 7000;
          } else {
            currentResult = knownErrorCodes.contains(result) ? 2017 : (result == 30901 ? 6006 : 7001);
          }
          Bundle extra = new Bundle();
          // Carries the stored token on both success and failure, so it can be null.
          extra.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), getToken(TelecomLoginProvider.this));
          callback.onResult(channel, s, currentResult, gwAuth, result, msg,
              data, accessCode, null, extra);
        } catch (Throwable e) {
          Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
          String resultMsg = e.getMessage();
          callback.onResult(channel, s, 7001, "", -1, resultMsg,
              "", "", "", null);
        }
      }
    };
    ctAuth.requestPreLogin(ctSetting, resultListener);
  }

  // 一键登录
  @Override
  public void loginAuth(final AuthCallback callback) {
    // Takes a copy of the values and clears the fields at once, so each pre-login result is used
    // only once. A second loginAuth without a new preLogin gets 6006.
    String token1 = securityCode;
    String token2 = token;
    String token3 = traceId;
    securityCode = null;
    token = null;
    traceId = null;
    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}) + loginAppId
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loginAppKey);
    Bundle extra = null;
    String channel = TelecomLoginProvider.channel;
    int result;
    // Both securityCode and token must be non-empty, while traceId may be empty. On success, token
    // goes into extra, traceId is passed as the fourth argument and securityCode as the seventh.
    if (TextUtils.isEmpty(token1) || TextUtils.isEmpty(token2)) {
      Logger.warnUnconditional(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      result = 6006;
    } else {
      result = 6000;
      extra = new Bundle();
      extra.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token2);
    }
    callback.onResult(channel, "", result, token3, 0, "", token1, "", "", extra);
  }

  /**
   * These static setters store the value on the given provider and return that same value.
   */
  public static String setSecurityCode(TelecomLoginProvider provider, String value) {
    provider.securityCode = value;
    return value;
  }

  public static String setToken(TelecomLoginProvider provider, String value) {
    provider.token = value;
    return value;
  }

  public static String setTraceId(TelecomLoginProvider provider, String value) {
    provider.traceId = value;
    return value;
  }

  public static String getToken(TelecomLoginProvider provider) {
    return provider.token;
  }

  /**
   * Both preLogin and verify map these codes to 2017. The int codes are autoboxed, so contains
   * compares Integer values.
   */
  public static final List<Integer> knownErrorCodes = new ArrayList<Integer>() {{
    add(-6);
    add(-20005);
    add(-20006);
  }};

  /**
   * @param appId, 预取号 AppId
   * @param appKey 预取号 App Key
   */
  @Override
  public void setPreLoginConfig(String appId, String appKey, int requestType, Bundle extra) {
    // appId and appKey take effect at the next preLogin, where they go to CtAuth.init.
    this.appId = appId;
    this.appKey = appKey;
    this.requestType = requestType;
  }

  /**
   * @param appId, 一键登录 AppId
   * @param appKey 一键登录 AppKey
   */
  @Override
  public void setLoginConfig(String appId, String appKey, int requestType, Bundle extra) {
    // loginAppId and loginAppKey go to config.init in verify.
    this.loginAppId = appId;
    this.loginAppKey = appKey;
    this.loginRequestType = requestType;
  }

  /**
   * 登录
   */
  @Override
  public void verify(final AuthCallback callback) {
    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}) + loginAppId
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loginAppKey);
    // The verifier is re-initialized on every call with the current login credentials.
    config.init(appContext, loginAppId, loginAppKey);
    config.startVerify(new TelecomResultCallback() {
      @Override
      public void onError(int code, String msg) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // Every error reports 2001, with the verifier's own code as the raw result.
        callback.onResult(channel, "", 2001, "", code, msg, "", "", "", null);
      }

      @Override
      public void onResult(int code, String loginToken, String data, String token) {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loginToken
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + data
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + token);
        int result;
        // The token parameter hides the field of the same name. Success needs code 0, a token
        // equal to SUCCESS_MARK and a non-empty loginToken. Otherwise 30901 maps to 6006, the
        // listed codes to 2017, and anything else to 2001.
        if (code == 0 && SUCCESS_MARK.equals(token) && !TextUtils.isEmpty(loginToken)) {
          result = 2000;
        } else {
          result = knownErrorCodes.contains(code) ? 2017 : (code == 30901 ? 6006 : 2001);
        }
        // data is passed in the message position and loginToken in the seventh position.
        callback.onResult(channel, "", result, token, code, data, loginToken, "", "", null);
      }
    });
  }

}
