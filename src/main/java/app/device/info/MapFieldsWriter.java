/*
 * Fills a JSONObject with an event's type, id, source, channel, region, the current time and a
 * payload object, then copies every entry of a string map into it. It runs as a Kotlin
 * one-argument function: invoke casts its argument to JSONObject, calls write and returns Unit.
 * The fixed keys come from StringDecoder.decode, while the map's own keys are used as they stand.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapFieldsWriter extends Lambda implements Function1 {
    public final String eventType;

    public final String eventId;

    public final String source;

    public final String channel;

    public final String region;

    public final JSONObject payload;

    public final Map<String, String> fields;

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.channel);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.region);
            // The time comes from the clock when write runs, not when the writer is built.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.payload);
            // Map entries are written last, so an entry whose key equals one of the fixed keys
            // overwrites that value. An empty map adds nothing. A null map throws
            // NullPointerException here, after the fixed keys are already written, and the
            // JSONException catch does not handle it.
            for (Map.Entry<String, String> entry : this.fields.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public MapFieldsWriter(String str, String str2, String str3, String str4, String str5, JSONObject jSONObject, Map<String, String> map) {
        super(1);
        this.eventType = str;
        this.eventId = str2;
        this.source = str3;
        this.channel = str4;
        this.region = str5;
        this.payload = jSONObject;
        this.fields = map;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
