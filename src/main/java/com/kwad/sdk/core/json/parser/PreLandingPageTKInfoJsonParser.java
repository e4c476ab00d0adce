/*
 * Serializes preLandingPageShowType of AdMatrixInfo.PreLandingPageTKInfo to and from a JSONObject
 * whose key comes from StringDecoder.decode. parseJson and buildJson cast and delegate to the
 * static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonParser {
    public static void fromJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key yields a fallback parsed by new Integer from a decoded string rather than
        // 0. A string that is not a decimal int throws NumberFormatException.
        preLandingPageTKInfo.preLandingPageShowType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
    }

    public static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Always written, even at 0, since leaving it out would make fromJson substitute the
        // fallback instead of 0.
        com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), preLandingPageTKInfo.preLandingPageShowType);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdMatrixInfo.PreLandingPageTKInfo) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((AdMatrixInfo.PreLandingPageTKInfo) model, json);
    }
}
