/*
 * Reads and writes the live-reservation card data of an ad matrix: title, head image URL,
 * booked-user count and URL list, start time, two display flags and a nested play-end card.
 * fillFromJson copies each key with opt defaults, so a missing key gives an empty string, 0 or
 * false. writeToJson emits only non-default scalars but always passes the URL list and the nested
 * card. parseJson and toJson cast the generic model and forward to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationParser implements JsonParser {
	public static void fillFromJson(AdMatrixInfo.MerchantLiveReservationInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optString yields an empty string when the key is absent.
		model.title = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (model.title == JSONObject.NULL) {
			model.title = "";
		}
		model.userHeadUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (model.userHeadUrl == JSONObject.NULL) {
			model.userHeadUrl = "";
		}
		// A missing or non-numeric count reads as 0, which writeToJson then omits.
		model.bookUserCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
		model.liveStartTime =
				jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (model.liveStartTime == JSONObject.NULL) {
			model.liveStartTime = "";
		}
		model.displayWeakCard = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The list is recreated on every call, so an absent array leaves it empty rather than null
		// or holding earlier entries.
		model.bookUserUrlList = new ArrayList<String>();
		JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (optJSONArray != null) {
			for (int i = 0; i < optJSONArray.length(); i++) {
				// Elements are cast to String and kept in array order, duplicates included.
				String str = (String) optJSONArray.opt(i);
				model.bookUserUrlList.add(str);
			}
		}
		model.displayBookCount = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A new play-end card is created even when the nested object is missing; its own parseJson
		// receives whatever optJSONObject returns, null included.
		model.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
		model.playEndCard.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
	}

	public static JSONObject writeToJson(AdMatrixInfo.MerchantLiveReservationInfo model, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Strings are written only when non-null and non-empty, numbers only when non-zero and
		// flags only when true, so writing and reading back restores defaults for the skipped
		// fields.
		if (model.title != null && !model.title.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.title);
		}
		if (model.userHeadUrl != null && !model.userHeadUrl.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.userHeadUrl);
		}
		if (model.bookUserCount != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
					StringDecoder.decode(new byte[]{}, new byte[]{}), model.bookUserCount);
		}
		if (model.liveStartTime != null && !model.liveStartTime.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject,
					StringDecoder.decode(new byte[]{}, new byte[]{}), model.liveStartTime);
		}
		if (model.displayWeakCard) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.displayWeakCard);
		}
		// Unlike the scalars, the URL list has no guard and is passed to putValue even when empty.
		com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.bookUserUrlList);
		if (model.displayBookCount) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.displayBookCount);
		}
		com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), model.playEndCard);
		return jSONObject;
	}

	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		fillFromJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeToJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
	}
}
