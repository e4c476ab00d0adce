/*
 * Reads and writes a PhotoInfo: one string field plus two nested models, BaseInfo and VideoInfo,
 * each kept as a child JSONObject under its own decoded key. Nested parsing is left to each
 * model's own parseJson. Nested writing is left to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        readFromJson2((PhotoInfo) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson2((PhotoInfo) model, jSONObject);
    }

    public static void readFromJson2(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for an absent key.
        photoInfo.mOriginJString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (photoInfo.mOriginJString == JSONObject.NULL) {
            photoInfo.mOriginJString = "";
        }
        // A new BaseInfo is built even when the child key is missing, in which case optJSONObject
        // hands null to parseJson; any earlier baseInfo is replaced either way.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Same as baseInfo: videoInfo is always a new instance after a read with a non-null
        // source.
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static JSONObject writeToJson2(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty string is not written, and reading the missing key gives "" again.
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), photoInfo.mOriginJString);
        }
        // Both nested models go to putModel without a null check here, so what happens with a null
        // model is up to putModel.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), photoInfo.baseInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), photoInfo.videoInfo);
        return jSONObject;
    }
}
