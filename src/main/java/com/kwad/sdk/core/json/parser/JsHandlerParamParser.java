/*
 * Serializes a JsParamHandler.Param, made of a flag, a text, a count and a nested ParamConfig, to
 * and from a JSONObject. The scalars use opt reads that default to false, the empty string and 0,
 * and toJson writes them only when they differ from those defaults. The nested config is handed to
 * its own parseJson when reading and to JsonUtils.putModel when writing. The JsonParser overrides
 * cast the generic model to Param.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsHandlerParamParser implements JsonParser {

    public static void fillFromJson(com.kwad.components.core.webview.jshandler.JsParamHandler.Param param, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        param.enabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        param.text = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (param.text == JSONObject.NULL) {
            param.text = "";
        }
        param.count = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new ParamConfig replaces any earlier one before parsing. It receives whatever
        // optJSONObject returns, which is null when the key is absent or its value is not an
        // object.
        param.config = new com.kwad.sdk.core.webview.model.config.ParamConfig();
        param.config.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static JSONObject toJson(com.kwad.components.core.webview.jshandler.JsParamHandler.Param param, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (param.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), param.enabled);
        }
        String str = param.text;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), param.text);
        }
        if (param.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), param.count);
        }
        // The config goes through putModel on every call, without the default check applied to the
        // scalar fields.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), param.config);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((com.kwad.components.core.webview.jshandler.JsParamHandler.Param) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.components.core.webview.jshandler.JsParamHandler.Param) jsonModel, jSONObject);
    }
}
