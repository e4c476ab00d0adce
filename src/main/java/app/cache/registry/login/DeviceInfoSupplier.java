/*
 * Supplies a new JSONObject of device details on each call, as a Kotlin zero-argument function.
 * AuthInitializer registers the shared INSTANCE with ApiRequester, which can call invoke to get
 * the data.
 */
package app.cache.registry.login;

import app.device.info.DeviceInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoSupplier extends Lambda<JSONObject> implements Function0<JSONObject> {
    public static final DeviceInfoSupplier INSTANCE = new DeviceInfoSupplier();

    public DeviceInfoSupplier() {
        // An arity of 0 matches Function0.
        super(0);
    }

    @Override
    public final JSONObject invoke() {
        JSONObject json = new JSONObject();
        try {
            DeviceInfo.fillDeviceInfo(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
