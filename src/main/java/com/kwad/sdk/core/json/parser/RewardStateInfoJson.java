/*
 * Converts a RewardStateInfo, a long timestamp and an int state, to and from a JSONObject;
 * parseJson and toJson cast the model and delegate to the static pair. Missing keys read as 0 and
 * zero fields are not written, so for example a state of 0 with a timestamp of 0 serializes to an
 * empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.state.RewardStateInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardStateInfoJson implements JsonParser {

    public static void parseRewardStateInfo(RewardStateInfo item, JSONObject json) {
        // Returning on null leaves both fields unchanged instead of zeroing them.
        if (json == null) {
            return;
        }
        item.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.state = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toRewardStateInfoJson(RewardStateInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (item.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.timestamp);
        }
        if (item.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.state);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardStateInfo((RewardStateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRewardStateInfoJson((RewardStateInfo) jsonModel, json);
    }
}
