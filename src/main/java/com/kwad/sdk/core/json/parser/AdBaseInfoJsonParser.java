/*
 * Copies six fields between a ResponseModelKey and a JSONObject whose keys all come from
 * StringDecoder.decode. The static fromJson and toJson do the work, and parseJson and buildJson
 * are the JsonParser entry points that cast the generic JsonModel and delegate to them. Reading
 * fills in org.json defaults for missing keys, and writing leaves out fields that hold those
 * defaults, so such fields come back unchanged after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ResponseModelKey;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBaseInfoJsonParser implements JsonParser {
    /**
     * Fills responseModelKey in place. A null json leaves every field as it was, while a non-null
     * json overwrites all six.
     */
    public static void fromJson(ResponseModelKey responseModelKey, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong, optInt and optBoolean give 0 or false when the key is missing, so an absent
        // posId, adStyle, enabled or adNum resets that field.
        responseModelKey.posId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        responseModelKey.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        responseModelKey.enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // timeout and retryCount fall back to a value parsed from a decoded string by new Long or
        // new Integer, so a missing key yields that fallback rather than 0. A fallback string that
        // is not a decimal number throws NumberFormatException here.
        responseModelKey.timeout = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), new Long(StringDecoder.decode(new byte[]{}, new byte[]{})).longValue());
        responseModelKey.adNum = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        responseModelKey.retryCount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
    }

    /**
     * Passing an existing json adds the fields to it; with null a new JSONObject is created,
     * filled and returned.
     */
    public static JSONObject toJson(ResponseModelKey responseModelKey, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero and false values are skipped because fromJson restores them anyway when the key is
        // absent.
        if (responseModelKey.posId != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.posId);
        }
        if (responseModelKey.adStyle != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.adStyle);
        }
        if (responseModelKey.enabled) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.enabled);
        }
        // timeout and retryCount are written even when 0: if the key were skipped, fromJson would
        // return the parsed fallback, so a timeout of 0 would not survive a round trip.
        com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.timeout);
        if (responseModelKey.adNum != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.adNum);
        }
        com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), responseModelKey.retryCount);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((ResponseModelKey) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((ResponseModelKey) model, json);
    }
}
