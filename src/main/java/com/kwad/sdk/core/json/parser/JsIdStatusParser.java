package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsIdStatusHandler.JsIdStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class JsIdStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsIdStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsIdStatus) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model unchanged. A source holding only the id key with 5 sets id to
     * 5 and status to 0.
     */
    public static void readFields(JsIdStatus jsIdStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsIdStatus.id = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        jsIdStatus.status = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
    }

    /**
     * Reuses the given object or makes a new one. With id 3 and status 0, only the id key is
     * added.
     */
    public static JSONObject writeFields(JsIdStatus jsIdStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsIdStatus.id != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), jsIdStatus.id);
        }
        if (jsIdStatus.status != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), jsIdStatus.status);
        }
        return jSONObject;
    }
}
