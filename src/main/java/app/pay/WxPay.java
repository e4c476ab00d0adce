/*
 * Starts a WeChat payment through the OpenSDK. pay stores the order's partner and account in
 * TokenHolder and registers the partner as the app id. When WeChat is installed, it builds a
 * signed PayReq with buildRequest and sends it. Failures go to an optional PayCallback, while a
 * separate static ResultCallback slot is exposed through getCallback and setCallback.
 */
package app.pay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import ad.loader.impl.StringDecoder;
import app.pay.wx.PayCallback;

public final class WxPay {

    public static final WxPay instance = new WxPay();

    /**
     * Static and shared by every caller, so the last setCallback replaces any earlier one.
     */
    public static ResultCallback callback;

    public final void pay(Context context, OrderInfo order, PayCallback onPayCallback) {
        if (DebugConfig.isDebug()) {
            Log.v(StringDecoder.decode(new byte[]{},
                    new byte[]{}), kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), order));
        }
        TokenHolder.INSTANCE.onTokenSet(order.getPartner());
        // The token must be stored before buildRequest runs, because sign reads it from
        // TokenHolder at that moment.
        TokenHolder.INSTANCE.setToken(order.getAccount());
        // The false argument turns off the SDK's signature check. The partner value serves as the
        // app id both here and in the request.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, order.getPartner(), false);
        msgApi.registerApp(order.getPartner());
        try {
            // Building, signing and sending all sit inside the try, so any exception there calls
            // onError. With a null callback, failures produce no report.
            if (msgApi.isWXAppInstalled()) {
                PayReq req = buildRequest(order);
                if (DebugConfig.isDebug()) {
                    Log.v(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + req.appId + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + req.partnerId + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    + req.prepayId + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + req.sign + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + req.packageValue + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    + req.timeStamp + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + req.nonceStr);
                }
                msgApi.sendReq(req);
            } else if (onPayCallback != null) {
                onPayCallback.onNotInstalled();
            }
        } catch (Exception e) {
            if (onPayCallback != null) {
                onPayCallback.onError();
            }
        }
    }

    public final ResultCallback getCallback() {
        return callback;
    }

    public final PayReq buildRequest(OrderInfo order) {
        // Whole seconds since the epoch, so for example 12345678 ms becomes 12345.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String nonceStr = PaySigner.randomNonce();
        String prepayId = order.getBody();
        String packageValue = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The TreeMap keeps the six signed parameters sorted by key, which gives sign a fixed
        // order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), order.getPartner());
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), prepayId);
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), order.getSubject());
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), packageValue);
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), timeStamp);
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), nonceStr);
        // Called with the prepay id after the parameters are collected and before signing.
        TokenHolder.INSTANCE.onTokenCleared(prepayId);
        PayReq req = new PayReq();
        req.appId = order.getPartner();
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        // The order subject becomes partnerId, the same value signed under the third key.
        req.partnerId = order.getSubject();
        req.prepayId = prepayId;
        // The request fields carry the same values that were put into params, so they match what
        // was signed.
        req.sign = PaySigner.sign(params);
        req.timeStamp = timeStamp;
        return req;
    }

    public final void setCallback(ResultCallback callback) {
        WxPay.callback = callback;
    }
}
