/*
 * Reads and writes a PlayEndInfo: two int fields, type and showLandingPage3, plus two nested
 * models, AdWebCardInfo and EndTopToolBarInfo. Each value sits under its own decoded key. Reading
 * overwrites the ints with optInt and replaces both nested models with new instances. Writing
 * leaves out zero ints and passes both models to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PlayEndInfoParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        readFromJson2((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson2((AdStyleInfo.PlayEndInfo) model, jSONObject);
    }

    public static void readFromJson2(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both ints use optInt, so an absent key gives 0.
        playEndInfo.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        playEndInfo.showLandingPage3 = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // New nested instances are made before parsing, so earlier ones are discarded even when
        // the child keys are missing.
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static JSONObject writeToJson2(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playEndInfo.type);
        }
        // Zero is skipped: a showLandingPage3 of 1 is written, 0 is left out and reads back as 0.
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playEndInfo.showLandingPage3);
        }
        // The nested models go to putModel with no null check here.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playEndInfo.adWebCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playEndInfo.endTopToolBarInfo);
        return jSONObject;
    }
}
