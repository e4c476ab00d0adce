/*
 * Maps the single string value of JsStringParams to and from a JSONObject. The static methods do
 * the conversion, and the JsonParser overrides cast and forward to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.status.JsStringParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsStringJsonParser implements JsonParser {
    /**
     * With a non-null object, value is always replaced, and it becomes "" when its key is absent.
     */
    public static void fromJson(JsStringParams jsStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStringParams.value = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsStringParams.value == JSONObject.NULL) {
            jsStringParams.value = "";
        }
    }

    /**
     * A null or empty value is omitted, so the returned object (the one passed in, or a new one)
     * gains no key for it, and fromJson reads the gap back as "".
     */
    public static JSONObject toJson(JsStringParams jsStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsStringParams.value != null && !jsStringParams.value.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsStringParams.value);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsStringParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsStringParams) jsonModel, jSONObject);
    }
}
