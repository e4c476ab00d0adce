/*
 * Maps the three string fields of WebViewBridgeParams.WebViewRequestParams, a url, a method and a
 * params string, to and from JSON. parseJson and toJson cast the JsonModel and call the static
 * methods. These either fill the model in place or fill and return the target object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.bridge.WebViewBridgeParams;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewRequestJson implements JsonParser {

    public static void parseWebViewRequest(WebViewBridgeParams.WebViewRequestParams item, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an empty string when the key is absent, so the fields end up non-null
        // whenever a non-null object is given.
        item.url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.url == JSONObject.NULL) {
            item.url = "";
        }
        item.method = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.method == JSONObject.NULL) {
            item.method = "";
        }
        item.params = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.params == JSONObject.NULL) {
            item.params = "";
        }
    }

    public static JSONObject toWebViewRequestJson(WebViewBridgeParams.WebViewRequestParams item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are both treated as unset and omitted, matching the empty default
        // that parsing gives for a missing key.
        if (item.url != null && !item.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.url);
        }
        if (item.method != null && !item.method.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.method);
        }
        if (item.params != null && !item.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.params);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewRequest((WebViewBridgeParams.WebViewRequestParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toWebViewRequestJson((WebViewBridgeParams.WebViewRequestParams) jsonModel, json);
    }
}
