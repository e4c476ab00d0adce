/*
 * Maps the sixteen fields of a FeedPageInfo to and from a JSONObject: status and type codes,
 * durations, material data, error details and a parameter string. fromJson reads each field by
 * optInt, optLong or optString. toJson writes each one back only when it is non-zero or non-empty,
 * so a field's default value is never written. The instance overrides cast the JsonModel and call
 * the static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonParser {
    /**
     * Overwrites every field in place when json is non-null. A missing key sets a numeric field to
     * 0 and a string field to "", so stale values from an earlier parse are cleared.
     */
    public static void fromJson(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedPageInfo.status = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.loadStatus = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.adNum = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.type = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // Durations use optLong, so they can hold values past the int range that the optInt fields
        // cannot.
        feedPageInfo.loadDataDuration = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.resourceLoadDuration = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.materialType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // optString never yields null here, so after parsing materialUrl, errorMsg, extMsg and
        // abParams each hold a string, empty when the key is absent.
        feedPageInfo.materialUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (feedPageInfo.materialUrl == JSONObject.NULL) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.renderType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.expectedRenderType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.convertDuration = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.errorCode = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedPageInfo.errorMsg = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (feedPageInfo.errorMsg == JSONObject.NULL) {
            feedPageInfo.errorMsg = "";
        }
        feedPageInfo.extMsg = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (feedPageInfo.extMsg == JSONObject.NULL) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (feedPageInfo.abParams == JSONObject.NULL) {
            feedPageInfo.abParams = "";
        }
    }

    /**
     * Fills the caller's json when one is given and returns that same object, leaving its other
     * keys in place. Otherwise a new JSONObject is built and returned.
     */
    public static JSONObject toJson(FeedPageInfo feedPageInfo, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // A field equal to 0 is left out, and since fromJson reads a missing key as 0 the output
        // still rebuilds the same value. For example, status 0 with adNum 3 gives an object
        // holding only the key written for adNum.
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.type);
        }
        // The long durations use the same zero test, so a measured duration of exactly 0 looks the
        // same as one never set.
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.materialType);
        }
        // A null materialUrl and an empty one are both omitted, and both come back from fromJson
        // as "".
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.convertDuration);
        }
        // An errorCode of 0 is omitted like the other ints, so only non-zero codes appear in the
        // output.
        if (feedPageInfo.errorCode != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.errorCode);
        }
        if (feedPageInfo.errorMsg != null && !feedPageInfo.errorMsg.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.errorMsg);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedPageInfo.abParams);
        }
        return target;
    }

    /**
     * Casts and delegates, so a model of any other type throws ClassCastException here.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((FeedPageInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedPageInfo) jsonModel, json);
    }
}
