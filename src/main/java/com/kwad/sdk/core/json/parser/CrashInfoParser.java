/*
 * Copies a crash record between a CrashInfo and a JSONObject under decoded keys. fillFromJson
 * reads three string arrays and a timestamp, and toJson writes the same four fields back. The
 * static pair does the work, and the two JsonParser overrides only cast the generic model, so
 * callers holding a JsonModel reach the same code. Unlike the other parsers here, toJson writes
 * every field without skipping empty or zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonParser {

    public static void fillFromJson(CrashInfo crashInfo, JSONObject jSONObject) {
        // A null object returns at once, leaving every field of crashInfo as it was.
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the key is checked, so an absent array leaves an empty list
        // and any earlier contents are dropped.
        crashInfo.stackTraces = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String, so the array is expected to hold only strings; a
                // number or nested object makes the cast throw.
                crashInfo.stackTraces.add((String) optJSONArray.opt(i));
            }
        }
        crashInfo.threadNames = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                crashInfo.threadNames.add((String) optJSONArray2.opt(i2));
            }
        }
        crashInfo.logs = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                crashInfo.logs.add((String) optJSONArray3.opt(i3));
            }
        }
        // The fallback is built by parsing a decoded string through the Double constructor, which
        // throws NumberFormatException if that text is not a number.
        crashInfo.timestamp = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), new Double(StringDecoder.decode(new byte[]{}, new byte[]{})).doubleValue());
    }

    public static JSONObject toJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), crashInfo.stackTraces);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), crashInfo.threadNames);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), crashInfo.logs);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), crashInfo.timestamp);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((CrashInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((CrashInfo) jsonModel, jSONObject);
    }
}
