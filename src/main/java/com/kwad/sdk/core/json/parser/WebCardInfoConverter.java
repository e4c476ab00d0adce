/*
 * Moves the eight web-card settings of a play-detail ad style between a DetailWebCardInfo model
 * and a JSONObject. parseFromJson fills the model with the opt getters, so missing keys read as 0
 * or an empty string, while toJson emits only non-default fields. The two methods are therefore
 * symmetric for sparse JSON. The JsonParser overrides forward to them after casting the generic
 * model.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebCardInfoConverter implements JsonParser {

    /**
     * Mutates the supplied model; with a null JSON object nothing is assigned, so earlier values
     * survive. A null model fails on the first assignment.
     */
    public static void parseFromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        detailWebCardInfo.style = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailWebCardInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both orientation values are read as long, so an absent or non-numeric value leaves 0.
        detailWebCardInfo.typeLandscape = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailWebCardInfo.typePortrait = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailWebCardInfo.cardUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (detailWebCardInfo.cardUrl == JSONObject.NULL) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (detailWebCardInfo.cardData == JSONObject.NULL) {
            detailWebCardInfo.cardData = "";
        }
        // cardShowTime is read as long and cardType as int; a value too large for int is narrowed
        // by optInt rather than rejected.
        detailWebCardInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detailWebCardInfo.cardType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the given object with entries added, or a newly created one when null is passed.
     */
    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Numeric fields equal to 0 are omitted; for example style 0 and maxTimeOut 5 produce a
        // single entry, and reparsing restores style as 0.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.typePortrait);
        }
        // A null cardUrl and an empty one both produce no entry, so after a round trip a null
        // field comes back as an empty string.
        if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.cardUrl);
        }
        if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), detailWebCardInfo.cardType);
        }
        return jSONObject;
    }

    /**
     * Throws ClassCastException when given any JsonModel other than a DetailWebCardInfo.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, jSONObject);
    }
}
