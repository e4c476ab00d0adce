/*
 * Reads and writes a PlayDetailInfo: an int type plus six nested models, each stored as a child
 * JSONObject under its own decoded key. Reading fills type with optInt, then builds six fresh
 * nested instances and lets each parse its own child object. Writing adds type only when it is
 * non-zero and passes every nested model to JsonUtils.putModel. A null source on read changes
 * nothing, while a null target on write yields a new object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PlayDetailInfoParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        readFromJson2((AdStyleInfo.PlayDetailInfo) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson2((AdStyleInfo.PlayDetailInfo) model, jSONObject);
    }

    public static void readFromJson2(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        // Returning here keeps the old type and the old nested instances untouched.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent, which matches the write side: a type of 0 is
        // never written.
        playDetailInfo.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each nested model is created before it parses, so after a read with a non-null source
        // all six are non-null even when their keys are missing (optJSONObject then passes null).
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static JSONObject writeToJson2(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A type of 2 writes the key with 2; a type of 0 leaves it out and reads back as 0.
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.type);
        }
        // All six nested models are handed to putModel without a null check, in the same order
        // they are read; JSONObject keys have no order, so swapping these lines changes nothing in
        // the result.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.detailWebCardInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.actionBarInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.patchAdInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.detailCommonInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), playDetailInfo.drawAdInfo);
        return jSONObject;
    }
}
