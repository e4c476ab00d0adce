/*
 * Converts the native-ad style control, a single shake flag, to and from JSON under one decoded
 * key. Reading defaults the flag to false when the key is missing; writing adds the key only when
 * the flag is true, so false and absent are treated the same.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonParser {
	public static void fillFromJson(StatusInfo.NativeAdStyleControl model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.enableShake = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static JSONObject writeToJson(StatusInfo.NativeAdStyleControl model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.enableShake) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.enableShake);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast throws ClassCastException if any other model type is passed.
		fillFromJson((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
	}
}
