/*
 * Moves the one int playableOrientation of AdInfo.PlayableStyleInfo between the model and a
 * JSONObject, keyed by a StringDecoder.decode result. The JsonParser methods reach the static pair
 * through a cast.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonParser implements JsonParser {
    public static void fromJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is missing or not numeric, so such input resets
        // playableOrientation to 0.
        playableStyleInfo.playableOrientation = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 is omitted because parsing an object without the key gives 0 again, so nothing is lost
        // on a round trip.
        if (playableStyleInfo.playableOrientation != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), playableStyleInfo.playableOrientation);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.PlayableStyleInfo) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.PlayableStyleInfo) model, json);
    }
}
