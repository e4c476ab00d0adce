/*
 * Maps the single visibility int of VisibilityHandler.VisibilityData to and from JSON. A null
 * input leaves the model untouched, and a null output is replaced by a new JSONObject. A
 * visibility of 0 is never written, which matches the 0 that optInt returns for a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class VisibilityParser implements JsonParser {
    public static void parseVisibility(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityData visibilityData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, so a missing key and an explicit
        // 0 read the same.
        visibilityData.visibility = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toVisibilityJson(com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityData visibilityData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int visibility = visibilityData.visibility;
        // Only a nonzero value is written, so writing visibility 0 and parsing it back gives 0
        // through the missing-key default.
        if (visibility != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), visibility);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseVisibility((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityData) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toVisibilityJson((com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityData) model, jSONObject);
    }
}
