/*
 * Copies the two integer fields of an ad-browse settings model to and from a JSON object, using
 * decoded strings as keys. parseJson fills the model, toJson writes it back but skips zero fields,
 * and the interface overrides cast the generic model and delegate to these typed methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBrowseInfoParser implements JsonParser {
    public static void parseJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
        // A null source leaves every field of the model unchanged.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent, so a missing key and a stored zero parse the
        // same way.
        adBrowseInfo.enableAdBrowse = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adBrowseInfo.adBrowseDuration = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are omitted: enableAdBrowse 0 with duration 5 writes only the duration key,
        // and parsing that output back restores 0 through optInt's default.
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), adBrowseInfo.adBrowseDuration);
            return jSONObject;
        }
        return jSONObject;
    }

    // Delegates the generic parser interface to the typed methods above.
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.AdBrowseInfo) jsonModel, jSONObject);
    }
}
