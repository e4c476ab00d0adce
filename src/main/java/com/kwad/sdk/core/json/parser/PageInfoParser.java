/*
 * Moves the integer pageType of a PageInfo between the model and a JSONObject, with the JsonParser
 * overrides casting and delegating to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PageInfoParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for an absent or non-numeric value, so parsing an object without this
        // entry resets pageType to 0.
        pageInfo.pageType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-zero page types are written, which mirrors the 0 default used when reading.
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), pageInfo.pageType);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((PageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((PageInfo) jsonModel, json);
    }
}
