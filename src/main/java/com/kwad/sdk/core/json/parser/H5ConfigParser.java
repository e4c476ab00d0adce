/*
 * Converts AdInfo.H5Config between its model and JSON: three int settings and one tag tip string.
 * parseH5Config fills the model from optional keys, and toH5Config writes back only non-default
 * values. A parse after a write therefore restores the same values, with a null tagTip coming back
 * as "". The JsonParser overrides cast the generic model and pass it to these two methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class H5ConfigParser implements JsonParser {
    public static void parseH5Config(AdInfo.H5Config h5Config, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each int falls back to 0 when its key is missing or not numeric, which matches what
        // toH5Config leaves out.
        h5Config.apiMisTouch = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        h5Config.apiAdTag = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        h5Config.apiBreathLamp = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        h5Config.tagTip = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (h5Config.tagTip == JSONObject.NULL) {
            h5Config.tagTip = "";
        }
    }

    /**
     * Writes into the given object, or into a new one when it is null, and returns it; keys for
     * skipped fields stay as they were.
     */
    public static JSONObject toH5Config(AdInfo.H5Config h5Config, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A value of 0 is left out while negative values are written; for example, apiAdTag -1
        // produces a key and 0 produces none.
        int apiMisTouch = h5Config.apiMisTouch;
        if (apiMisTouch != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        // Both a null and an empty tagTip are skipped, and either one parses back as "".
        if (tagTip != null && !tagTip.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), h5Config.tagTip);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseH5Config((AdInfo.H5Config) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toH5Config((AdInfo.H5Config) model, jSONObject);
    }
}
