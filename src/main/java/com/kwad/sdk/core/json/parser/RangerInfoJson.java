/*
 * Converts a RangerInfo between its JSON form and the model: a start time, a duration and a ratio,
 * a list of tag strings, and two lists of nested items that each parse themselves from one element
 * object. The JsonParser methods cast the model and forward to the static pair. Scalar fields are
 * written only when non-zero, while the three lists are handed to JsonUtils.putValue every time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.alt.RangerAltItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerInfoJson implements JsonParser {

    public static void parseRangerInfo(RangerInfo item, JSONObject json) {
        // With a null object the method returns before touching anything, so the three lists are
        // not replaced.
        if (json == null) {
            return;
        }
        item.startTime = json.optLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // Each list is replaced with a new empty one before reading, so old entries are dropped
        // and a missing or non-array key leaves an empty list rather than null.
        item.tags = new ArrayList<>();
        JSONArray jsonTagsArray = json.optJSONArray(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        if (jsonTagsArray != null) {
            for (int i = 0; i < jsonTagsArray.length(); i++) {
                String tmpItem;
                // The cast requires every element to be a string; a number or a JSON null in the
                // array throws ClassCastException.
                tmpItem = (String) jsonTagsArray.opt(i);
                item.tags.add(tmpItem);
            }
        }
        item.items = new ArrayList<>();
        JSONArray jsonItemsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonItemsArray != null) {
            for (int i = 0; i < jsonItemsArray.length(); i++) {
                RangerInfo.RangerItemInfo tmpItem = new RangerInfo.RangerItemInfo();
                // optJSONObject gives null for an element that is not an object, and that null is
                // passed straight to the item's own parseJson.
                tmpItem.parseJson(jsonItemsArray.optJSONObject(i));
                item.items.add(tmpItem);
            }
        }
        item.duration = json.optLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // optDouble yields NaN, not 0, when the key is missing or not numeric.
        item.ratio = json.optDouble(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        item.altItems = new ArrayList<>();
        JSONArray jsonAltItemsArray = json.optJSONArray(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        if (jsonAltItemsArray != null) {
            for (int i = 0; i < jsonAltItemsArray.length(); i++) {
                RangerAltItemInfo tmpItem = new RangerAltItemInfo();
                tmpItem.parseJson(jsonAltItemsArray.optJSONObject(i));
                item.altItems.add(tmpItem);
            }
        }
    }

    public static JSONObject toRangerInfoJson(RangerInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (item.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.startTime);
        }
        // The lists are written unconditionally, even when they are empty.
        JsonUtils.putValue(json, StringDecoder.decode(
                new byte[]{},
                new byte[]{}), item.tags);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.items);
        if (item.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), item.duration);
        }
        if (item.ratio != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.ratio);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), item.altItems);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRangerInfo((RangerInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRangerInfoJson((RangerInfo) jsonModel, json);
    }
}
