/*
 * Writes a caller-supplied timestamp, an event id and a source into a JSONObject, then adds the
 * group type taken from VipDataClient.INSTANCE when write runs. It serves as a Kotlin one-argument
 * function: invoke casts its argument to JSONObject, writes and returns Unit. Keys come from
 * StringDecoder.decode, and a JSONException is rethrown unchecked after any earlier keys are in
 * place.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimestampWriter extends Lambda implements Function1 {
    public final long timestamp;

    public final String eventId;

    public final String source;

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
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
     * j is stored as the timestamp, str as the event id and str2 as the source, in that order.
     */
    public TimestampWriter(long j, String str, String str2) {
        super(1);
        this.timestamp = j;
        this.eventId = str;
        this.source = str2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
