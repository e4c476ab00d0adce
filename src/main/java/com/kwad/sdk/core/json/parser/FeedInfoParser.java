/*
 * Converts an AdMatrixInfo.FeedInfo through its nested AdInteractionInfo. The nested JSON is
 * passed to that model's own parseJson, and the model is written back through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedInfoParser implements JsonParser {
    public static void fromJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each non-null json replaces any existing AdInteractionInfo with a new one. That object
        // is parsed from optJSONObject, which is null when the key is missing or is not an object.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0])));
    }

    public static JSONObject toJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // This runs whether or not interactionInfo is set, with no zero or empty check.
        JsonUtils.putModel(target, StringDecoder.decode(new byte[0], new byte[0]), feedInfo.interactionInfo);
        return target;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdMatrixInfo.FeedInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.FeedInfo) jsonModel, json);
    }
}
