/*
 * Converts a DownloadParams model to and from a JSONObject, one field at a time, with each key
 * produced by StringDecoder.decode at the moment it is used. readDownloadParams fills the model's
 * fields from the object. writeDownloadParams adds fields into a given or fresh object. fromJson
 * and toJson are the JsonParser entry points: they cast the model and delegate to that pair.
 * Writing leaves out every field that holds its type's default (null or empty string, zero,
 * false), and the opt getters used for reading return those same defaults for a missing key, so an
 * omitted field reads back with its default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Copies {@link DownloadParams} fields from and to JSON; keys are decoded at runtime.
 */
public final class DownloadParamsJsonHelper
        implements JsonParser {
    /**
     * Overwrites each listed field of downloadParams in place, in the order shown. A null
     * jsonObject returns at once and leaves the model untouched. A null downloadParams with a
     * non-null object throws NullPointerException on the first assignment.
     */
    public static void readDownloadParams(DownloadParams downloadParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optString gives an empty string for an absent key, so a missing id becomes "" rather
        // than null. A non-string value is turned into its text form, so 42 becomes "42".
        downloadParams.mDownloadid =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mDownloadid == JSONObject.NULL) {
            downloadParams.mDownloadid = "";
        }
        downloadParams.mAppName =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mAppName == JSONObject.NULL) {
            downloadParams.mAppName = "";
        }
        downloadParams.mPkgname =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mPkgname == JSONObject.NULL) {
            downloadParams.mPkgname = "";
        }
        downloadParams.mVersion =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mVersion == JSONObject.NULL) {
            downloadParams.mVersion = "";
        }
        // mVersionCode is kept as text, so a numeric JSON value such as 12 is stored as the string
        // "12".
        downloadParams.mVersionCode =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mVersionCode == JSONObject.NULL) {
            downloadParams.mVersionCode = "";
        }
        // optLong returns 0 when the key is absent or its value cannot be read as a number. For
        // example, a missing size reads as 0L, which is the same value the writer skips.
        downloadParams.mAppSize =
                jsonObject.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadParams.mFileMd5 =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mFileMd5 == JSONObject.NULL) {
            downloadParams.mFileMd5 = "";
        }
        downloadParams.mFileUrl =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mFileUrl == JSONObject.NULL) {
            downloadParams.mFileUrl = "";
        }
        downloadParams.mAppIcon =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mAppIcon == JSONObject.NULL) {
            downloadParams.mAppIcon = "";
        }
        downloadParams.mShortDesc =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.mShortDesc == JSONObject.NULL) {
            downloadParams.mShortDesc = "";
        }
        // mTaskId and downloadPlace use optInt, so an absent key yields 0, matching the writer,
        // which omits zero.
        downloadParams.mTaskId =
                jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadParams.filePath =
                jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (downloadParams.filePath == JSONObject.NULL) {
            downloadParams.filePath = "";
        }
        // optBoolean gives false for an absent key, and the writer emits these flags only when
        // true, so false and missing are treated the same.
        downloadParams.requestInstallPermission =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadParams.downloadEnablePause =
                jsonObject.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadParams.downloadPlace =
                jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Returns the object it wrote into. When jsonObject is non-null, that is the caller's own
     * object, updated in place, and keys not named here are left as they were. When jsonObject is
     * null, a new object is returned. A null downloadParams throws on the first field access.
     */
    public static JSONObject writeDownloadParams(DownloadParams downloadParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. For example, an mDownloadid of ""
        // produces no key, and reading the result back gives "" again through optString.
        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mDownloadid);
        }
        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mAppName);
        }
        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mPkgname);
        }
        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mVersion);
        }
        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mVersionCode);
        }
        // A size of 0L adds no entry, and a later read restores 0 through optLong's default.
        if (downloadParams.mAppSize != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mAppSize);
        }
        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mFileMd5);
        }
        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mFileUrl);
        }
        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mAppIcon);
        }
        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mShortDesc);
        }
        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.mTaskId);
        }
        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.filePath);
        }
        // Only true is written; the reader's false default covers the omitted case.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.downloadEnablePause);
        }
        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadParams.downloadPlace);
        }
        return jsonObject;
    }

    /**
     * Casts the model to DownloadParams, so any other JsonModel type throws ClassCastException.
     */
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        readDownloadParams((DownloadParams) model, jsonObject);
    }

    /**
     * A null jsonObject here results in a freshly created object being returned.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeDownloadParams((DownloadParams) model, jsonObject);
    }
}
