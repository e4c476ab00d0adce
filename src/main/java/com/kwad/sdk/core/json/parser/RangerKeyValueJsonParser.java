/*
 * Converts a RangerKeyValue, a string key paired with an int value, to and from a JSONObject. The
 * static fromJson and toJson hold the logic, and the JsonParser overrides cast and delegate to
 * them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.data.model.RangerKeyValue;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class RangerKeyValueJsonParser implements JsonParser {
    /**
     * A null object changes nothing. Otherwise the string becomes "" and the int becomes 0 when
     * their keys are missing, so both fields are always reassigned.
     */
    public static void fromJson(RangerKeyValue rangerKeyValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rangerKeyValue.key = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerKeyValue.key == JSONObject.NULL) {
            rangerKeyValue.key = "";
        }
        rangerKeyValue.value = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The string is skipped when null or "" and the int when 0. For a key of "a" with a value of
     * 0, only the string entry is written, and fromJson restores the value to 0.
     */
    public static JSONObject toJson(RangerKeyValue rangerKeyValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rangerKeyValue.key != null && !rangerKeyValue.key.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerKeyValue.key);
        }
        if (rangerKeyValue.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerKeyValue.value);
        }
        return jSONObject;
    }

    /**
     * Casts to RangerKeyValue, so a model of another type throws ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((RangerKeyValue) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RangerKeyValue) jsonModel, jSONObject);
    }
}
