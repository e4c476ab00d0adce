/*
 * Reads and writes the three fields of AdInfo.AdAggregateInfo from and to a JSONObject, through
 * the JsonParser methods parseJson and toJson, which cast the model and forward to the two static
 * methods. Parsing fills the model in place. Writing puts only non-zero and non-empty fields, so a
 * zero or empty value that is written out comes back through parsing as the same 0 or empty-string
 * default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class AdAggregateInfoJson implements JsonParser {

    public static void parseAdAggregateInfo(AdInfo.AdAggregateInfo item, JSONObject json) {
        // A null object leaves every field as it was, rather than resetting the fields to
        // defaults.
        if (json == null) {
            return;
        }
        item.aggregateAdType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        item.upperTab = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.upperTab == JSONObject.NULL) {
            item.upperTab = "";
        }
        item.hotTagUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item.hotTagUrl == JSONObject.NULL) {
            item.hotTagUrl = "";
        }
    }

    public static JSONObject toAdAggregateInfoJson(AdInfo.AdAggregateInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset, so the key is left out and reads back as 0.
        if (item.aggregateAdType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.aggregateAdType);
        }
        if (item.upperTab != null && !item.upperTab.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.upperTab);
        }
        if (item.hotTagUrl != null && !item.hotTagUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.hotTagUrl);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseAdAggregateInfo((AdInfo.AdAggregateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toAdAggregateInfoJson((AdInfo.AdAggregateInfo) jsonModel, json);
    }
}
