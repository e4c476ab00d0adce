/*
 * Maps the fields of an ApkInfo to and from a JSONObject: six strings, two ints and a boolean.
 * fromJson overwrites each of them from the object. toJson writes only values that differ from the
 * defaults fromJson produces for a missing key, so a round trip keeps every value while leaving
 * the defaults out. The interface overrides cast a JsonModel to ApkInfo and delegate to the static
 * pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.scene.model.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class ApkInfoParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(ApkInfo apkInfo, JSONObject json) {
        // A null object returns before any assignment, so the model keeps its old values. A
        // non-null object with missing keys resets them instead.
        if (json == null) {
            return;
        }
        // optString gives an empty string when the key is absent, so a missing entry reads as "".
        apkInfo.apkUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.apkUrl == JSONObject.NULL) {
            apkInfo.apkUrl = "";
        }
        apkInfo.apkMd5 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.apkMd5 == JSONObject.NULL) {
            apkInfo.apkMd5 = "";
        }
        apkInfo.apkName = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.apkName == JSONObject.NULL) {
            apkInfo.apkName = "";
        }
        apkInfo.packageUrl = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.packageUrl == JSONObject.NULL) {
            apkInfo.packageUrl = "";
        }
        apkInfo.version = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.version == JSONObject.NULL) {
            apkInfo.version = "";
        }
        apkInfo.appId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfo.appId == JSONObject.NULL) {
            apkInfo.appId = "";
        }
        // optInt and optBoolean fall back to 0 and false for absent or unconvertible values, which
        // are exactly the values toJson skips.
        apkInfo.loadType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        apkInfo.packageType = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        apkInfo.useFallback = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(ApkInfo apkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are both omitted. For example, apkMd5 "" produces no entry, and
        // fromJson later reads the missing key back as "".
        if ((apkInfo.apkUrl != null) && (!apkInfo.apkUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.apkUrl);
        }
        if ((apkInfo.apkMd5 != null) && (!apkInfo.apkMd5.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.apkMd5);
        }
        if ((apkInfo.apkName != null) && (!apkInfo.apkName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.apkName);
        }
        if ((apkInfo.packageUrl != null) && (!apkInfo.packageUrl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.packageUrl);
        }
        if ((apkInfo.version != null) && (!apkInfo.version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.version);
        }
        if ((apkInfo.appId != null) && (!apkInfo.appId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.appId);
        }
        // Zero counts as unset: loadType 0 is not written, while loadType 2 is written as 2.
        if (apkInfo.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.loadType);
        }
        if (apkInfo.packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.packageType);
        }
        if (apkInfo.useFallback) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), apkInfo.useFallback);
        }
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((ApkInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        // A model that is not an ApkInfo fails this cast with ClassCastException.
        return toJson((ApkInfo) jsonModel, json);
    }
}
