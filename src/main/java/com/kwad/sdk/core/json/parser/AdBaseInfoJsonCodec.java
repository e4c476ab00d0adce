/*
 * Copies an ad's base-info record between an org.json JSONObject and an AdInfo.AdBaseInfo model,
 * field by field, in both directions. Each JSON key is produced at runtime by StringDecoder.decode
 * rather than written as a literal. The read path overwrites scalar fields with values read from
 * the object and replaces the list and nested model fields with new instances. The write path
 * emits most scalar fields only when they differ from the defaults the read path would fall back
 * to, so writing and then reading back restores those fields. The read and write paths share no
 * state; each call works only on the model and JSON object it is given.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless codec plugged in through the JsonParser interface; the instance methods only cast the
 * model and forward to the static methods, which other code can also call directly.
 */
public final class AdBaseInfoJsonCodec implements JsonParser
{
    /**
     * Casts the generic model to AdInfo.AdBaseInfo, so passing any other JsonModel subtype fails
     * with a ClassCastException before any field is touched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdBaseInfo((AdInfo.AdBaseInfo) model, json);
    }

    /**
     * Fills baseInfo from json in one fixed pass. Missing keys yield the opt* defaults (0, 0L, an
     * empty string or false), except for the cache fields, which carry their own fallbacks. The
     * model must be non-null because its fields are written directly.
     */
    public static void parseAdBaseInfo(AdInfo.AdBaseInfo baseInfo, JSONObject json) {
        // A null object leaves every field of baseInfo exactly as it was, including any list or
        // nested models from an earlier parse.
        if (json == null) {
            return;
        }
        // optLong and optInt coerce numeric strings, so a value given as the string "7" still
        // reads as 7. A value that cannot be converted reads as 0.
        baseInfo.creativeId = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.adSourceType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // optString yields an empty string, not null, when the key is absent, so string fields end
        // up non-null after a parse that reaches them.
        baseInfo.liveStreamId = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.liveStreamId == JSONObject.NULL) {
            baseInfo.liveStreamId = "";
        }
        baseInfo.universeLiveType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.viewCount = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.sdkExtraData == JSONObject.NULL) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.adDescription = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adDescription == JSONObject.NULL) {
            baseInfo.adDescription = "";
        }
        baseInfo.installAppLabel = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.installAppLabel == JSONObject.NULL) {
            baseInfo.installAppLabel = "";
        }
        baseInfo.openAppLabel = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.openAppLabel == JSONObject.NULL) {
            baseInfo.openAppLabel = "";
        }
        baseInfo.adMarkIcon = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adMarkIcon == JSONObject.NULL) {
            baseInfo.adMarkIcon = "";
        }
        baseInfo.adGrayMarkIcon = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adGrayMarkIcon == JSONObject.NULL) {
            baseInfo.adGrayMarkIcon = "";
        }
        baseInfo.adSourceDescription = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adSourceDescription == JSONObject.NULL) {
            baseInfo.adSourceDescription = "";
        }
        baseInfo.adOperationType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.adActionDescription = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adActionDescription == JSONObject.NULL) {
            baseInfo.adActionDescription = "";
        }
        baseInfo.adActionBarColor = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.adActionBarColor == JSONObject.NULL) {
            baseInfo.adActionBarColor = "";
        }
        baseInfo.adShowDuration = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.appName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appName == JSONObject.NULL) {
            baseInfo.appName = "";
        }
        baseInfo.appIconUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appIconUrl == JSONObject.NULL) {
            baseInfo.appIconUrl = "";
        }
        baseInfo.appPackageName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appPackageName == JSONObject.NULL) {
            baseInfo.appPackageName = "";
        }
        baseInfo.appScore = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.appDownloadCountDesc = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appDownloadCountDesc == JSONObject.NULL) {
            baseInfo.appDownloadCountDesc = "";
        }
        baseInfo.appCategory = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appCategory == JSONObject.NULL) {
            baseInfo.appCategory = "";
        }
        baseInfo.appVersion = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appVersion == JSONObject.NULL) {
            baseInfo.appVersion = "";
        }
        baseInfo.corporationName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.corporationName == JSONObject.NULL) {
            baseInfo.corporationName = "";
        }
        baseInfo.packageSize = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        // A new list is installed before the array is read, so an absent or non-array value leaves
        // an empty list rather than null, and entries from any earlier parse are dropped.
        baseInfo.appImageUrl = new ArrayList<String>();
        JSONArray imageUrlArray = json.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
        if (imageUrlArray != null) {
            for (int index = 0; index < imageUrlArray.length(); ++index) {
                // Elements are appended in array order, and each is cast to String; an element of
                // any other non-null type makes the cast throw and ends the whole parse at this
                // point.
                baseInfo.appImageUrl.add((String) imageUrlArray.opt(index));
            }
        }
        // A fresh MaterialSize is always created. optJSONObject hands it null when the key is
        // missing or not an object, so what it then holds depends on MaterialSize's own parseJson.
        baseInfo.appImageSize = new AdInfo.MaterialSize();
        baseInfo.appImageSize.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.appDescription = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.appDescription == JSONObject.NULL) {
            baseInfo.appDescription = "";
        }
        baseInfo.enableSkipAd = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // These four cache fields use an explicit fallback parsed from a decoded string instead of
        // the plain zero default. The parse runs on every call, even when the key is present.
        baseInfo.adCacheSwitch = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.adCacheSecond = json.optLong(StringDecoder.decode(new byte[0], new byte[0]), Long.valueOf(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.adCacheStrategy = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.adCacheSize = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), Integer.valueOf(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.skipSecond = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.ecpm = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.videoPlayedNS = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.videoPlayedNS == JSONObject.NULL) {
            baseInfo.videoPlayedNS = "";
        }
        baseInfo.productName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.productName == JSONObject.NULL) {
            baseInfo.productName = "";
        }
        // The new ABParams is stored on the model before parsing. If the parse below fails, the
        // model keeps a default-constructed instance, never null and never the previous one.
        ABParams mABParams = baseInfo.mABParams = new ABParams();
        try {
            // The AB parameters arrive as a string holding JSON text, not as a nested object. When
            // the key is absent, optString gives an empty string, the JSONObject constructor
            // throws, and the catch keeps the defaults.
            mABParams.parseJson(new JSONObject(json.optString(StringDecoder.decode(new byte[0], new byte[0]))));
        } catch (Exception ex) {
            // malformed AB params are ignored
        }
        baseInfo.showUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.showUrl == JSONObject.NULL) {
            baseInfo.showUrl = "";
        }
        baseInfo.clickUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.clickUrl == JSONObject.NULL) {
            baseInfo.clickUrl = "";
        }
        baseInfo.convUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (baseInfo.convUrl == JSONObject.NULL) {
            baseInfo.convUrl = "";
        }
        baseInfo.adAttributeType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // As with the image size, a new H5Config is always attached and receives null when its key
        // is missing or not an object.
        baseInfo.apiExpParam = new AdInfo.H5Config();
        baseInfo.apiExpParam.parseJson(json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0])));
        baseInfo.taskType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.campaignType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.itemType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.industryFirstLevelId = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // optBoolean yields true only for a boolean true or a string equal to "true" ignoring
        // case; anything else, including 1, reads as false.
        baseInfo.extraClickReward = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
        baseInfo.enableClientProofreadTime = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * Casts like parseJson and returns whatever the static builder returns, which is the passed
     * object when it is non-null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAdBaseJson((AdInfo.AdBaseInfo) model, json);
    }

    /**
     * Writes baseInfo into json and returns it. A null json gets a new object; a non-null one is
     * modified in place, and keys it already had stay unless overwritten.
     */
    public static JSONObject buildAdBaseJson(AdInfo.AdBaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields equal to zero are skipped. Reading back the missing key gives zero again,
        // so creativeId 0 disappears from the JSON yet round-trips as 0.
        if (baseInfo.creativeId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.creativeId);
        }
        if (baseInfo.adSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adSourceType);
        }
        // Strings are written only when non-null and non-empty. Both null and "" therefore leave
        // the key out, and both read back as "".
        if (baseInfo.liveStreamId != null && !baseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.liveStreamId);
        }
        if (baseInfo.universeLiveType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.universeLiveType);
        }
        if (baseInfo.viewCount != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.viewCount);
        }
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.sdkExtraData);
        }
        if (baseInfo.adDescription != null && !baseInfo.adDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adDescription);
        }
        if (baseInfo.installAppLabel != null && !baseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.installAppLabel);
        }
        if (baseInfo.openAppLabel != null && !baseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.openAppLabel);
        }
        if (baseInfo.adMarkIcon != null && !baseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adMarkIcon);
        }
        if (baseInfo.adGrayMarkIcon != null && !baseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adGrayMarkIcon);
        }
        if (baseInfo.adSourceDescription != null && !baseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adSourceDescription);
        }
        if (baseInfo.adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adOperationType);
        }
        if (baseInfo.adActionDescription != null && !baseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adActionDescription);
        }
        if (baseInfo.adActionBarColor != null && !baseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adActionBarColor);
        }
        if (baseInfo.adShowDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adShowDuration);
        }
        if (baseInfo.appName != null && !baseInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appName);
        }
        if (baseInfo.appIconUrl != null && !baseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appIconUrl);
        }
        if (baseInfo.appPackageName != null && !baseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appPackageName);
        }
        if (baseInfo.appScore != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appScore);
        }
        if (baseInfo.appDownloadCountDesc != null && !baseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appDownloadCountDesc);
        }
        if (baseInfo.appCategory != null && !baseInfo.appCategory.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appCategory);
        }
        if (baseInfo.appVersion != null && !baseInfo.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appVersion);
        }
        if (baseInfo.corporationName != null && !baseInfo.corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.corporationName);
        }
        if (baseInfo.packageSize != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.packageSize);
        }
        // The image URL list is always written, even when empty, and the image size model is
        // always passed to putJsonModel; what happens there for an empty list or a null model
        // depends on JsonUtils.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appImageUrl);
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appImageSize);
        if (baseInfo.appDescription != null && !baseInfo.appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.appDescription);
        }
        if (baseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.enableSkipAd);
        }
        // The cache fields are written unconditionally because the read path falls back to its own
        // defaults rather than zero. Leaving a zero out could make a reparse return the fallback
        // instead of the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adCacheSwitch);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adCacheSecond);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adCacheStrategy);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adCacheSize);
        if (baseInfo.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.skipSecond);
        }
        if (baseInfo.ecpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.ecpm);
        }
        if (baseInfo.videoPlayedNS != null && !baseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.videoPlayedNS);
        }
        if (baseInfo.productName != null && !baseInfo.productName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.productName);
        }
        // The AB parameters are written as the string form of their JSON, mirroring the read path
        // that parses them from a string. This dereferences mABParams directly, so the model must
        // have one, which a prior parse guarantees.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.mABParams.toJson().toString());
        if (baseInfo.showUrl != null && !baseInfo.showUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.showUrl);
        }
        if (baseInfo.clickUrl != null && !baseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.clickUrl);
        }
        if (baseInfo.convUrl != null && !baseInfo.convUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.convUrl);
        }
        if (baseInfo.adAttributeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.adAttributeType);
        }
        // Like the image size, the H5 config is always handed to putJsonModel, whether or not it
        // carries data.
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.apiExpParam);
        if (baseInfo.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.taskType);
        }
        if (baseInfo.campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.campaignType);
        }
        if (baseInfo.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.itemType);
        }
        if (baseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true, because a missing key reads back as false through
        // optBoolean.
        if (baseInfo.extraClickReward) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.extraClickReward);
        }
        if (baseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), baseInfo.enableClientProofreadTime);
        }
        // Returns the same object that was filled, so a caller that passed its own JSONObject can
        // ignore the return value.
        return json;
    }
}
