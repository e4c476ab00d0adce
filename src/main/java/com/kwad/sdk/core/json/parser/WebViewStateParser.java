/*
 * Converts a web view's visibility state, one boolean, to and from JSON under a decoded key.
 * Reading takes false for a missing key, and writing emits the key only when visible is true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewStateParser implements JsonParser {
	public static void fillFromJson(WebViewState model, JSONObject jSONObject) {
		// A null input returns without touching the model, so visible keeps its prior value; an
		// empty object instead resets it to false.
		if (jSONObject == null) {
			return;
		}
		model.visible = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public static JSONObject writeToJson(WebViewState model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.visible) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.visible);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((WebViewState) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((WebViewState) jsonModel, jSONObject);
	}
}
