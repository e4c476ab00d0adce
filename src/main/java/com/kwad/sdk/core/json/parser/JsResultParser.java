/*
 * Converts the integer status and error message of a JsResultHandler.JsResult to and from a
 * JSONObject. The overrides cast the generic model and forward to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsResultHandler;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsResultParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(JsResultHandler.JsResult jsResult, JSONObject json) {
        if (json == null) {
            return;
        }
        // status falls back to 0 when the entry is absent or not numeric, and toJson treats 0 as
        // nothing to write.
        jsResult.status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsResult.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsResult.errorMsg == JSONObject.NULL) {
            jsResult.errorMsg = "";
        }
    }

    public static JSONObject toJson(JsResultHandler.JsResult jsResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 is omitted. A result with status 0 and errorMsg "" therefore adds no entries at
        // all: toJson returns an empty new object, or the passed-in object unchanged.
        if (jsResult.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), jsResult.status);
        }
        if ((jsResult.errorMsg != null) && (!jsResult.errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), jsResult.errorMsg);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel,
                               JSONObject json) {
        fromJson((JsResultHandler.JsResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                   JSONObject json) {
        return toJson((JsResultHandler.JsResult) jsonModel, json);
    }
}
