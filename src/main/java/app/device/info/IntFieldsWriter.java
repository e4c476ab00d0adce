/*
 * Holds a timestamp, event type, id, source and two int values given by the caller, and writes
 * them into a JSONObject when invoked as a Kotlin one-argument function. It then adds the group
 * type read from VipDataClient. The timestamp is fixed at construction rather than read from the
 * clock, so writing the same instance twice repeats it. Keys come from StringDecoder.decode, and a
 * JSONException is rethrown unchecked.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntFieldsWriter extends Lambda implements Function1 {
    public final long timestamp;

    public final String eventType;

    public final String eventId;

    public final String source;

    public final int code;

    public final int count;

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.code);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
            // The group type is read from VipDataClient.INSTANCE when write runs, so it reflects
            // that object's state at that moment, not when this writer was built.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), VipDataClient.accessGetGroupType(VipDataClient.INSTANCE));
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
     * The parameters are stored in order: j as timestamp, str as event type, str2 as id, str3 as
     * source, i as code and i2 as count.
     */
    public IntFieldsWriter(long j, String str, String str2, String str3, int i, int i2) {
        super(1);
        this.timestamp = j;
        this.eventType = str;
        this.eventId = str2;
        this.source = str3;
        this.code = i;
        this.count = i2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
