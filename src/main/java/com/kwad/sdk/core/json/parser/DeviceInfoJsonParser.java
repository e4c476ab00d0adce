/*
 * Converts a DeviceInfo nested in DeviceInfoHandler to and from a JSONObject, with every key
 * supplied by StringDecoder.decode. fromJson reads each field with optString or optInt into the
 * passed object, and toJson writes each field back only when it differs from what a missing key
 * would give. parseJson and buildJson implement JsonParser by casting the JsonModel to DeviceInfo
 * and calling these two static methods, so the static pair can also be called directly with a
 * typed object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class DeviceInfoJsonParser implements JsonParser {
    /**
     * Fills info in place and returns nothing. A null json leaves every field of info as it was,
     * while a non-null json overwrites each field, using 0 or "" for keys it lacks.
     */
    public static void fromJson(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString without a fallback returns "" for a missing key, so an absent string key
        // leaves its field as "" rather than null.
        info.sdkVersion = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.sdkVersion == JSONObject.NULL) {
            info.sdkVersion = "";
        }
        // optInt gives 0 for a missing key or a value that cannot be read as a number; the same
        // holds for every int field below.
        info.sdkVersionCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.sdkApiVersion = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.sdkApiVersion == JSONObject.NULL) {
            info.sdkApiVersion = "";
        }
        info.sdkApiVersionCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.sdkType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.appVersion = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.appVersion == JSONObject.NULL) {
            info.appVersion = "";
        }
        info.appName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.appName == JSONObject.NULL) {
            info.appName = "";
        }
        info.appId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.appId == JSONObject.NULL) {
            info.appId = "";
        }
        info.globalId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.globalId == JSONObject.NULL) {
            info.globalId = "";
        }
        info.deviceId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.deviceId == JSONObject.NULL) {
            info.deviceId = "";
        }
        info.model = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.model == JSONObject.NULL) {
            info.model = "";
        }
        info.manufacturer = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.manufacturer == JSONObject.NULL) {
            info.manufacturer = "";
        }
        info.osType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.systemVersion = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.systemVersion == JSONObject.NULL) {
            info.systemVersion = "";
        }
        info.osApi = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.language = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.language == JSONObject.NULL) {
            info.language = "";
        }
        info.locale = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (info.locale == JSONObject.NULL) {
            info.locale = "";
        }
        // The four size fields are plain ints read the same way; for example, a json without the
        // width key leaves screenWidth at 0.
        info.screenWidth = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.screenHeight = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.statusBarHeight = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.titleBarHeight = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With a non-null json the device fields are added to that object and it is returned; with
     * null a new JSONObject is created and returned.
     */
    public static JSONObject toJson(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty. A null appName and an empty one
        // both produce no key, and fromJson then reads either back as "", so null does not survive
        // a round trip.
        if (info.sdkVersion != null && !info.sdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.sdkVersion);
        }
        // Ints are skipped when 0, which is what optInt returns for an absent key. For example, a
        // screenWidth of 1080 is written and read back as 1080, while 0 is omitted and still read
        // back as 0.
        if (info.sdkVersionCode != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.sdkVersionCode);
        }
        if (info.sdkApiVersion != null && !info.sdkApiVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.sdkApiVersion);
        }
        if (info.sdkApiVersionCode != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.sdkApiVersionCode);
        }
        if (info.sdkType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.sdkType);
        }
        if (info.appVersion != null && !info.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.appVersion);
        }
        if (info.appName != null && !info.appName.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.appName);
        }
        if (info.appId != null && !info.appId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.appId);
        }
        if (info.globalId != null && !info.globalId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.globalId);
        }
        if (info.deviceId != null && !info.deviceId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.deviceId);
        }
        if (info.model != null && !info.model.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.model);
        }
        if (info.manufacturer != null && !info.manufacturer.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.manufacturer);
        }
        if (info.osType != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.osType);
        }
        if (info.systemVersion != null && !info.systemVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.systemVersion);
        }
        if (info.osApi != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.osApi);
        }
        if (info.language != null && !info.language.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.language);
        }
        if (info.locale != null && !info.locale.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.locale);
        }
        // The size fields follow the same zero-skipping rule, so a zero statusBarHeight or
        // titleBarHeight leaves no key at all.
        if (info.screenWidth != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.screenWidth);
        }
        if (info.screenHeight != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.screenHeight);
        }
        if (info.statusBarHeight != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.statusBarHeight);
        }
        if (info.titleBarHeight != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), info.titleBarHeight);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if model is not a DeviceInfo; otherwise parsing is
     * delegated to fromJson.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo) model, json);
    }

    /**
     * Uses the same cast as parseJson and returns whatever toJson produced, either the passed json
     * or a new object.
     */
    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo) model, json);
    }
}
