/*
 * Starts a WeChat payment for one order. pay stores the caller's callback in a static field and
 * puts the order's app id and extra data into PaySession. It then registers the app id with the
 * WeChat SDK and sends a request only if WeChat is installed. buildPayReq gathers the order's ids,
 * a seconds timestamp and a random nonce into a key-sorted map and signs it with PaySigner. It
 * copies the same values into the PayReq, so the signed fields match the sent ones.
 */
package payment.sdk.core.channel.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.loader.impl.StringDecoder;

import java.util.TreeMap;

import payment.sdk.core.model.OrderInfo;
import app.pay.PaySigner;
import app.analytics.events.LogUtils;

public final class WeChatPayManager {
    /**
     * Single shared instance; callback is also static, so every caller shares one pending
     * callback.
     */
    public static final WeChatPayManager instance = new WeChatPayManager();
    public static PayCallback callback;

    public final void pay(Context context, OrderInfo orderInfo, PayErrorHandler payErrorHandler, PayCallback payCallback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(orderInfo);
        LogUtils.logDebug(sb.toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before the request goes out, so getCallback returns this call's callback
        // afterwards; a later pay call overwrites it.
        callback = payCallback;
        PaySession.INSTANCE.setAppId(orderInfo.getAppId());
        PaySession.INSTANCE.setExtraData(orderInfo.getExtraData());
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, orderInfo.getAppId(), false);
        iwxapi.registerApp(orderInfo.getAppId());
        try {
            // A request is sent only when WeChat is installed; otherwise onAppNotInstalled runs if
            // a handler was given.
            if (iwxapi.isWXAppInstalled()) {
                PayReq payReq = buildPayReq(orderInfo);
                LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.partnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.prepayId + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + payReq.nonceStr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                iwxapi.sendReq(payReq);
                return;
            }
            if (payErrorHandler != null) {
                payErrorHandler.onAppNotInstalled();
            }
        } catch (Exception e) {
            // Any exception from building or sending the request is reported as onFailure; with a
            // null handler it is dropped.
            if (payErrorHandler != null) {
                payErrorHandler.onFailure();
            }
        }
    }

    public final PayCallback getCallback() {
        return callback;
    }

    // Builds the signed WeChat pay request from the order.
    public final PayReq buildPayReq(OrderInfo orderInfo) {
        // Whole seconds, e.g. 1700000123456 ms becomes "1700000123"; the same string is signed
        // here and set as timeStamp.
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = PaySigner.randomNonce();
        String prepayId = orderInfo.getPrepayId();
        // TreeMap keeps its keys sorted, so PaySigner receives the fields in a fixed key order no
        // matter the insertion order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        String appId = orderInfo.getAppId();
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prepayId);
        String partnerId = orderInfo.getPartnerId();
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), partnerId);
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valueOf);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        treeMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nonce);
        PaySession.INSTANCE.setPrepayId(prepayId);
        PayReq payReq = new PayReq();
        payReq.appId = orderInfo.getAppId();
        payReq.nonceStr = nonce;
        payReq.packageValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        payReq.partnerId = orderInfo.getPartnerId();
        payReq.prepayId = prepayId;
        // The signature covers the map built above, which holds the same app id, prepay id,
        // partner id, timestamp and nonce assigned to payReq.
        payReq.sign = PaySigner.sign(treeMap);
        payReq.timeStamp = valueOf;
        return payReq;
    }
}
