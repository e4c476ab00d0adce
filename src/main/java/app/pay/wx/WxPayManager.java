/*
 * Starts a WeChat app payment from an EquityLogRecord. pay stores the result listener in a shared
 * static field, copies the record's API key into PayStore and registers the app id. If WeChat is
 * installed, it sends the PayReq from buildPayReq; if not, or if that step throws, it notifies the
 * PayCallback. buildPayReq signs a key-sorted map built from the same values it places in the
 * request.
 */
package app.pay.wx;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.equity.EquityLogRecord;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import com.app.core.util.DigestUtil;

public final class WxPayManager {

    /**
     * Static, so the listener from the most recent pay call is shared by every instance and read
     * back through getCallback; it may be null.
     */
    public static PayResultListener callback;

    public final PayResultListener getCallback() {
        return callback;
    }

    public final void pay(Context context, EquityLogRecord logRecord, PayCallback payCallback,
                          PayResultListener listener) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + logRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Set before the try block, so the listener is replaced even when WeChat is missing or
        // sending fails.
        callback = listener;
        PayStore payStore = PayStore.INSTANCE;
        payStore.setAppId(logRecord.getAppId());
        payStore.setApiKey(logRecord.getApiKey());
        IWXAPI api = WXAPIFactory.createWXAPI(context, logRecord.getAppId(), false);
        api.registerApp(logRecord.getAppId());

        // Only the install check, request building and send are guarded; a throw from createWXAPI
        // or registerApp is not caught here.
        try {
            if (api.isWXAppInstalled()) {
                PayReq request = buildPayReq(logRecord);
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.appId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.partnerId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.prepayId
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + request.sign + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + request.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + request.timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + request.nonceStr,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                api.sendReq(request);
            } else if (null != payCallback) {
                payCallback.onNotInstalled();
            }
        } catch (Exception e) {
            if (null != payCallback) {
                payCallback.onError();
            }
        }
    }

    public final PayReq buildPayReq(EquityLogRecord logRecord) {
        // Seconds, not milliseconds: integer division drops the remainder, e.g. 1234567 ms gives
        // "1234".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonceStr = DigestUtil.randomUuid();
        String prepayId = logRecord.getMessage();
        // A TreeMap iterates in ascending key order, so the map handed to buildSignature is
        // ordered by key whatever the put order below.
        TreeMap<String, String> pkg = new TreeMap<>();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = logRecord.getAppId();
        pkg.put(key, value);
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value1 = prepayId;
        pkg.put(key1, value1);
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value2 = logRecord.getLogTime();
        pkg.put(key2, value2);
        String key3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        pkg.put(key3, value3);
        String key4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value4 = timestamp;
        pkg.put(key4, value4);
        String key5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value5 = nonceStr;
        pkg.put(key5, value5);

        PayStore.INSTANCE.setPrepayId(prepayId);
        // The timestamp, nonce, prepay id and partner id reuse the exact values put into the map,
        // so the signature is computed over what is sent.
        PayReq request = new PayReq();
        request.appId = logRecord.getAppId();
        request.nonceStr = nonceStr;
        request.packageValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        request.partnerId = logRecord.getLogTime();
        request.prepayId = prepayId;
        request.sign = DigestUtil.buildSignature(pkg);
        request.timeStamp = timestamp;
        return request;
    }

    public static final WxPayManager INSTANCE = new WxPayManager();

}
