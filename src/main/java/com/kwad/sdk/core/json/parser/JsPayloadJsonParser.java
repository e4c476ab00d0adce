/*
 * Converts the one string payload of JsPayloadParams to and from a JSONObject. The static fromJson
 * and toJson do the work, and the JsonParser overrides cast the generic model and call them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.payload.JsPayloadParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsPayloadJsonParser implements JsonParser {
    /**
     * A null object leaves the model unchanged. Otherwise data is always reassigned, and it
     * becomes "" when the key is absent.
     */
    public static void fromJson(JsPayloadParams jsPayloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsPayloadParams.data = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsPayloadParams.data == JSONObject.NULL) {
            jsPayloadParams.data = "";
        }
    }

    /**
     * Returns the object it was given, or a new one when that was null. Data that is null or "" is
     * not written, so an empty payload produces no key at all.
     */
    public static JSONObject toJson(JsPayloadParams jsPayloadParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsPayloadParams.data != null && !jsPayloadParams.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsPayloadParams.data);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsPayloadParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsPayloadParams) jsonModel, jSONObject);
    }
}
