/*
 * Serializes the single integer code of a ResultCode to and from a JSONObject through static
 * methods. The JsonParser overrides cast and delegate to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.ResultCode;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class ResultCodeParser implements com.kwad.sdk.core.JsonParser {

    public static void fromJson(ResultCode resultCode, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric entry sets code to 0 rather than leaving the previous value.
        resultCode.code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(ResultCode resultCode, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Code 0 is not written, so toJson on a zero code returns the object without a new entry,
        // while code 1 adds one entry.
        if (resultCode.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode.code);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((ResultCode) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((ResultCode) jsonModel, json);
    }
}
