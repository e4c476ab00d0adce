/*
 * Reads and writes the key and value strings of a WebViewCommandPair as a JSONObject. It does this
 * through static methods that the JsonParser overrides call after casting the model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.entity.WebViewCommandPair;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CommandParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(WebViewCommandPair webViewCommandPair, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both strings come from optString, so an absent entry leaves an empty string in the
        // field.
        webViewCommandPair.key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webViewCommandPair.key == JSONObject.NULL) {
            webViewCommandPair.key = "";
        }
        webViewCommandPair.value = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (webViewCommandPair.value == JSONObject.NULL) {
            webViewCommandPair.value = "";
        }
    }

    /**
     * With a null target a fresh object is created. Otherwise the entries are added to the
     * caller's object, and that same instance is returned.
     */
    public static JSONObject toJson(WebViewCommandPair webViewCommandPair, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty strings are skipped. A pair with key "" and value "x" yields an object
        // holding only the value entry, and parsing it back gives key "" again.
        if ((webViewCommandPair.key != null) && (!webViewCommandPair.key.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), webViewCommandPair.key);
        }
        if ((webViewCommandPair.value != null) && (!webViewCommandPair.value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), webViewCommandPair.value);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((WebViewCommandPair) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewCommandPair) jsonModel, json);
    }
}
