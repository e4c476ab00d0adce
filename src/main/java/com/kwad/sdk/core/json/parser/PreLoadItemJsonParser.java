/*
 * Converts a SplashPreloadManager.PreLoadItem, made of the long values cacheTime and expiredTime
 * plus a preloadId string, to and from a JSONObject with keys from StringDecoder.decode. fromJson
 * fills the item in place, toJson writes only non-default values into the given or a new object,
 * and the JsonParser methods cast and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PreLoadItemJsonParser implements JsonParser {
    public static void fromJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric value, so an object with no stored times
        // ends with both longs at 0.
        preLoadItem.cacheTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        preLoadItem.expiredTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        preLoadItem.preloadId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (preLoadItem.preloadId == JSONObject.NULL) {
            preLoadItem.preloadId = "";
        }
    }

    /**
     * With a null json a fresh JSONObject is created; otherwise the fields are added to the
     * caller's object, which is then returned.
     */
    public static JSONObject toJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero times and a null or empty preloadId are left out. Reading them back gives 0 and "",
        // so the only value that changes is a null preloadId, which becomes "".
        if (preLoadItem.cacheTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), preLoadItem.expiredTime);
        }
        if (preLoadItem.preloadId != null && !preLoadItem.preloadId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), preLoadItem.preloadId);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((SplashPreloadManager.PreLoadItem) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((SplashPreloadManager.PreLoadItem) model, json);
    }
}
