/*
 * Copies the six top-tool-bar settings of a play-detail ad style between a DetailTopToolBarInfo
 * model and a JSONObject, in both directions. parseFromJson reads with the lenient opt getters, so
 * absent keys become 0 or an empty string, and toJson writes only values that differ from those
 * defaults. parseJson and buildJson adapt this static pair to JsonParser by casting the generic
 * model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class TopToolBarInfoConverter implements JsonParser {

    /**
     * Fills the given model in place; a null JSON object leaves every field untouched instead of
     * resetting it, but the model itself must be non-null.
     */
    public static void parseFromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong returns 0 when the key is absent, so JSON holding only the description keys
        // leaves callButtonShowTime at 0.
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (detailTopToolBarInfo.callButtonDescription == JSONObject.NULL) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (detailTopToolBarInfo.rewardIconUrl == JSONObject.NULL) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (detailTopToolBarInfo.rewardCallDescription == JSONObject.NULL) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // optInt and optLong also give 0 for a value that cannot be read as a number, so a
        // non-numeric style parses as 0.
        detailTopToolBarInfo.style = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Adds entries to the passed object, or to a new one when it is null, and returns that object,
     * so callers can merge into existing JSON.
     */
    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero field is skipped, mirroring the 0 that parseFromJson assigns to an absent key:
        // callButtonShowTime of 0 writes nothing, and parsing the result gives 0 again.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.callButtonShowTime);
        }
        if (detailTopToolBarInfo.callButtonDescription != null && !detailTopToolBarInfo.callButtonDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.callButtonDescription);
        }
        if (detailTopToolBarInfo.rewardIconUrl != null && !detailTopToolBarInfo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.rewardIconUrl);
        }
        if (detailTopToolBarInfo.rewardCallDescription != null && !detailTopToolBarInfo.rewardCallDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not a DetailTopToolBarInfo.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, jSONObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, jSONObject);
    }
}
