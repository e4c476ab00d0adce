/*
 * Reads a web-bridge app and device description from a JSONObject into a WebViewJsModel.AppInfo
 * and writes one back out, covering versions, app identity, device identifiers, screen metrics and
 * a free-form extra string. The parse and write paths handle the same fields in the same order.
 * Each JSON key is built by StringDecoder.decode at the point of use. Writing skips default values
 * (empty or null strings, zero ints, false), and the reader's opt* calls turn absent keys back
 * into "", 0 or false, so a model written and then parsed comes back with the same values, except
 * that a null string comes back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.model.WebViewJsModel;
import com.kwad.sdk.utils.JsonHelper;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class AppInfoParser2 implements JsonParser {
    /**
     * Overwrites every field of appInfo in place from the JSON; a null jSONObject returns at once
     * and leaves all fields as they were, while a null appInfo throws NullPointerException at the
     * first assignment.
     */
    public static void parseAppInfo(WebViewJsModel.AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The key is produced by StringDecoder.decode on each call, not cached; a field only
        // survives a write and parse when the key used here matches the one used for it in
        // toAppInfoJson.
        appInfo.sdkVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.sdkVersion == JSONObject.NULL) {
            appInfo.sdkVersion = "";
        }
        // optInt gives 0 when the key is absent or the value cannot be turned into an int; a
        // numeric string such as "12" is read as 12.
        appInfo.sdkVersionCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.templateVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.templateVersion == JSONObject.NULL) {
            appInfo.templateVersion = "";
        }
        appInfo.sdkApiVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.sdkApiVersion == JSONObject.NULL) {
            appInfo.sdkApiVersion = "";
        }
        appInfo.sdkApiVersionCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.sdkType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // String fields follow the same pattern: optString returns "" for an absent key, which
        // matches the empty value toAppInfoJson leaves out.
        appInfo.appVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.appVersion == JSONObject.NULL) {
            appInfo.appVersion = "";
        }
        appInfo.appName = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.appName == JSONObject.NULL) {
            appInfo.appName = "";
        }
        appInfo.appId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.appId == JSONObject.NULL) {
            appInfo.appId = "";
        }
        appInfo.globalId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.globalId == JSONObject.NULL) {
            appInfo.globalId = "";
        }
        appInfo.deviceGid = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.deviceGid == JSONObject.NULL) {
            appInfo.deviceGid = "";
        }
        appInfo.deviceSig = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.deviceSig == JSONObject.NULL) {
            appInfo.deviceSig = "";
        }
        appInfo.networkType = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.networkType == JSONObject.NULL) {
            appInfo.networkType = "";
        }
        appInfo.manufacturer = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.manufacturer == JSONObject.NULL) {
            appInfo.manufacturer = "";
        }
        appInfo.model = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.model == JSONObject.NULL) {
            appInfo.model = "";
        }
        appInfo.deviceBrand = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.deviceBrand == JSONObject.NULL) {
            appInfo.deviceBrand = "";
        }
        // The int fields osType and osApi are read with the same zero fallback, so an omitted key
        // and an explicit 0 end up the same.
        appInfo.osType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.systemVersion = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.systemVersion == JSONObject.NULL) {
            appInfo.systemVersion = "";
        }
        appInfo.osApi = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.language = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.language == JSONObject.NULL) {
            appInfo.language = "";
        }
        appInfo.locale = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.locale == JSONObject.NULL) {
            appInfo.locale = "";
        }
        appInfo.uuid = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.uuid == JSONObject.NULL) {
            appInfo.uuid = "";
        }
        // optBoolean falls back to false for an absent or non-boolean value, the same default that
        // toAppInfoJson omits.
        appInfo.dynamicEnabled = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.screenWidth = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.screenHeight = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The device identifier strings (imei, oaid, androidId, mac) are read the same way as the
        // other strings, and each becomes "" when its key is missing.
        appInfo.imei = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.imei == JSONObject.NULL) {
            appInfo.imei = "";
        }
        appInfo.oaid = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.oaid == JSONObject.NULL) {
            appInfo.oaid = "";
        }
        appInfo.androidId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.androidId == JSONObject.NULL) {
            appInfo.androidId = "";
        }
        appInfo.mac = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.mac == JSONObject.NULL) {
            appInfo.mac = "";
        }
        // Bar heights are read as ints with a 0 fallback, the same value toAppInfoJson leaves out.
        appInfo.statusBarHeight = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.titleBarHeight = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appInfo.extraInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (appInfo.extraInfo == JSONObject.NULL) {
            appInfo.extraInfo = "";
        }
    }

    /**
     * Adds appInfo's non-default fields to jSONObject, or to a new object when it is null, and
     * returns that object. Keys for skipped fields are never touched, so a value already in a
     * passed-in object stays there. The return value is the same object the caller passed in,
     * unless a new one had to be made.
     */
    public static JSONObject toAppInfoJson(WebViewJsModel.AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String sdkVersion = appInfo.sdkVersion;
        // Both null and "" are skipped. For example, appVersion "" writes no key, and parseAppInfo
        // later reads the missing key back as "".
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.sdkVersion);
        }
        int sdkVersionCode = appInfo.sdkVersionCode;
        // Only an exact 0 is skipped, so a negative value such as -1 is still written; an explicit
        // 0 cannot be told apart from a missing field.
        if (sdkVersionCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersionCode);
        }
        String templateVersion = appInfo.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.templateVersion);
        }
        String sdkApiVersion = appInfo.sdkApiVersion;
        if (sdkApiVersion != null && !sdkApiVersion.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.sdkApiVersion);
        }
        int sdkApiVersionCode = appInfo.sdkApiVersionCode;
        if (sdkApiVersionCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), sdkApiVersionCode);
        }
        int sdkType = appInfo.sdkType;
        if (sdkType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), sdkType);
        }
        String appVersion = appInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.appVersion);
        }
        String appName = appInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.appName);
        }
        String appId = appInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.appId);
        }
        String globalId = appInfo.globalId;
        if (globalId != null && !globalId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.globalId);
        }
        String deviceGid = appInfo.deviceGid;
        if (deviceGid != null && !deviceGid.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.deviceGid);
        }
        String deviceSig = appInfo.deviceSig;
        if (deviceSig != null && !deviceSig.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.deviceSig);
        }
        String networkType = appInfo.networkType;
        if (networkType != null && !networkType.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.networkType);
        }
        String manufacturer = appInfo.manufacturer;
        if (manufacturer != null && !manufacturer.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.manufacturer);
        }
        String model = appInfo.model;
        if (model != null && !model.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.model);
        }
        String deviceBrand = appInfo.deviceBrand;
        if (deviceBrand != null && !deviceBrand.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.deviceBrand);
        }
        int osType = appInfo.osType;
        if (osType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), osType);
        }
        String systemVersion = appInfo.systemVersion;
        if (systemVersion != null && !systemVersion.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.systemVersion);
        }
        int osApi = appInfo.osApi;
        if (osApi != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), osApi);
        }
        String language = appInfo.language;
        if (language != null && !language.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.language);
        }
        String locale = appInfo.locale;
        if (locale != null && !locale.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.locale);
        }
        String uuid = appInfo.uuid;
        if (uuid != null && !uuid.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uuid);
        }
        boolean dynamicEnabled = appInfo.dynamicEnabled;
        // A boolean is written only when true; false is left out and parseAppInfo's optBoolean
        // default brings it back as false.
        if (dynamicEnabled) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), dynamicEnabled);
        }
        int screenWidth = appInfo.screenWidth;
        if (screenWidth != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        }
        int screenHeight = appInfo.screenHeight;
        if (screenHeight != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        }
        // Device identifiers go through the same non-empty check, so an identifier that was never
        // filled in produces no key at all.
        String imei = appInfo.imei;
        if (imei != null && !imei.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.imei);
        }
        String oaid = appInfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.oaid);
        }
        String androidId = appInfo.androidId;
        if (androidId != null && !androidId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.androidId);
        }
        String mac = appInfo.mac;
        if (mac != null && !mac.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.mac);
        }
        int statusBarHeight = appInfo.statusBarHeight;
        if (statusBarHeight != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), statusBarHeight);
        }
        int titleBarHeight = appInfo.titleBarHeight;
        if (titleBarHeight != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), titleBarHeight);
        }
        String extraInfo = appInfo.extraInfo;
        if (extraInfo != null && !extraInfo.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.extraInfo);
        }
        // The fields are written in a fixed order that mirrors parseAppInfo; the object's key
        // order follows the JSONObject implementation.
        return jSONObject;
    }

    /**
     * Bridges the generic JsonParser call to the typed reader; any model that is not a
     * WebViewJsModel.AppInfo throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseAppInfo((WebViewJsModel.AppInfo) model, jSONObject);
    }

    /**
     * Typed counterpart for writing, with the same cast rule as parseJson.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toAppInfoJson((WebViewJsModel.AppInfo) model, jSONObject);
    }
}
