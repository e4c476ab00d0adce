/*
 * Converts a WebState, which carries a single boolean enabled, to and from a JSONObject under one
 * decoded key. Reading takes enabled with optBoolean. Writing adds the key only when enabled is
 * true, and reading a missing key gives false, so false round-trips without being stored.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebStateParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        readFromJson2((com.kwad.components.core.webview.bridge.model.WebState) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson2((com.kwad.components.core.webview.bridge.model.WebState) model, jSONObject);
    }

    public static void readFromJson2(com.kwad.components.core.webview.bridge.model.WebState webState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is absent.
        webState.enabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeToJson2(com.kwad.components.core.webview.bridge.model.WebState webState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // false is never written, so the output holds this key only with the value true.
        if (webState.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), webState.enabled);
        }
        return jSONObject;
    }
}
