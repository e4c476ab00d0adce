/*
 * Converts a ReportAction to and from org.json objects, one field at a time. fillFromJson reads
 * each field with the opt* getters, so an absent key gives that getter's default, and it builds
 * fresh nested URLPackage and ExtraPackage objects that parse their own sub-objects. toJson goes
 * the other way and skips zero numbers, null or empty strings and a false flag, so reading its
 * output back gives the same values for those fields, except that a null string returns as an
 * empty one. The two instance overrides expose both static methods through the JsonParser
 * interface by casting the model and delegating. Every key is produced by a StringDecoder.decode
 * call at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

// JSON keys are stored encoded and decoded at runtime.
public final class ReportDataJson implements JsonParser {
    /**
     * Overwrites the fields of action from json in place and returns nothing. A null json leaves
     * action unchanged. A non-null json assigns every field listed below, so a key missing from
     * json resets that field to the getter's default rather than keeping its old value. action
     * must be non-null whenever json is non-null.
     */
    public static void fillFromJson(ReportAction action, JSONObject json) {
        // This test runs before action is touched, so a call with both arguments null returns
        // without throwing.
        if (json == null) {
            return;
        }
        // optLong gives 0 when the key is absent or its value cannot be read as a number. org.json
        // also coerces numeric text, so a value sent as the string "42" still gives 42.
        action.timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optString gives an empty string for an absent key, and toJson treats an empty string as
        // unset and leaves it out.
        action.sessionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.sessionId == JSONObject.NULL) {
            action.sessionId = "";
        }
        action.sequenceId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.listId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.actionType = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read the same way as sessionId. An empty result here is indistinguishable from a key
        // that was never written.
        action.payload = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.payload == JSONObject.NULL) {
            action.payload = "";
        }
        action.llsid = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optJSONObject gives null when the key is absent or holds something other than an object.
        // That null replaces any object the field held before this call.
        action.extra = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.impressionExtra = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.posId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optInt gives 0 when the key is absent and truncates a fractional number, so a value of
        // 3.9 is stored as 3.
        action.contentType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.realShowType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.photoId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.position = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.authorId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.photoDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.effectivePlayDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.playDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.blockDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.intervalDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.totalIntervalDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.blockTimes = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.lastBlockTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the plain optInt reads, this one supplies its own fallback. A second decoded
        // string is parsed by new Integer, so an absent key gives that parsed number instead of 0.
        // The parse runs on every call, even when the key is present, and it throws
        // NumberFormatException if the decoded text is not a valid int.
        action.contentSourceType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.aggregationPageSource = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.entryPageSource = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.entryPageSource == JSONObject.NULL) {
            action.entryPageSource = "";
        }
        // A new URLPackage replaces any existing one before parsing, so nothing from an earlier
        // urlPackage carries over. The instance must exist before parseJson is called on it.
        action.urlPackage = new URLPackage();
        // When the key is absent, optJSONObject returns null, and that null is what parseJson
        // receives.
        action.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // referUrlPackage gets its own instance, so the two URL packages never share state, even
        // when json supplies the same sub-object for both keys.
        action.referUrlPackage = new URLPackage();
        action.referUrlPackage.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        action.relatedId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.extraText = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.extraText == JSONObject.NULL) {
            action.extraText = "";
        }
        // optJSONArray gives null for an absent key or a non-array value. The same holds for
        // runningList, relatedIds, appList, itemIds and exposedItems below.
        action.installedList = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.runningList = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Created fresh in the same way as the URL packages, so an earlier extraPackage on this
        // action is discarded before the sub-object is parsed.
        action.extraPackage = new ReportAction.ExtraPackage();
        action.extraPackage.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        action.playStatus = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.actionFlag = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same fallback pattern as contentSourceType: absence yields the parsed default, not 0.
        // toJson writes this field unconditionally to match.
        action.itemType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.adStyle = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // refreshType also uses a parsed fallback. Because of that, toJson must write it even when
        // it is 0, or the value would change on a round trip.
        action.refreshType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.reportTag = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.reportTag == JSONObject.NULL) {
            action.reportTag = "";
        }
        action.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.errorMsg == JSONObject.NULL) {
            action.errorMsg = "";
        }
        // errorCode uses a parsed fallback as well. A key absent from json therefore does not give
        // 0 here, unlike the neighbouring int fields.
        action.errorCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.creativeExtra = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.creativeExtra == JSONObject.NULL) {
            action.creativeExtra = "";
        }
        action.clientInfo = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.relatedIds = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.downloadDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // pageType is another fallback read. It belongs to the same group of fields
        // (contentSourceType, itemType, refreshType, errorCode, pageType, closeType) that toJson
        // writes without a zero test.
        action.pageType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.downloadStatus = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.downloadSource = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.installStatus = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.appList = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // optBoolean gives false when the key is absent. It also accepts the strings "true" and
        // "false" in any letter case.
        action.autoAction = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.packageName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.packageName == JSONObject.NULL) {
            action.packageName = "";
        }
        // closeType is the last of the six int reads that supply a parsed fallback.
        action.closeType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), new Integer(StringDecoder.decode(new byte[]{}, new byte[]{})).intValue());
        action.clickTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.stayDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.clickSource = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.webUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.webUrl == JSONObject.NULL) {
            action.webUrl = "";
        }
        action.loadStartTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.loadEndTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.renderStartTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.renderEndTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.pageName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.pageName == JSONObject.NULL) {
            action.pageName = "";
        }
        action.streamId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.streamId == JSONObject.NULL) {
            action.streamId = "";
        }
        action.videoStartTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.videoEndTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.failType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.itemIds = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.watchDuration = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.exposedItems = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.cacheKey = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.cacheKey == JSONObject.NULL) {
            action.cacheKey = "";
        }
        action.sourceName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.sourceName == JSONObject.NULL) {
            action.sourceName = "";
        }
        action.eventName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.eventName == JSONObject.NULL) {
            action.eventName = "";
        }
        action.eventValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.eventValue == JSONObject.NULL) {
            action.eventValue = "";
        }
        action.extraParams = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.extraParams == JSONObject.NULL) {
            action.extraParams = "";
        }
        action.eventType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.moduleName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.moduleName == JSONObject.NULL) {
            action.moduleName = "";
        }
        action.subModuleName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.subModuleName == JSONObject.NULL) {
            action.subModuleName = "";
        }
        action.trace = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.trace == JSONObject.NULL) {
            action.trace = "";
        }
        action.networkType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.loadType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.sdkVersion = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.sdkVersion == JSONObject.NULL) {
            action.sdkVersion = "";
        }
        action.templateId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.templateId == JSONObject.NULL) {
            action.templateId = "";
        }
        action.templateVersion = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.cacheSize = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.cacheLimit = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.costTime = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        action.requestSource = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.requestSource == JSONObject.NULL) {
            action.requestSource = "";
        }
        // Each read depends only on its own key, so reads can be reordered freely. The one order
        // that must hold is that each nested package is created before its parseJson call.
        action.extraSource = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (action.extraSource == JSONObject.NULL) {
            action.extraSource = "";
        }
    }

    /**
     * Writes action into json, or into a new JSONObject when json is null, and returns the object
     * it wrote to. Passing an existing object merges: a field skipped below leaves any value
     * already under its key in place. For example, an old timestamp key survives when
     * action.timestamp is 0. action is dereferenced at once and must be non-null.
     */
    public static JSONObject toJson(ReportAction action, JSONObject json) {
        JSONObject target = json == null ? new JSONObject() : json;
        // Numeric fields are written only when nonzero. A skipped one reads back as 0 through
        // optLong or optInt, so the round trip keeps the value.
        if (action.timestamp != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.timestamp);
        }
        // Strings are written only when non-null and non-empty. Both cases read back as the empty
        // string, so a null sessionId comes back as "".
        String sessionId = action.sessionId;
        if (sessionId != null && !sessionId.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.sessionId);
        }
        if (action.sequenceId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.sequenceId);
        }
        if (action.listId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.listId);
        }
        if (action.actionType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.actionType);
        }
        String payload = action.payload;
        if (payload != null && !payload.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.payload);
        }
        if (action.llsid != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.llsid);
        }
        // The object and array fields are passed to putValue without a null test, unlike the
        // scalars. Any handling of a null extra or impressionExtra is left to JsonUtils.putValue.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.extra);
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.impressionExtra);
        if (action.posId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.posId);
        }
        if (action.contentType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.contentType);
        }
        if (action.realShowType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.realShowType);
        }
        if (action.photoId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.photoId);
        }
        if (action.position != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.position);
        }
        if (action.authorId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.authorId);
        }
        if (action.photoDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.photoDuration);
        }
        if (action.effectivePlayDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.effectivePlayDuration);
        }
        if (action.playDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.playDuration);
        }
        if (action.blockDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.blockDuration);
        }
        if (action.intervalDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.intervalDuration);
        }
        if (action.totalIntervalDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.totalIntervalDuration);
        }
        if (action.blockTimes != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.blockTimes);
        }
        if (action.lastBlockTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.lastBlockTime);
        }
        // contentSourceType is written even when it is 0, because its read supplies a fallback. If
        // a 0 were skipped here, fillFromJson would replace it with the parsed fallback instead of
        // returning 0.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.contentSourceType);
        if (action.aggregationPageSource != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.aggregationPageSource);
        }
        String entryPageSource = action.entryPageSource;
        if (entryPageSource != null && !entryPageSource.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.entryPageSource);
        }
        // The nested packages are handed to putJsonModel as models rather than as raw JSON. This
        // mirrors the parseJson calls that rebuild them in fillFromJson.
        JsonUtils.putJsonModel(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.urlPackage);
        JsonUtils.putJsonModel(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.referUrlPackage);
        if (action.relatedId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.relatedId);
        }
        String extraText = action.extraText;
        if (extraText != null && !extraText.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.extraText);
        }
        // Written with no null or emptiness test, so an empty array is kept as written, unlike an
        // empty string field.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.installedList);
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.runningList);
        // extraPackage follows the same model path as the URL packages. fillFromJson rebuilds it
        // from the same key.
        JsonUtils.putJsonModel(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.extraPackage);
        if (action.playStatus != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.playStatus);
        }
        if (action.actionFlag != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.actionFlag);
        }
        // itemType is written unconditionally for the same reason as contentSourceType: its read
        // uses a parsed fallback rather than 0.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.itemType);
        if (action.adStyle != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.adStyle);
        }
        // refreshType has no zero test, so a 0 is written and then read back as 0 instead of the
        // fallback.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.refreshType);
        String reportTag = action.reportTag;
        if (reportTag != null && !reportTag.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.reportTag);
        }
        String errorMsg = action.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.errorMsg);
        }
        // errorCode is always written. An errorCode of 0 therefore survives a round trip instead
        // of turning into the read-time fallback.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.errorCode);
        if (action.creativeId != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.creativeId);
        }
        String creativeExtra = action.creativeExtra;
        if (creativeExtra != null && !creativeExtra.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.creativeExtra);
        }
        // clientInfo and relatedIds are written as they stand. Their reads give null when the key
        // is absent.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.clientInfo);
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.relatedIds);
        if (action.downloadDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.downloadDuration);
        }
        // pageType is written without a zero test, matching its fallback read.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.pageType);
        if (action.downloadStatus != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.downloadStatus);
        }
        if (action.downloadSource != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.downloadSource);
        }
        if (action.installStatus != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.installStatus);
        }
        // appList is written unconditionally, like the other array fields.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.appList);
        // Only true is written. false is left out and reads back as false through optBoolean, so
        // the flag keeps its value either way.
        if (action.autoAction) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.autoAction);
        }
        String packageName = action.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.packageName);
        }
        // closeType is the last unconditional int write. All six such writes pair with the six
        // fallback reads in fillFromJson.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.closeType);
        if (action.clickTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.clickTime);
        }
        if (action.stayDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.stayDuration);
        }
        if (action.clickSource != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.clickSource);
        }
        String webUrl = action.webUrl;
        if (webUrl != null && !webUrl.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.webUrl);
        }
        if (action.loadStartTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.loadStartTime);
        }
        if (action.loadEndTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.loadEndTime);
        }
        if (action.renderStartTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.renderStartTime);
        }
        if (action.renderEndTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.renderEndTime);
        }
        String pageName = action.pageName;
        if (pageName != null && !pageName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.pageName);
        }
        String streamId = action.streamId;
        if (streamId != null && !streamId.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.streamId);
        }
        if (action.videoStartTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.videoStartTime);
        }
        if (action.videoEndTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.videoEndTime);
        }
        // failType has a zero test here and a plain optInt read, so 0 and absent mean the same
        // thing for it.
        if (action.failType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.failType);
        }
        // itemIds and exposedItems are written without tests, like the other arrays.
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.itemIds);
        if (action.watchDuration != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.watchDuration);
        }
        JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.exposedItems);
        String cacheKey = action.cacheKey;
        if (cacheKey != null && !cacheKey.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.cacheKey);
        }
        String sourceName = action.sourceName;
        if (sourceName != null && !sourceName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.sourceName);
        }
        String eventName = action.eventName;
        if (eventName != null && !eventName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.eventName);
        }
        String eventValue = action.eventValue;
        if (eventValue != null && !eventValue.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.eventValue);
        }
        String extraParams = action.extraParams;
        if (extraParams != null && !extraParams.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.extraParams);
        }
        // eventType is written only when nonzero, so the absence of its key and a value of 0 read
        // back alike.
        if (action.eventType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.eventType);
        }
        String moduleName = action.moduleName;
        if (moduleName != null && !moduleName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.moduleName);
        }
        String subModuleName = action.subModuleName;
        if (subModuleName != null && !subModuleName.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.subModuleName);
        }
        String trace = action.trace;
        if (trace != null && !trace.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.trace);
        }
        if (action.networkType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.networkType);
        }
        if (action.loadType != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.loadType);
        }
        String sdkVersion = action.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.sdkVersion);
        }
        String templateId = action.templateId;
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.templateId);
        }
        // templateVersion is an int, while cacheSize, cacheLimit and costTime below are longs. All
        // four follow the same skip-on-zero rule.
        if (action.templateVersion != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.templateVersion);
        }
        if (action.cacheSize != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.cacheSize);
        }
        if (action.cacheLimit != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.cacheLimit);
        }
        if (action.costTime != 0) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.costTime);
        }
        String requestSource = action.requestSource;
        if (requestSource != null && !requestSource.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.requestSource);
        }
        // extraSource is the last field written. Its read is likewise the last step in
        // fillFromJson.
        String extraSource = action.extraSource;
        if (extraSource != null && !extraSource.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[]{}, new byte[]{}), action.extraSource);
        }
        // Returns the same instance it wrote into, which is the caller's json whenever one was
        // passed.
        return target;
    }

    /**
     * The cast to ReportAction makes the call resolve to the static overload rather than back to
     * this method. Any other JsonModel type fails with ClassCastException before anything is read.
     * A null model with a null json returns quietly.
     */
    @Override
    public final void fillFromJson(JsonModel model, JSONObject json) {
        fillFromJson((ReportAction) model, json);
    }

    /**
     * A null model casts to a null ReportAction. The static toJson then throws
     * NullPointerException on its first field read.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ReportAction) model, json);
    }
}
