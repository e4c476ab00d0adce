/*
 * Writes the device manufacturer from DeviceInfo.INSTANCE into a JSONObject, under a key produced
 * by StringDecoder.decode. As a Kotlin one-argument function, invoke casts its argument to
 * JSONObject, calls write and returns Unit.
 */
package app.device.info;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.registry.DeviceInfo;

public final class ChannelInfoWriter extends Lambda implements Function1 {
    public static final ChannelInfoWriter INSTANCE = new ChannelInfoWriter();

    public final void write(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.INSTANCE.getManufacturer());
        } catch (JSONException e) {
            // sneakyThrow never returns, so the original JSONException reaches the caller; the
            // throw keyword only lets the compiler treat this branch as ending.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        write((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public ChannelInfoWriter() {
        super(1);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
