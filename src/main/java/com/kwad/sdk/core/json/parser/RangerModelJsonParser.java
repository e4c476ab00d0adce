/*
 * Converts a recursive mapping model between a JSONObject and its fields: scalar names, a list of
 * alternative name strings, and a list of nested models of the same type. Each key is produced at
 * call time by StringDecoder.decode. Parsing fills a caller-supplied model and hands each nested
 * entry to that entry's own parseJson. toJson writes into a given or new object, and the instance
 * overrides cast and forward for the JsonParser interface.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.model.RangerAltItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerModelJsonParser implements JsonParser {
    /**
     * Null json returns early, leaving every field, both lists included, unchanged.
     */
    public static void parseFromJson(RangerAltItemInfo.RangerModel rangerModel, JSONObject json) {
        if (json == null) {
            return;
        }
        rangerModel.sourceName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerModel.sourceName == JSONObject.NULL) {
            rangerModel.sourceName = "";
        }
        rangerModel.targetName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerModel.targetName == JSONObject.NULL) {
            rangerModel.targetName = "";
        }
        rangerModel.mappingName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerModel.mappingName == JSONObject.NULL) {
            rangerModel.mappingName = "";
        }
        // The list is replaced before the array is checked, so a missing key leaves an empty list
        // rather than null or stale entries.
        rangerModel.altNames = new ArrayList();
        JSONArray altNamesArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (altNamesArray != null) {
            for (int i = 0; i < altNamesArray.length(); i++) {
                // Each element is cast to String, so a non-string element makes the cast throw
                // ClassCastException.
                rangerModel.altNames.add((String) altNamesArray.opt(i));
            }
        }
        rangerModel.fieldName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerModel.fieldName == JSONObject.NULL) {
            rangerModel.fieldName = "";
        }
        rangerModel.className = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (rangerModel.className == JSONObject.NULL) {
            rangerModel.className = "";
        }
        // Reset to a fresh list for the same reason as altNames.
        rangerModel.altItems = new ArrayList();
        JSONArray altItemsArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (altItemsArray != null) {
            for (int i2 = 0; i2 < altItemsArray.length(); i2++) {
                // Each element gets its own model filled by parseJson, so nesting follows the
                // input's depth. optJSONObject passes null on for non-object elements.
                RangerAltItemInfo.RangerModel altItem = new RangerAltItemInfo.RangerModel();
                altItem.parseJson(altItemsArray.optJSONObject(i2));
                // Every array position adds one entry, so 3 elements yield 3 nested models.
                rangerModel.altItems.add(altItem);
            }
        }
    }

    /**
     * Modifies and returns the given json, or a new object when json is null; empty or null name
     * strings are skipped.
     */
    public static JSONObject toJson(RangerAltItemInfo.RangerModel rangerModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rangerModel.sourceName != null && !rangerModel.sourceName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.sourceName);
        }
        if (rangerModel.targetName != null && !rangerModel.targetName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.targetName);
        }
        if (rangerModel.mappingName != null && !rangerModel.mappingName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.mappingName);
        }
        // Both lists are handed to putValue unconditionally, empty or not.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.altNames);
        if (rangerModel.fieldName != null && !rangerModel.fieldName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.fieldName);
        }
        if (rangerModel.className != null && !rangerModel.className.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.className);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), rangerModel.altItems);
        return json;
    }

    /**
     * The cast throws ClassCastException for any other JsonModel type.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((RangerAltItemInfo.RangerModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((RangerAltItemInfo.RangerModel) jsonModel, json);
    }
}
