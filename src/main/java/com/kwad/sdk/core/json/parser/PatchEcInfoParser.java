/*
 * Maps a PatchEcInfo model to and from a JSONObject: nine string fields and one int field, each
 * under a key built at run time by StringDecoder.decode. The JsonParser entry points cast the
 * generic JsonModel and pass it to the static readFromJson2 and writeToJson2, which other parsers
 * can also call directly. Reading overwrites every field from the source object. Writing adds only
 * non-null, non-empty strings and a non-zero int, so a value equal to the read default ("" or 0)
 * is left out and reads back as that same default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields, so a single instance can serve any number of models and threads.
 */
public final class PatchEcInfoParser implements JsonParser {
    @Override
    public final void readFromJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException when model is not a PatchEcInfo.
        readFromJson2((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel model, JSONObject jSONObject) {
        // Returns what writeToJson2 returns: the passed object with keys added, or a new one when
        // none was passed.
        return writeToJson2((AdStyleInfo.PlayDetailInfo.PatchEcInfo) model, jSONObject);
    }

    public static void readFromJson2(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        // A null source leaves every field of patchEcInfo as it was instead of resetting it;
        // patchEcInfo must be non-null once this check passes.
        if (jSONObject == null) {
            return;
        }
        // optString yields "" when the key is absent, so each string field read here ends up
        // non-null.
        patchEcInfo.strongStyleItemId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStyleItemId == JSONObject.NULL) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStylePicUrl == JSONObject.NULL) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStyleItemUrl == JSONObject.NULL) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        patchEcInfo.strongStyleItemPrice = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStyleItemPrice == JSONObject.NULL) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStylePriceAfterComm == JSONObject.NULL) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStyleUserCommAmountBuying == JSONObject.NULL) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.strongStyleUserCommAmountSharing == JSONObject.NULL) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        patchEcInfo.nebulaKwaiLink = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.nebulaKwaiLink == JSONObject.NULL) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchEcInfo.linkCode == JSONObject.NULL) {
            patchEcInfo.linkCode = "";
        }
        // optInt yields 0 when the key is absent or its value is not a number, e.g. a missing key
        // makes platformTypeCode 0.
        patchEcInfo.platformTypeCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject writeToJson2(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        // With no target given, a fresh object is created, so the caller must use the return value
        // rather than the argument.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and "" are both skipped, so the key is missing from the output instead of holding
        // an empty value; readFromJson2 turns the missing key back into "".
        if (patchEcInfo.strongStyleItemId != null && !patchEcInfo.strongStyleItemId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStyleItemId);
        }
        if (patchEcInfo.strongStylePicUrl != null && !patchEcInfo.strongStylePicUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStylePicUrl);
        }
        if (patchEcInfo.strongStyleItemUrl != null && !patchEcInfo.strongStyleItemUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStyleItemUrl);
        }
        if (patchEcInfo.strongStyleItemPrice != null && !patchEcInfo.strongStyleItemPrice.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStyleItemPrice);
        }
        if (patchEcInfo.strongStylePriceAfterComm != null && !patchEcInfo.strongStylePriceAfterComm.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStylePriceAfterComm);
        }
        if (patchEcInfo.strongStyleUserCommAmountBuying != null && !patchEcInfo.strongStyleUserCommAmountBuying.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (patchEcInfo.strongStyleUserCommAmountSharing != null && !patchEcInfo.strongStyleUserCommAmountSharing.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (patchEcInfo.nebulaKwaiLink != null && !patchEcInfo.nebulaKwaiLink.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.nebulaKwaiLink);
        }
        if (patchEcInfo.linkCode != null && !patchEcInfo.linkCode.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.linkCode);
        }
        // Zero is skipped: a platformTypeCode of 3 is written as 3, while 0 leaves the key out and
        // optInt reads it back as 0.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), patchEcInfo.platformTypeCode);
        }
        // When a target was passed in, this is that same object, now holding the added keys.
        return jSONObject;
    }
}
