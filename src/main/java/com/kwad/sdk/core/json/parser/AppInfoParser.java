package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class AppInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not an AppInfo.
        readFields((AppInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AppInfo) jsonModel, jSONObject);
    }

    /**
     * Returns without touching the model when the source is null. Otherwise all nine fields are
     * reassigned, whether or not their keys are present, so earlier values are lost.
     */
    public static void readFields(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appInfo.appName = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.appName == JSONObject.NULL) {
            appInfo.appName = "";
        }
        appInfo.appId = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.appId == JSONObject.NULL) {
            appInfo.appId = "";
        }
        appInfo.version = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.version == JSONObject.NULL) {
            appInfo.version = "";
        }
        // optInt and optLong give 0 for a missing key or a value that cannot be read as a number.
        // A numeric string is converted, so "12" becomes 12, and a fraction is truncated, so 3.9
        // becomes 3.
        appInfo.versionCode = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        appInfo.timestamp = jSONObject.optLong(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        appInfo.apkUrl = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.apkUrl == JSONObject.NULL) {
            appInfo.apkUrl = "";
        }
        appInfo.url = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.url == JSONObject.NULL) {
            appInfo.url = "";
        }
        appInfo.icon = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.icon == JSONObject.NULL) {
            appInfo.icon = "";
        }
        appInfo.qq = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (appInfo.qq == JSONObject.NULL) {
            appInfo.qq = "";
        }
    }

    /**
     * Fields are written in declaration order. Null or empty strings and zero numbers are skipped,
     * so if the passed object already holds one of these keys, its old value stays in place rather
     * than being cleared.
     */
    public static JSONObject writeFields(AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.appName);
        }
        if (!(appInfo.appId == null || appInfo.appId.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.appId);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.version);
        }
        // A versionCode or timestamp of 0 is never written, so a real zero reads back the same as
        // an absent key.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.versionCode);
        }
        if (appInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.timestamp);
        }
        if (!(appInfo.apkUrl == null || appInfo.apkUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.apkUrl);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.url);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.icon);
        }
        if (!(appInfo.qq == null || appInfo.qq.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), appInfo.qq);
        }
        return jSONObject;
    }
}
