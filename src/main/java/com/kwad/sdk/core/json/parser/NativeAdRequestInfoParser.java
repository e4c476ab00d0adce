/*
 * Reads and writes the native-ad part of a request's status info, whose only mapped field is a
 * nested style-control object under a decoded key. The static methods hold the logic, and the
 * JsonParser overrides cast the generic model to StatusInfo.NativeAdRequestInfo before forwarding.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonParser {
	public static void fillFromJson(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// The style control is replaced rather than updated, so a missing nested object still
		// leaves a fresh instance in place.
		nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
		nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	public static JSONObject writeToJson(StatusInfo.NativeAdRequestInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.nativeAdStyleControl);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
	}
}
