/*
 * Maps the url and title strings of a UrlTitleInfo to and from a JSONObject. The JsonParser
 * overrides cast a generic model and call the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.UrlTitleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class UrlTitleParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(UrlTitleInfo urlTitle, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys read as empty strings through optString, so after parsing a non-null object
        // both fields hold strings even when the entries were absent.
        urlTitle.url = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (urlTitle.url == JSONObject.NULL) {
            urlTitle.url = "";
        }
        urlTitle.title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (urlTitle.title == JSONObject.NULL) {
            urlTitle.title = "";
        }
    }

    public static JSONObject toJson(UrlTitleInfo urlTitle, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each string is written only when it is non-null and non-empty. For example, url "a" with
        // title "" gives an object holding just the url entry.
        if ((urlTitle.url != null) && (!urlTitle.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), urlTitle.url);
        }
        if ((urlTitle.title != null) && (!urlTitle.title.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), urlTitle.title);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((UrlTitleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((UrlTitleInfo) jsonModel, json);
    }
}
