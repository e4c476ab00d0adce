/*
 * Converts the single data string of JsSetDataParams to and from a JSONObject. The static methods
 * hold the logic, and the JsonParser overrides cast to JsSetDataParams and delegate to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.setdata.JsSetDataParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsSetDataJsonParser implements JsonParser {
    /**
     * Returns early on a null object. Otherwise data is overwritten, and set to "" when its key is
     * missing.
     */
    public static void fromJson(JsSetDataParams jsSetDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsSetDataParams.data = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsSetDataParams.data == JSONObject.NULL) {
            jsSetDataParams.data = "";
        }
    }

    /**
     * Fills the caller's object, or a new one when none is given, and returns it. An empty or null
     * data string adds nothing, which fromJson reads back as "".
     */
    public static JSONObject toJson(JsSetDataParams jsSetDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsSetDataParams.data != null && !jsSetDataParams.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsSetDataParams.data);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsSetDataParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsSetDataParams) jsonModel, jSONObject);
    }
}
