/*
 * Reads and writes the video info of an ad matrix, whose one mapped field is a nested
 * interaction-info object under a decoded key. Nested parsing and writing go through that object's
 * parseJson and JsonUtils.putJsonModel, and the JsonParser overrides just cast and forward.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NeoVideoInfoParser implements JsonParser {
	public static void fillFromJson(AdMatrixInfo.NeoVideoInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// An interaction info is created for every non-null input, replacing any earlier one.
		model.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		model.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	public static JSONObject writeToJson(AdMatrixInfo.NeoVideoInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.interactionInfo);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
	}
}
