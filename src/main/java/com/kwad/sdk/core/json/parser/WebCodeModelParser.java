package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.data.WebCodeModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class WebCodeModelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebCodeModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebCodeModel) jsonModel, jSONObject);
    }

    public static void readFields(WebCodeModel webCodeModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key gives 0, and a fraction is truncated, so 2.7 becomes 2. A
        // null source leaves code unchanged.
        webCodeModel.code = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeFields(WebCodeModel webCodeModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A code of 0 is not written, so the returned object can have no keys at all.
        if (webCodeModel.code != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), webCodeModel.code);
        }
        return jSONObject;
    }
}
