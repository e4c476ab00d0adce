/*
 * Captures an event type, id, source and payload object at construction. When invoked as a Kotlin
 * one-argument function, it writes them and the current time into the JSONObject passed in, with
 * each key produced by StringDecoder.decode. invoke casts its argument to JSONObject, so any other
 * argument fails with ClassCastException before anything is written.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventWriter extends Lambda implements Function1 {
    public final String eventType;

    public final String eventId;

    public final String source;

    public final JSONObject payload;

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventType);
            // The clock is read when write runs, not at construction, so the value marks when the
            // JSON is filled in, in milliseconds since the epoch.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
            // If any put throws, the keys before it stay in json and the ones after it are never
            // written.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.payload);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public EventWriter(String str, String str2, String str3, JSONObject jSONObject) {
        super(1);
        this.eventType = str;
        this.eventId = str2;
        this.source = str3;
        this.payload = jSONObject;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
