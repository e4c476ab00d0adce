/*
 * Copies one boolean flag between an AdMatrixInfo.ActivityMiddlePageInfo and a JSONObject. The
 * JsonParser overrides cast the generic model and forward to the static fromJson/toJson pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is absent or not a boolean, so parsing an object
        // without it clears an earlier true value.
        activityMiddlePageInfo.showHeaderBar = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. False is left out, and fromJson reads that absence back as false
        // anyway.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), activityMiddlePageInfo.showHeaderBar);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, json);
    }
}
