/*
 * Converts a material-info model, which holds a list of strings and a list of material items, to
 * and from JSON. Parsing replaces both lists and then fills them from two arrays under decoded
 * keys, building each item through its own parseJson. toJson writes both lists back
 * unconditionally. The interface overrides cast the generic model and call these typed methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.material.model.AdMaterialInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoParser implements JsonParser {
    public static void parseJson(AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced even when the array is missing, so a parse never keeps earlier
        // entries and leaves an empty list instead.
        adMaterialInfo.stringList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element must be a string, since any other type makes the cast throw
                // ClassCastException. Array order is kept, so ["a","b"] yields a two-entry list in
                // that order.
                adMaterialInfo.stringList.add(((String) optJSONArray.opt(i)));
            }
        }
        adMaterialInfo.itemList = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // A new item is created for each array element, filled from that element's object
                // and appended in array order.
                AdMaterialInfo.AdMaterialItem adMaterialItem = new AdMaterialInfo.AdMaterialItem();
                adMaterialItem.parseJson(optJSONArray2.optJSONObject(i2));
                adMaterialInfo.itemList.add(adMaterialItem);
            }
        }
    }

    public static JSONObject toJson(AdMaterialInfo adMaterialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), adMaterialInfo.stringList);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), adMaterialInfo.itemList);
        return jSONObject;
    }

    // Delegates the generic parser interface to the typed methods above.
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMaterialInfo) jsonModel, jSONObject);
    }
}
