/*
 * Carries two int settings of JsLiveStatusParams, a live status and a live style, between the
 * model and a JSONObject. The static methods hold the logic, and the JsonParser overrides cast and
 * forward to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.livestatus.JsLiveStatusParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsLiveStatusJsonParser implements JsonParser {
    /**
     * Both ints fall back to 0 through optInt when their key is missing or not numeric.
     */
    public static void fromJson(JsLiveStatusParams jsLiveStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsLiveStatusParams.showLiveStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsLiveStatusParams.showLiveStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Zero counts as unset. A status of 0 with a style of 3 yields an object holding only the
     * style key, and fromJson turns the absent status back into 0.
     */
    public static JSONObject toJson(JsLiveStatusParams jsLiveStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsLiveStatusParams.showLiveStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsLiveStatusParams.showLiveStatus);
        }
        if (jsLiveStatusParams.showLiveStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), jsLiveStatusParams.showLiveStyle);
        }
        return jSONObject;
    }

    /**
     * The cast makes this override accept only JsLiveStatusParams and throw ClassCastException for
     * any other model.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsLiveStatusParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsLiveStatusParams) jsonModel, jSONObject);
    }
}
