/*
 * Maps the shake settings of a native ad, an integer acceleration and an on/off flag, between a
 * flat JSON object and the model. Reading sets both fields from opt defaults; writing omits a
 * field that holds 0 or false.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonParser {
	public static void fillFromJson(AdInfo.NativeAdShakeInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A missing acceleration reads as 0, the same value writeToJson leaves out.
		model.acceleration = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		model.enableShake = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static JSONObject writeToJson(AdInfo.NativeAdShakeInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Example: acceleration 0 with enableShake true writes only the shake key, and reading
		// that back restores both values.
		if (model.acceleration != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.acceleration);
		}
		if (model.enableShake) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.enableShake);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
	}
}
