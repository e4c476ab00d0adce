/*
 * Copies the url, title and params strings of a WebViewParams between the model and a JSONObject.
 * fromJson fills all three from the object, and toJson writes back only the non-empty ones. After
 * a round trip, an empty string and a missing key therefore end up the same. The JsonParser
 * overrides cast the generic model and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.entity.WebViewParams;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewParamsParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(WebViewParams webViewParams, JSONObject json) {
        // A null object leaves all three fields as they were, with no reset to empty strings.
        if (json == null) {
            return;
        }
        webViewParams.url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webViewParams.url == JSONObject.NULL) {
            webViewParams.url = "";
        }
        webViewParams.title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webViewParams.title == JSONObject.NULL) {
            webViewParams.title = "";
        }
        // params is read as a plain string. Any structure inside it is not parsed by this method.
        webViewParams.params = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webViewParams.params == JSONObject.NULL) {
            webViewParams.params = "";
        }
    }

    public static JSONObject toJson(WebViewParams webViewParams, JSONObject json) {
        // When the caller supplies an object, the entries are added to it and the same instance is
        // returned, so other entries already present stay in place.
        if (json == null) {
            json = new JSONObject();
        }
        if ((webViewParams.url != null) && (!webViewParams.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), webViewParams.url);
        }
        if ((webViewParams.title != null) && (!webViewParams.title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), webViewParams.title);
        }
        if ((webViewParams.params != null) && (!webViewParams.params.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), webViewParams.params);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((WebViewParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        // Passing a model of another type throws ClassCastException at this cast.
        return toJson((WebViewParams) jsonModel, json);
    }
}
