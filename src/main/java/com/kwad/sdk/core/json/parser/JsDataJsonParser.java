/*
 * Maps the single string field of JsDataParams to and from a JSONObject. The static methods do the
 * conversion, and the JsonParser overrides cast the generic model to JsDataParams before
 * delegating.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.data.JsDataParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsDataJsonParser implements JsonParser {
    /**
     * optString returns "" for an absent key, so once the object is non-null, data is set to a
     * string and never left null here.
     */
    public static void fromJson(JsDataParams jsDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsDataParams.data = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsDataParams.data == JSONObject.NULL) {
            jsDataParams.data = "";
        }
    }

    public static JSONObject toJson(JsDataParams jsDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty data are both treated as unset. The key is omitted, and a later fromJson
        // reads it back as "".
        if (jsDataParams.data != null && !jsDataParams.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsDataParams.data);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsDataParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsDataParams) jsonModel, jSONObject);
    }
}
