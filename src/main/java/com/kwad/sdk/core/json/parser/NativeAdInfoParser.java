/*
 * Converts a native ad's info to and from JSON; its one mapped field is a nested shake-info object
 * under a decoded key, handled by that object's own parseJson and by JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonParser {
	public static void fillFromJson(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A new shake info is assigned on each non-null input, discarding any previous one even if
		// the nested object is absent.
		nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
		nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	public static JSONObject writeToJson(AdInfo.NativeAdInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.shakeInfo);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((AdInfo.NativeAdInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((AdInfo.NativeAdInfo) jsonModel, jSONObject);
	}
}
