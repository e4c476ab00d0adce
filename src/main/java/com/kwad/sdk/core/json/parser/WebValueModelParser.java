package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.data.WebValueModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class WebValueModelParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebValueModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebValueModel) jsonModel, jSONObject);
    }

    /**
     * The fallback argument is built before optInt runs, so it is parsed on every call, even when
     * the key is present. A string that new Integer cannot parse throws NumberFormatException
     * here. A null source leaves value unchanged.
     */
    public static void readFields(WebValueModel webValueModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // the fallback value is itself parsed from a string
        webValueModel.value = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), new Integer(Edwo_2.oioymmD(new byte[]{}, new byte[]{})).intValue());
    }

    public static JSONObject writeFields(WebValueModel webValueModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The value is written with no zero check, so 0 is stored explicitly. Reading it back
        // returns 0 rather than the fallback.
        JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), webValueModel.value);
        return jSONObject;
    }
}
