/*
 * Converts a patch ad's style settings between its model object and a JSONObject in both
 * directions, one key per field, with each key string produced at call time by
 * StringDecoder.decode. The static parseFromJson fills an existing model in place, and the static
 * toJson writes into a given or new object. The two instance overrides cast the generic JsonModel
 * and forward, so the JsonParser interface can drive them. Reading and writing are not symmetric:
 * missing values read as empty or zero, toJson omits empty strings and zero numbers, and it always
 * writes both close flags.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonParser {
    /**
     * Overwrites each field of the caller-supplied patchAdInfo with the value read from json.
     */
    public static void parseFromJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        // A null source returns before any field is touched, so the model keeps its previous
        // values.
        if (json == null) {
            return;
        }
        // optString yields an empty string for an absent key, so a missing value never leaves the
        // field null.
        patchAdInfo.weakStyleIcon = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.weakStyleIcon == JSONObject.NULL) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.weakStyleTitle == JSONObject.NULL) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.weakStyleDownloadingTitle == JSONObject.NULL) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.weakStyleAdMark == JSONObject.NULL) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong falls back to 0 for an absent or non-numeric value, and toJson treats 0 as
        // unset.
        patchAdInfo.weakStyleAppearTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The fallback for a missing flag is Boolean.valueOf applied to a second decoded string,
        // which is true only when that string equals "true", ignoring case.
        patchAdInfo.weakStyleEnableClose = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{})).booleanValue());
        // optInt also falls back to 0, so a stored portrait type of 0 reads the same as a missing
        // key.
        patchAdInfo.typePortrait = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        patchAdInfo.strongStyleCardUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.strongStyleCardUrl == JSONObject.NULL) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        patchAdInfo.strongStyleTitle = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.strongStyleTitle == JSONObject.NULL) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.strongStyleSubTitle == JSONObject.NULL) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (patchAdInfo.strongStyleAdMark == JSONObject.NULL) {
            patchAdInfo.strongStyleAdMark = "";
        }
        patchAdInfo.strongStyleEnableClose = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{})).booleanValue());
        patchAdInfo.weakStyleShowTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        patchAdInfo.strongStyleShowTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the caller's json filled in place, or a new object when json is null.
     */
    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, so a field parsed from a missing
        // key is dropped again on output.
        if (patchAdInfo.weakStyleIcon != null && !patchAdInfo.weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleIcon);
        }
        if (patchAdInfo.weakStyleTitle != null && !patchAdInfo.weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleTitle);
        }
        if (patchAdInfo.weakStyleDownloadingTitle != null && !patchAdInfo.weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleDownloadingTitle);
        }
        if (patchAdInfo.weakStyleAdMark != null && !patchAdInfo.weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleAdMark);
        }
        // Numbers use 0 as the unset value: a weakStyleAppearTime of 0 writes no key, while 1500
        // writes 1500.
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleAppearTime);
        }
        // Close flags have no unset value and are written every time, so a flag absent from the
        // parsed input reappears here with its fallback default.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.typePortrait);
        }
        if (patchAdInfo.strongStyleCardUrl != null && !patchAdInfo.strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleAppearTime);
        }
        if (patchAdInfo.strongStyleTitle != null && !patchAdInfo.strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleTitle);
        }
        if (patchAdInfo.strongStyleSubTitle != null && !patchAdInfo.strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleSubTitle);
        }
        if (patchAdInfo.strongStyleAdMark != null && !patchAdInfo.strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleAdMark);
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), patchAdInfo.strongStyleShowTime);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException for any other JsonModel type.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, json);
    }
}
