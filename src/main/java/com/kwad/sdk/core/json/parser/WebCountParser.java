/*
 * Converts a ToggleHandler.StateResult, which carries a single int state, to and from a JSONObject
 * under one decoded key. Reading takes state with optInt. Writing adds the key only when state is
 * non-zero, so the read default of 0 survives a round trip without being stored.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebCountParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        readFromJson2((com.kwad.components.core.webview.b.a.ToggleHandler.StateResult) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson2((com.kwad.components.core.webview.b.a.ToggleHandler.StateResult) model, jSONObject);
    }

    public static void readFromJson2(com.kwad.components.core.webview.b.a.ToggleHandler.StateResult stateResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or is not a number.
        stateResult.state = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeToJson2(com.kwad.components.core.webview.b.a.ToggleHandler.StateResult stateResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A state of 1 is written as 1; a state of 0 writes nothing, so the result can be an empty
        // object.
        if (stateResult.state != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), stateResult.state);
        }
        return jSONObject;
    }
}
