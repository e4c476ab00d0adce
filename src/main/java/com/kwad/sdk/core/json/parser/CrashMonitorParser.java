/*
 * Converts a CrashMonitorInfo to and from JSON, where its only mapped field, config, is a nested
 * object under a decoded key. The static methods do the work, and parseJson and toJson cast the
 * generic model and forward to them.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CrashMonitorParser implements JsonParser {
	public static void fillFromJson(CrashMonitorInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A new config replaces the old one for any non-null input, even when the nested object is
		// missing.
		model.config = new com.kwad.sdk.crash.online.monitor.model.CrashMonitorConfig();
		model.config.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	public static JSONObject writeToJson(CrashMonitorInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.config);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((CrashMonitorInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((CrashMonitorInfo) jsonModel, jSONObject);
	}
}
