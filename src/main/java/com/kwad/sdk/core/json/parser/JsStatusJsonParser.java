/*
 * Carries three ints of JsStatusParams, namely status, mode and code, between the model and a
 * JSONObject. The static fromJson and toJson do the work, and the JsonParser overrides cast the
 * generic model and call them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.status.JsStatusParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsStatusJsonParser implements JsonParser {
    /**
     * All three fields are reassigned on each call with a non-null object, and each falls back to
     * 0 when its key is absent or not numeric.
     */
    public static void fromJson(JsStatusParams jsStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStatusParams.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsStatusParams.mode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsStatusParams.code = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each field is written only when non-zero. For status 1, mode 0 and code 0, the result holds
     * just the status key, and fromJson restores mode and code to 0.
     */
    public static JSONObject toJson(JsStatusParams jsStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsStatusParams.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsStatusParams.status);
        }
        if (jsStatusParams.mode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsStatusParams.mode);
        }
        if (jsStatusParams.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsStatusParams.code);
        }
        return jSONObject;
    }

    /**
     * The cast ties this override to JsStatusParams, so any other model type throws
     * ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsStatusParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsStatusParams) jsonModel, jSONObject);
    }
}
