/*
 * Reads and writes the single pageId integer of a WebViewInfo in a JSONObject; the JsonParser
 * overrides cast the generic model to WebViewInfo and delegate here.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewInfoParser implements JsonParser {

    public static void fillFromJson(WebViewInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is missing or its value is not numeric.
        info.pageId = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(WebViewInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is omitted, matching the 0 that optInt returns for an absent key, so a round trip
        // keeps pageId unchanged.
        if (info.pageId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), info.pageId);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((WebViewInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebViewInfo) jsonModel, jSONObject);
    }
}
