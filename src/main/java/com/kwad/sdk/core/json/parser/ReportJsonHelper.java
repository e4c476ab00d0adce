/*
 * Copies ad report fields between an AdReportInfo and a JSONObject in both directions. parseJson
 * reads every field with the org.json opt getters, so absent keys fall back to defaults instead of
 * throwing. toJson writes a field only when it holds a non-default value, so the two methods
 * mirror each other: a skipped zero or empty string comes back as zero or empty string on the next
 * parse. Each key string is produced at call time by StringDecoder.decode. The two instance
 * methods let the helper act as a JsonParser by casting the generic model and delegating to the
 * static overloads.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportModels.AdReportExtra;
import com.kwad.sdk.core.report.ReportModels.AdReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can be shared by any number of callers, and the static methods
 * need no instance at all.
 */
public final class ReportJsonHelper implements JsonParser {
    /**
     * Overwrites the fields of report in place from json; report must be non-null whenever json is
     * non-null, since the first assignment dereferences it. Fields whose keys are absent are reset
     * to defaults rather than kept, so a partly filled report loses its earlier values.
     */
    public static void parseJson(AdReportInfo report, JSONObject json) {
        // A null json leaves report untouched, whereas an empty JSONObject resets every field to
        // its default.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value cannot be coerced; org.json coerces
        // a numeric string such as "7" to 7, while "abc" gives 0.
        report.actionType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.actionStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adStyle = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.sceneCode = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.pageType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        // optString returns the empty string for a missing key, so string fields end up empty
        // rather than null when their key is absent.
        report.pageName = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.pageName == JSONObject.NULL) {
            report.pageName = "";
        }
        // Times, sizes and durations go through optLong so values beyond the int range survive;
        // for example 5000000000 would not fit the result of optInt.
        report.startTime = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.retryCount = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.endTime = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adnType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adnName = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.adnName == JSONObject.NULL) {
            report.adnName = "";
        }
        report.adnStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adnErrorCode = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adnErrorMsg = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.adnErrorMsg == JSONObject.NULL) {
            report.adnErrorMsg = "";
        }
        report.loadType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.loadMsg = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.loadMsg == JSONObject.NULL) {
            report.loadMsg = "";
        }
        report.loadStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.downloadSource = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.downloadStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.downloadUrl = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.downloadUrl == JSONObject.NULL) {
            report.downloadUrl = "";
        }
        report.downloadMsg = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.downloadMsg == JSONObject.NULL) {
            report.downloadMsg = "";
        }
        report.installStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.playStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.playUrl = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.playUrl == JSONObject.NULL) {
            report.playUrl = "";
        }
        report.playMsg = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.playMsg == JSONObject.NULL) {
            report.playMsg = "";
        }
        report.cacheStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.cacheType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.cacheSize = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.durationMs = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.costTime = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.clickType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.clickArea = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.showType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.showCount = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A fresh AdReportExtra is created on every parse and replaces any previous one, so the
        // nested object is never shared with an earlier parse.
        report.extra = new AdReportExtra();
        // optJSONObject returns null when the key is missing or holds something other than an
        // object; that null is passed straight to AdReportExtra.parseJson, so how an absent block
        // is handled depends on that method.
        report.extra.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{})));
        // Each assignment reads its own key, so the order of these reads does not matter;
        // extraStatus is independent of the nested block parsed just above.
        report.extraStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.itemId = json.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.itemType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.itemPosition = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.itemCount = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Unlike the integer and long getters, optDouble defaults to NaN rather than 0 when the
        // key is missing or cannot be parsed.
        report.ratio = json.optDouble(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.sourceName = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.sourceName == JSONObject.NULL) {
            report.sourceName = "";
        }
        report.sourceType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.requestType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.adxResult = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.requestStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.responseStatus = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.errorType = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.errorCode = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        report.errorMsg = json.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (report.errorMsg == JSONObject.NULL) {
            report.errorMsg = "";
        }
    }

    /**
     * Writes only non-default fields into json and returns it; numeric fields equal to 0 and
     * strings that are null or empty are left out. Example: a report with actionType 3 and every
     * other number 0 and every string empty yields one integer entry, plus whatever putJsonModel
     * adds for extra.
     */
    public static JSONObject toJson(AdReportInfo report, JSONObject json) {
        // Only a null argument gets a new object; a caller-supplied object is filled and returned,
        // and any keys it already holds that the writes below do not touch stay in the output.
        if (json == null) {
            json = new JSONObject();
        }
        // The zero check mirrors optInt's default in parseJson: omitting a 0 loses nothing,
        // because reading the missing key back yields 0 again.
        if (report.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.actionType);
        }
        if (report.actionStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.actionStatus);
        }
        if (report.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adStyle);
        }
        if (report.sceneCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.sceneCode);
        }
        if (report.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.pageType);
        }
        // Null and empty are treated alike, matching parseJson, which turns a missing key into ""
        // rather than null; a null pageName therefore comes back as "" after a round trip.
        if (report.pageName != null && !report.pageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.pageName);
        }
        if (report.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.startTime);
        }
        if (report.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.retryCount);
        }
        if (report.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.endTime);
        }
        if (report.adnType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adnType);
        }
        if (report.adnName != null && !report.adnName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adnName);
        }
        if (report.adnStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adnStatus);
        }
        if (report.adnErrorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adnErrorCode);
        }
        if (report.adnErrorMsg != null && !report.adnErrorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adnErrorMsg);
        }
        if (report.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.loadType);
        }
        if (report.loadMsg != null && !report.loadMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.loadMsg);
        }
        if (report.loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.loadStatus);
        }
        if (report.downloadSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.downloadSource);
        }
        if (report.downloadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.downloadStatus);
        }
        if (report.downloadUrl != null && !report.downloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.downloadUrl);
        }
        if (report.downloadMsg != null && !report.downloadMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.downloadMsg);
        }
        if (report.installStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.installStatus);
        }
        if (report.playStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.playStatus);
        }
        if (report.playUrl != null && !report.playUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.playUrl);
        }
        if (report.playMsg != null && !report.playMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.playMsg);
        }
        if (report.cacheStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.cacheStatus);
        }
        if (report.cacheType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.cacheType);
        }
        // Long fields use the same zero test, so a cacheSize of 0 cannot be told apart from an
        // unset one in the output.
        if (report.cacheSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.cacheSize);
        }
        if (report.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.durationMs);
        }
        if (report.costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.costTime);
        }
        if (report.clickType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.clickType);
        }
        if (report.clickArea != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.clickArea);
        }
        if (report.showType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.showType);
        }
        if (report.showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.showCount);
        }
        // The extra model goes to putJsonModel without the default check applied to every other
        // field, so whether a null or empty extra adds a key is decided inside JsonUtils.
        JsonUtils.putJsonModel(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.extra);
        if (report.extraStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.extraStatus);
        }
        if (report.itemId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.itemId);
        }
        if (report.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.itemType);
        }
        if (report.itemPosition != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.itemPosition);
        }
        if (report.itemCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.itemCount);
        }
        // Only an exact 0.0 is skipped; a NaN ratio, which parseJson produces for a missing key,
        // fails this comparison and is passed on to putValue.
        if (report.ratio != 0.0D) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.ratio);
        }
        if (report.sourceName != null && !report.sourceName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.sourceName);
        }
        if (report.sourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.sourceType);
        }
        if (report.requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.requestType);
        }
        if (report.adxResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.adxResult);
        }
        if (report.requestStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.requestStatus);
        }
        if (report.responseStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.responseStatus);
        }
        if (report.errorType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.errorType);
        }
        if (report.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.errorCode);
        }
        if (report.errorMsg != null && !report.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},new byte[]{}), report.errorMsg);
        }
        // Returns the object that was filled, which is the argument itself whenever a non-null one
        // was passed in.
        return json;
    }

    /**
     * JsonParser entry point; the cast binds the call to the static AdReportInfo overload rather
     * than recursing into this method, and a model of any other type throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdReportInfo) model, json);
    }

    /**
     * Same dispatch as the parse side: the cast selects the static toJson overload, and its
     * returned object is passed back unchanged.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdReportInfo) model, json);
    }
}
