/*
 * Copies the five fields of FeedWebViewInfo between the model and a JSONObject: three strings, a
 * long duration and an int time type. The static fromJson and toJson do the work, and the
 * JsonParser overrides cast the generic model and delegate to them. Field keys come from
 * StringDecoder at each call. Values left at their defaults are not written, and reading them back
 * restores the same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoJsonParser implements JsonParser {
    /**
     * Assigns all five fields whether or not their keys are present, so a missing key resets a
     * field to the library default of "" or 0. A null object returns at once and leaves the model
     * untouched.
     */
    public static void fromJson(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedWebViewInfo.event = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (feedWebViewInfo.event == JSONObject.NULL) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (feedWebViewInfo.url == JSONObject.NULL) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (feedWebViewInfo.sceneId == JSONObject.NULL) {
            feedWebViewInfo.sceneId = "";
        }
        // The duration is read as a long and the time type as an int, and each falls back to 0
        // when its key is absent or not numeric.
        feedWebViewInfo.durationMs = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        feedWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes into the given object, or into a new one when it is null, and returns that same
     * object so several models can share one target. An event of null or "", or a durationMs of 0,
     * adds no key, and fromJson turns each missing key back into "" or 0.
     */
    public static JSONObject toJson(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), feedWebViewInfo.event);
        }
        if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), feedWebViewInfo.url);
        }
        if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), feedWebViewInfo.timeType);
        }
        return jSONObject;
    }

    /**
     * Casts to FeedWebViewInfo, so passing any other JsonModel throws ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((FeedWebViewInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((FeedWebViewInfo) jsonModel, jSONObject);
    }
}
