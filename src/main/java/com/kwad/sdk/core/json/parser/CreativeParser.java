/*
 * Reads and writes the single creativeId long of CreativeIdHandler.CreativeIdData, with a null
 * JSON input leaving the model unchanged and a null output object replaced by a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CreativeParser implements JsonParser {
    public static void parseCreativeId(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdData creativeData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is parsed from a decoded string with new Long(String) before optLong runs,
        // so it is computed even when the key is present, and text that is not a valid long throws
        // NumberFormatException.
        creativeData.creativeId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), new Long(StringDecoder.decode(new byte[]{}, new byte[]{})).longValue());
    }

    public static JSONObject toCreativeJson(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdData creativeData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other writers, this one has no default check, so a creativeId of 0 is still
        // written.
        JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), creativeData.creativeId);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseCreativeId((com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdData) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toCreativeJson((com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdData) model, jSONObject);
    }
}
