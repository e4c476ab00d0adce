/*
 * Reads and writes the two full-screen video settings, a boolean end-card switch and an int
 * landing-page value, between the model and a JSONObject. The static pair does the work, and the
 * JsonParser overrides cast to AdInfo.FullScreenVideoInfo and delegate to it.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FullScreenVideoInfoJsonParser implements JsonParser {
    /**
     * For a non-null object both fields are overwritten on every call. A missing or unreadable key
     * gives false through optBoolean and 0 through optInt.
     */
    public static void fromJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        fullScreenVideoInfo.fullScreenEndCardSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fullScreenVideoInfo.showLandingPage = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. False is left out, and fromJson reads it back as false.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        // For example, a showLandingPage of 0 adds nothing, while 2 adds the key with the value 2.
        if (fullScreenVideoInfo.showLandingPage != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreenVideoInfo.showLandingPage);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdInfo.FullScreenVideoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.FullScreenVideoInfo) jsonModel, jSONObject);
    }
}
