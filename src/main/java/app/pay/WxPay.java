package app.pay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

import app.loader.core.impl.Codec;

public final class WxPay {

    public static final WxPay instance = new WxPay();

    public static ResultCallback callback;

    public final void pay(Context context, OrderInfo order, PayCallback onPayCallback) {
        if (DebugConfig.isDebug()) {
            Log.v(Codec.decode(new byte[]{},
                    new byte[]{}), Log2.CacheEntryLog.Entries.Checks.concat(Codec.decode(
                            new byte[]{},
                            new byte[]{}), order));
        }
        TokenHolder.INSTANCE.setAppId(order.getAppId());
        TokenHolder.INSTANCE.setAppSecret(order.getAppSecret());
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, order.getAppId(), false);
        msgApi.registerApp(order.getAppId());
        try {
            if (msgApi.isWXAppInstalled()) {
                PayReq req = buildRequest(order);
                if (DebugConfig.isDebug()) {
                    Log.v(
                            Codec.decode(new byte[]{},
                                    new byte[]{}),
                            Codec.decode(new byte[]{},
                                    new byte[]{})
                                    + req.appId + Codec.decode(new byte[]{},
                                    new byte[]{})
                                    + req.partnerId + Codec.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    + req.prepayId + Codec.decode(new byte[]{},
                                    new byte[]{})
                                    + req.sign + Codec.decode(new byte[]{},
                                    new byte[]{})
                                    + req.packageValue + Codec.decode(
                                    new byte[]{},
                                    new byte[]{})
                                    + req.timeStamp + Codec.decode(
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
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        String nonceStr = PaySigner.randomNonce();
        String prepayId = order.getBody();
        String packageValue = Codec.decode(new byte[]{},
                new byte[]{});
        TreeMap<String, String> params = new TreeMap<>();
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), order.getAppId());
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), prepayId);
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), order.getSubject());
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), packageValue);
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), timeStamp);
        params.put(Codec.decode(new byte[]{},
                new byte[]{}), nonceStr);
        TokenHolder.INSTANCE.onTokenCleared(prepayId);
        PayReq req = new PayReq();
        req.appId = order.getAppId();
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        req.partnerId = order.getSubject();
        req.prepayId = prepayId;
        req.sign = PaySigner.sign(params);
        req.timeStamp = timeStamp;
        return req;
    }

    public final void setCallback(ResultCallback callback) {
        WxPay.callback = callback;
    }
}
