/*
 * Records a payment order step into a JSONObject. It writes a supplied timestamp, event type and
 * id, the order's channel id and order id, product, goods type, pay type, a retry count, a
 * constant integer and a detail string. It acts as a Kotlin one-argument function whose invoke
 * casts the argument to JSONObject and returns Unit after writing. All keys come from
 * StringDecoder.decode. A JSONException from any put is rethrown unchecked, and the keys written
 * before it stay in place.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class OrderLogWriter extends Lambda implements Function1 {
    public final long timestamp;

    public final String eventType;

    public final String eventId;

    public final VipOrder order;

    public final String productId;

    public final String goodsType;

    public final String payType;

    public final int retryCount;

    public final String detail;

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventId);
            // The order's getters are called only when write runs, so the logged ids are whatever
            // they return at that moment; a null order throws NullPointerException here.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.order.getChannelId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.order.getOrderId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.productId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.goodsType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.payType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.retryCount);
            // This value is the same literal for every instance, unlike the other values, which
            // come from the constructor.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.detail);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    /**
     * The VipOrder is kept by reference and is neither checked nor read until write runs.
     */
    public OrderLogWriter(long j, String str, String str2, VipOrder vipOrder, String str3, String str4, String str5, int i, String str6) {
        super(1);
        this.timestamp = j;
        this.eventType = str;
        this.eventId = str2;
        this.order = vipOrder;
        this.productId = str3;
        this.goodsType = str4;
        this.payType = str5;
        this.retryCount = i;
        this.detail = str6;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
