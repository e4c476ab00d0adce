/*
 * Reads and writes the two int range bounds of a FeedSlideConf through a JSONObject. The instance
 * overrides cast the JsonModel and delegate to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FeedSlideConfParser implements JsonParser {
    public static void fromJson(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key sets the bound to 0. Nothing ties minRange to maxRange, so
        // a min above the max is stored as read.
        feedSlideConf.maxRange = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        feedSlideConf.minRange = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject toJson(FeedSlideConf feedSlideConf, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // Zero bounds are omitted, and fromJson restores them as 0 from the missing keys.
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), feedSlideConf.minRange);
        }
        return target;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((FeedSlideConf) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedSlideConf) jsonModel, json);
    }
}
