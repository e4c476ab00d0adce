/*
 * Converts a full-screen info model to and from JSON. Its only content is one nested
 * interaction-info object stored under a single key. Nested reading is handed to
 * AdInteractionInfo.parseJson and nested writing to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoJsonParser implements JsonParser {
    /**
     * Always replaces interactionInfo with a fresh instance before parsing, so earlier nested
     * state is dropped. When the key is missing or does not hold an object, optJSONObject yields
     * null and parseJson receives that null.
     */
    public static void fromJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Unlike the scalar parsers, no default check guards this write: putModel is called even when
     * interactionInfo is null.
     */
    public static JSONObject toJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), fullScreenInfo.interactionInfo);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
    }
}
