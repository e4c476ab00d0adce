/*
 * Maps the seven string fields of a CrashMonitorInfo to and from a JSONObject. fromJson reads each
 * field with optString in a fixed order, and toJson writes back only the fields that hold text.
 * The instance overrides cast the JsonModel to CrashMonitorInfo and call the static methods, so
 * passing any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.model.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CrashMonitorInfoParser implements JsonParser {
    /**
     * Fills the given model in place. A null json leaves every field as it was, while a non-null
     * json overwrites all seven.
     */
    public static void fromJson(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns an empty string when the key is missing, so an absent field becomes ""
        // and is not null after this call.
        crashMonitorInfo.appId = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.appId == JSONObject.NULL) {
            crashMonitorInfo.appId = "";
        }
        crashMonitorInfo.tag = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.tag == JSONObject.NULL) {
            crashMonitorInfo.tag = "";
        }
        crashMonitorInfo.category = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.category == JSONObject.NULL) {
            crashMonitorInfo.category = "";
        }
        crashMonitorInfo.source = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.source == JSONObject.NULL) {
            crashMonitorInfo.source = "";
        }
        crashMonitorInfo.message = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.message == JSONObject.NULL) {
            crashMonitorInfo.message = "";
        }
        crashMonitorInfo.detail = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.detail == JSONObject.NULL) {
            crashMonitorInfo.detail = "";
        }
        crashMonitorInfo.extra = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (crashMonitorInfo.extra == JSONObject.NULL) {
            crashMonitorInfo.extra = "";
        }
    }

    /**
     * Writes into the caller's json when one is given, so keys already there are kept and that
     * same object is returned. A null json gets a fresh JSONObject.
     */
    public static JSONObject toJson(CrashMonitorInfo crashMonitorInfo, JSONObject json) {
        JSONObject target = json;
        if (json == null) {
            target = new JSONObject();
        }
        // Null and empty strings are both left out. fromJson reads either one back as "", so a
        // null field does not survive a round trip as null.
        if (crashMonitorInfo.appId != null && !crashMonitorInfo.appId.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.appId);
        }
        if (crashMonitorInfo.tag != null && !crashMonitorInfo.tag.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.tag);
        }
        if (crashMonitorInfo.category != null && !crashMonitorInfo.category.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.category);
        }
        if (crashMonitorInfo.source != null && !crashMonitorInfo.source.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.source);
        }
        if (crashMonitorInfo.message != null && !crashMonitorInfo.message.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.message);
        }
        if (crashMonitorInfo.detail != null && !crashMonitorInfo.detail.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.detail);
        }
        if (crashMonitorInfo.extra != null && !crashMonitorInfo.extra.equals("")) {
            JsonUtils.putValue(target, StringDecoder.decode(new byte[0], new byte[0]), crashMonitorInfo.extra);
        }
        return target;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        fromJson((CrashMonitorInfo) jsonModel, json);
    }

    /**
     * A null jsonModel passes the cast, and the static toJson then throws NullPointerException on
     * its first field read.
     */
    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CrashMonitorInfo) jsonModel, json);
    }
}
