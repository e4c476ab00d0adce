/*
 * Reads and writes the single playableExtraData string of a PlayableExtra under a key from
 * StringDecoder.decode. parseJson and buildJson cast the JsonModel and delegate to the static
 * fromJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PlayableExtraJsonParser implements JsonParser {
    public static void fromJson(com.kwad.components.core.webview.jshandler.PlayableExtraHandler.PlayableExtra extra, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key yields "", so after parsing a non-null json the field holds either the
        // stored string or "".
        extra.playableExtraData = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (extra.playableExtraData == JSONObject.NULL) {
            extra.playableExtraData = "";
        }
    }

    /**
     * A null json is replaced by a new JSONObject, which is what gets returned.
     */
    public static JSONObject toJson(com.kwad.components.core.webview.jshandler.PlayableExtraHandler.PlayableExtra extra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and "" are both left out, and fromJson reads an absent key back as "", so a null
        // field becomes "" after a round trip.
        if (extra.playableExtraData != null && !extra.playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), extra.playableExtraData);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((com.kwad.components.core.webview.jshandler.PlayableExtraHandler.PlayableExtra) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jshandler.PlayableExtraHandler.PlayableExtra) model, json);
    }
}
