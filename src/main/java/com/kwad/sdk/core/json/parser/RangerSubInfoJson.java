/*
 * Maps a RangerSubInfo to and from JSON: an integer type and a list of RangerKeyValue entries,
 * each of which parses itself from one element object. parseJson and toJson cast the model and
 * forward to the static pair. Writing omits a zero type but always passes the list on.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.sub.model.RangerKeyValue;
import com.kwad.sdk.ranger.sub.model.RangerSubInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerSubInfoJson implements JsonParser {

    public static void parseRangerSubInfo(RangerSubInfo item, JSONObject json) {
        if (json == null) {
            return;
        }
        item.type = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The list is rebuilt on every parse, so a missing array gives an empty list and earlier
        // entries are dropped.
        item.keyValues = new ArrayList<>();
        JSONArray jsonKeyValuesArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonKeyValuesArray != null) {
            for (int i = 0; i < jsonKeyValuesArray.length(); i++) {
                RangerKeyValue tmpItem = new RangerKeyValue();
                // An element that is not an object reaches the entry's parseJson as null.
                tmpItem.parseJson(jsonKeyValuesArray.optJSONObject(i));
                item.keyValues.add(tmpItem);
            }
        }
    }

    public static JSONObject toRangerSubInfoJson(RangerSubInfo item, JSONObject json) {
        if (json == null) {
            // Without a target object a new one is made; otherwise the caller's object is filled
            // and returned.
            json = new JSONObject();
        }
        if (item.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.type);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.keyValues);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerSubInfo((RangerSubInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRangerSubInfoJson((RangerSubInfo) jsonModel, json);
    }
}
