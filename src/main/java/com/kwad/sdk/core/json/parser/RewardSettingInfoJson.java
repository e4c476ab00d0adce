/*
 * Reads and writes the long timestamp and the int setting of a RewardSettingInfo as JSON, with
 * parseJson and toJson casting the model and forwarding to the static methods. Both fields default
 * to 0 when their keys are absent and are left out when they are 0 on writing, so a round trip of
 * zeros yields an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.setting.RewardSettingInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardSettingInfoJson implements JsonParser {

    public static void parseRewardSettingInfo(RewardSettingInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        item.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.setting = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toRewardSettingInfoJson(RewardSettingInfo item, JSONObject json) {
        // A null target makes a fresh object; a given one is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (item.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.timestamp);
        }
        if (item.setting != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.setting);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardSettingInfo((RewardSettingInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRewardSettingInfoJson((RewardSettingInfo) jsonModel, json);
    }
}
