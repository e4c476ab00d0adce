package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoHandler.JsValueStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class JsValueStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsValueStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsValueStatus) jsonModel, jSONObject);
    }

    public static void readFields(JsValueStatus jsValueStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble returns NaN for a missing or non-numeric key, while optInt for status falls
        // back to 0.
        jsValueStatus.value = jSONObject.optDouble(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        jsValueStatus.status = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeFields(JsValueStatus jsValueStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // NaN is not equal to 0.0, so a NaN value passes this check and goes to
        // JsonUtils.putValue. Only 0.0, or -0.0 (which compares equal to it), is skipped.
        if (jsValueStatus.value != 0.0d) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), jsValueStatus.value);
        }
        if (jsValueStatus.status != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), jsValueStatus.status);
        }
        return jSONObject;
    }
}
