/*
 * Maps a reward status, one integer code, between the model and JSON under a decoded key. A
 * missing or non-numeric value reads as 0, and a status of 0 is not written, so 0 and an absent
 * key are equivalent.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.status.RewardStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonParser {
	public static void fillFromJson(RewardStatus model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		model.status = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * A null target makes the method allocate and return a new object; otherwise the caller's
	 * object is filled and returned.
	 */
	public static JSONObject writeToJson(RewardStatus model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (model.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.status);
		}
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((RewardStatus) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((RewardStatus) jsonModel, jSONObject);
	}
}
