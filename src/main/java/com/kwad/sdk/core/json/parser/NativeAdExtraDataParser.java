/*
 * Serializes the extra data of a native ad, a shake switch and two integer live settings, to and
 * from a flat JSON object. Reading takes each key with opt defaults, false or 0 when missing or
 * not convertible; writing skips any field still at that default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdExtraDataParser implements JsonParser {
	public static void fillFromJson(NativeAdExtraDataImpl model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The three fields are set independently, so a partial object resets absent ones to their
		// defaults instead of keeping old values.
		model.enableShake = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
		model.showLiveStatus = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		model.showLiveStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static JSONObject writeToJson(NativeAdExtraDataImpl model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.enableShake) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.enableShake);
		}
		// A value of 0 is left out, so writing then reading back yields 0 again.
		if (model.showLiveStatus != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.showLiveStatus);
		}
		if (model.showLiveStyle != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.showLiveStyle);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((NativeAdExtraDataImpl) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((NativeAdExtraDataImpl) jsonModel, jSONObject);
	}
}
