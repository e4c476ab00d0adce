/*
 * Copies the two numeric settings of an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject.
 * The static pair does the work, and the instance overrides only cast the JsonModel and delegate
 * to it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonParser {
    public static void fromJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt give 0 for a missing or non-numeric key, so an absent field resets
        // the model's value to 0 instead of keeping the old one.
        actionBarInfoNew.maxTimeOut = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        actionBarInfoNew.cardType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject toJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // Zero is skipped, which matches the 0 that fromJson reads for a missing key, so a round
        // trip keeps the value.
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), actionBarInfoNew.cardType);
        }
        return target;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
    }
}
