/*
 * Converts an AdStyleInfo.FeedAdInfo, which holds a string and a double, to and from a JSONObject.
 * The instance overrides cast the model and hand off to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedAdInfoParser implements JsonParser {
    public static void fromJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedAdInfo.templateConfig = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (feedAdInfo.templateConfig == JSONObject.NULL) {
            feedAdInfo.templateConfig = "";
        }
        // optDouble gives NaN, not 0, when the key is missing or is not a number.
        feedAdInfo.heightRatio = json.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject toJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // Null and empty text are both omitted, and fromJson reads either back as "".
        if (feedAdInfo.templateConfig != null && !feedAdInfo.templateConfig.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedAdInfo.templateConfig);
        }
        // Only 0.0 is skipped, so a NaN ratio passes this test because NaN != 0.0 is true. A
        // skipped 0.0 is read back by fromJson as NaN.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedAdInfo.heightRatio);
        }
        return target;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((AdStyleInfo.FeedAdInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.FeedAdInfo) jsonModel, json);
    }
}
