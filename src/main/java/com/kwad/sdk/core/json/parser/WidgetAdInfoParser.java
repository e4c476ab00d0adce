/*
 * Maps a widget ad's icon, five download and app-state labels and an integer type between the
 * model and JSON. parseJson reads each field under a decoded key and gives every label a decoded
 * fallback when its key is missing. toJson always writes the labels, but writes the icon only when
 * it is non-empty and the type only when it is non-zero. The two interface overrides cast the
 * generic model and delegate to these typed methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonParser {
    public static void parseJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The single-argument optString returns an empty string for a missing key, so the icon is
        // never null after parsing.
        widgetAdInfo.widgetAdIcon = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (widgetAdInfo.widgetAdIcon == JSONObject.NULL) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // Each label falls back to its own decoded default when the key is absent, so parsing an
        // object with no label keys still fills all five labels.
        widgetAdInfo.downloadStartLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(StringDecoder.decode(new byte[]{}, new byte[]{})));
        widgetAdInfo.downloadOngoingLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(StringDecoder.decode(new byte[]{}, new byte[]{})));
        widgetAdInfo.downloadResumeLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(StringDecoder.decode(new byte[]{}, new byte[]{})));
        widgetAdInfo.installAppLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(StringDecoder.decode(new byte[]{}, new byte[]{})));
        widgetAdInfo.openAppLabel = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), new String(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // type reads as 0 when missing, which matches toJson leaving out a zero type.
        widgetAdInfo.type = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty icon is left out, so the output has no icon key, and parsing it back
        // gives the empty string from optString.
        if (widgetAdInfo.widgetAdIcon != null && !widgetAdInfo.widgetAdIcon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.widgetAdIcon);
        }
        // Labels are written even when empty or equal to their defaults, unlike the icon and the
        // type.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.openAppLabel);
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), widgetAdInfo.type);
        }
        return jSONObject;
    }

    // Delegates the generic parser interface to the typed methods above.
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, jSONObject);
    }
}
