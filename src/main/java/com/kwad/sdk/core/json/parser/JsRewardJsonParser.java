/*
 * Moves the single reward time of JsRewardParams between the model and a JSONObject, using static
 * methods that the JsonParser overrides reach through a cast.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.reward.JsRewardParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsRewardJsonParser implements JsonParser {
    /**
     * The reward time becomes 0 when the key is missing or not numeric, which replaces any earlier
     * value.
     */
    public static void fromJson(JsRewardParams jsRewardParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsRewardParams.rewardTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A reward time of 0 is not written, while any other value, negative ones included, is
     * written. Reading the output back gives the same number, because the absent key maps to 0.
     */
    public static JSONObject toJson(JsRewardParams jsRewardParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsRewardParams.rewardTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsRewardParams.rewardTime);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsRewardParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsRewardParams) jsonModel, jSONObject);
    }
}
