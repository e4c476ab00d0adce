/*
 * Moves the eight fields of a RewardCheckMonitorInfo, a mix of int and long values plus one error
 * message, between the model and a JSONObject. parseJson and toJson cast the JsonModel and call
 * the static methods. Parsing fills absent numbers with 0 and an absent message with an empty
 * string. Writing leaves out exactly those zero or empty values, so the two directions agree on
 * what counts as unset.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoJson implements JsonParser {

    public static void parseRewardCheckMonitorInfo(RewardCheckMonitorInfo item, JSONObject json) {
        // A null object returns early and keeps the model's current values.
        if (json == null) {
            return;
        }
        item.checkType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.requestStatus = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.errorMsg == JSONObject.NULL) {
            item.errorMsg = "";
        }
        // The ids and the interval are read as long, so values beyond the int range survive;
        // optLong gives 0 when the key is absent.
        item.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.dataLoadInterval = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.posId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.enviType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toRewardCheckMonitorJson(RewardCheckMonitorInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when non-zero, so a real value of 0, such as a code
        // of 0, is omitted and reads back as 0 from the missing key.
        if (item.checkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.checkType);
        }
        if (item.requestStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.requestStatus);
        }
        if (item.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.code);
        }
        // A null or empty message is skipped the same way.
        if (item.errorMsg != null && !item.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.errorMsg);
        }
        if (item.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.creativeId);
        }
        if (item.dataLoadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.dataLoadInterval);
        }
        if (item.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.posId);
        }
        if (item.enviType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.enviType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardCheckMonitorInfo((RewardCheckMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRewardCheckMonitorJson((RewardCheckMonitorInfo) jsonModel, json);
    }
}
