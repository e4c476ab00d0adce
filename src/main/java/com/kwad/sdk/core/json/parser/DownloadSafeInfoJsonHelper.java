/*
 * Maps an AdInfo.DownloadSafeInfo model to and from a JSONObject with decoded keys. It follows the
 * same pattern as the other helpers: a static read and write pair, plus JsonParser methods that
 * cast the model and delegate to them. Most fields are written only when non-default and read with
 * opt getters whose defaults match. downloadPauseEnable and webPageTipbarSwitch are the
 * exceptions: they are always written, because their read fallback comes from a decoded string
 * rather than a fixed false. On each read the nested complianceInfo is replaced by a fresh
 * AdInfo.ComplianceInfo, and on each write it is handed to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Copies {@link AdInfo.DownloadSafeInfo} fields from and to JSON; keys are decoded at runtime.
 */
public final class DownloadSafeInfoJsonHelper
        implements JsonParser {
    /**
     * Fills the model in place. A null jsonObject returns early, which also leaves complianceInfo
     * exactly as it was.
     */
    public static void readDownloadSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Absent string keys read as "" through optString. This matches the writer, which leaves
        // out empty strings.
        downloadSafeInfo.permissionInfo =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.permissionInfo == JSONObject.NULL) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.appName == JSONObject.NULL) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.corporationName == JSONObject.NULL) {
            downloadSafeInfo.corporationName = "";
        }
        // packageSize falls back to 0L when the key is missing, and the writer omits 0L.
        downloadSafeInfo.packageSize =
                jsonObject.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadSafeInfo.appVersion =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.appVersion == JSONObject.NULL) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.appPrivacyUrl == JSONObject.NULL) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.appPermissionInfoUrl == JSONObject.NULL) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        // Both of these switches default to false when the key is missing, and they are written
        // only when true.
        downloadSafeInfo.secWindowPopNoWifiSwitch =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadSafeInfo.secWindowPopSwitch =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The fallback is new Boolean(decoded string), which is true only when that string equals
        // "true" ignoring case; any other text gives false. optBoolean returns this fallback when
        // the key is absent or its value cannot be read as a boolean.
        downloadSafeInfo.downloadPauseEnable =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), new Boolean(StringDecoder.decode(new byte[]{},new byte[]{})));
        downloadSafeInfo.windowPopUrl =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.windowPopUrl == JSONObject.NULL) {
            downloadSafeInfo.windowPopUrl = "";
        }
        // Uses the same fallback scheme as downloadPauseEnable, with its own decoded default
        // string.
        downloadSafeInfo.webPageTipbarSwitch =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), new Boolean(StringDecoder.decode(new byte[]{},new byte[]{})));
        downloadSafeInfo.webPageTipbarText =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.webPageTipbarText == JSONObject.NULL) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadSafeInfo.autoDownloadUrl == JSONObject.NULL) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A new ComplianceInfo replaces any earlier one before parsing, so no state from a
        // previous read carries over. optJSONObject returns null when the key is absent or its
        // value is not an object, and that null is passed straight to parseJson.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{})));
    }

    /**
     * Writes into the supplied object, or into a new one when jsonObject is null, and returns
     * whichever was used.
     */
    public static JSONObject writeDownloadSafeInfo(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each string is added only when non-null and non-empty, so reading the output back yields
        // "" for every skipped field.
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.corporationName);
        }
        if (downloadSafeInfo.packageSize != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written whatever its value, because the reader's fallback for this key is not fixed at
        // false. If a false value were omitted here, the next read could turn it into true.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.windowPopUrl);
        }
        // Written unconditionally for the same reason as downloadPauseEnable.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.autoDownloadUrl);
        }
        // complianceInfo goes to JsonUtils.putModel without the null or default check applied to
        // the scalar fields.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadSafeInfo.complianceInfo);
        return jsonObject;
    }

    /**
     * Casts to AdInfo.DownloadSafeInfo, so any other model type throws ClassCastException.
     */
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        readDownloadSafeInfo((AdInfo.DownloadSafeInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeDownloadSafeInfo((AdInfo.DownloadSafeInfo) model, jsonObject);
    }
}
