/*
 * Request-body builder that OrderClient.submitOrder hands to ApiHelper.requestApi. When invoked
 * with a JSONObject, it writes the captured timestamp, signature and account id, then the order's
 * channel and order ids. It continues with the caller's code, value, note and count, a fixed 6,
 * and extra, and returns Unit. All values are fixed in the constructor, so every invocation writes
 * the same entries.
 */
package app.core.base.request;

import ad.loader.impl.StringDecoder;
import com.brilaria.lazyprofit.bean.VipOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class OrderRequestBody extends Lambda implements Function1 {
    public final long timestamp;
    public final String sign;
    public final String deviceNo;
    public final VipOrder order;
    public final String code;
    public final String value;
    public final String note;
    public final int count;
    public final String extra;

    public OrderRequestBody(long timestamp, String sign, String deviceNo, VipOrder order, String code, String value,
            String note, int count, String extra) {
        super(1);
        this.timestamp = timestamp;
        this.sign = sign;
        this.deviceNo = deviceNo;
        this.order = order;
        this.code = code;
        this.value = value;
        this.note = note;
        this.count = count;
        this.extra = extra;
    }

    /**
     * order must be non-null because its channel and order ids are read here. Any exception, such
     * as a JSONException from put or a NullPointerException, leaves through sneakyThrow as the
     * same object rather than wrapped.
     */
    public final void writeParams(JSONObject $this$put) {
        try {
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sign);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceNo);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.order.getChannelId());
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.order.getOrderId());
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.code);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.value);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.note);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.extra);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of the call only lets the compiler
            // see that this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a JSONObject; anything else fails with a ClassCastException before
        // any entry is written.
        writeParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows checked JSON exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
