/*
 * Request-body builder that OrderClient.fetchPage hands to ApiHelper.requestApi. When invoked with
 * a JSONObject, it writes a fixed entry, the timestamp, signature, account id, session token,
 * page, page size and type, then returns Unit. The values are captured once in the constructor, so
 * repeated calls write identical entries.
 */
package app.core.base.request;

import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class PageRequestBody extends Lambda implements Function1 {
    /**
     * Receives whatever fetchPage passes as the third constructor argument, which is the account
     * id.
     */
    public final String sessionId;
    public final String sign;
    public final long timestamp;
    public final String token;
    public final int page;
    public final int pageSize;
    public final String type;

    public PageRequestBody(long timestamp, String sign, String sessionId, String token, int page, int pageSize, String type) {
        super(1);
        this.timestamp = timestamp;
        this.sign = sign;
        this.sessionId = sessionId;
        this.token = token;
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    /**
     * type is written exactly as given, and a JSONException or any other failure leaves through
     * sneakyThrow unchanged.
     */
    public final void writeParams(JSONObject $this$put) {
        try {
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sign);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sessionId);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.token);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.page);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.pageSize);
            $this$put.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.type);
        } catch (Throwable thrown) {
            // The call itself throws; the throw keyword only tells the compiler that this catch
            // block cannot fall through.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object o) {
        // A non-JSONObject argument fails with a ClassCastException before anything is written.
        writeParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows checked JSON exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
