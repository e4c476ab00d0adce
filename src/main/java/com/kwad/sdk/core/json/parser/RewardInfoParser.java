package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class RewardInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardInfo) jsonModel, jSONObject);
    }

    public static void readFields(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong truncates a fraction, so 1500.9 reads as 1500. A missing or unreadable value
        // gives 0.
        rewardInfo.duration = jSONObject.optLong(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        rewardInfo.type = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeFields(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A duration or type of 0 is skipped, so an all-zero model produces no keys.
        if (rewardInfo.duration != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rewardInfo.duration);
        }
        if (rewardInfo.type != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rewardInfo.type);
        }
        return jSONObject;
    }
}
