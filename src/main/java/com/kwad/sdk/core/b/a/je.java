/*
 * Converts the ints, strings and booleans of a jshandler ab.a object to and from JSON. The static
 * a reads every key through optInt, optString or optBoolean, so an absent key yields 0, an empty
 * string or false instead of throwing. The static b mirrors that and emits a field only when it
 * differs from those defaults, so a parsed copy of its output comes back with the same values. The
 * d_2 overrides cast the b_2 model and delegate, and a model of another type raises
 * ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class je implements d_2 {
    public static void a(com.kwad.components.core.webview.jshandler.ab.a appInfo, JSONObject json) {
        // Returning early on null json leaves the fields with whatever values the object already
        // had, so nothing is cleared.
        if (json == null) {
            return;
        }
        // Each key name comes from a StringDecoder.decode call made at this point, so every parse
        // calls the decoder once per field.
        appInfo.type = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        appInfo.appName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.appName == JSONObject.NULL) {
            appInfo.appName = "";
        }
        appInfo.UD = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.UD == JSONObject.NULL) {
            appInfo.UD = "";
        }
        appInfo.version = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.version == JSONObject.NULL) {
            appInfo.version = "";
        }
        appInfo.versionCode = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        appInfo.UE = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        appInfo.UF = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.UF == JSONObject.NULL) {
            appInfo.UF = "";
        }
        appInfo.url = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.url == JSONObject.NULL) {
            appInfo.url = "";
        }
        appInfo.UG = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.UG == JSONObject.NULL) {
            appInfo.UG = "";
        }
        appInfo.icon = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.icon == JSONObject.NULL) {
            appInfo.icon = "";
        }
        appInfo.qq = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.qq == JSONObject.NULL) {
            appInfo.qq = "";
        }
        appInfo.appId = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.appId == JSONObject.NULL) {
            appInfo.appId = "";
        }
        appInfo.UH = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (appInfo.UH == JSONObject.NULL) {
            appInfo.UH = "";
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" or "false",
        // matched without regard to case.
        appInfo.UI = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
        appInfo.UJ = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
        appInfo.UK = json.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.ab.a appInfo, JSONObject json) {
        // Null json gets a new JSONObject; otherwise keys are added to the caller's object and
        // that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        int type = appInfo.type;
        if (type != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), type);
        }
        String appName = appInfo.appName;
        // A string is emitted only when it is non-null and non-empty. A null field is skipped
        // before equals is called on it, and an empty one is left out because a missing key reads
        // back through optString as "" anyway.
        if (appName != null && !appName.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.appName);
        }
        String udValue = appInfo.UD;
        if (udValue != null && !udValue.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.UD);
        }
        String version = appInfo.version;
        if (version != null && !version.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.version);
        }
        int versionCode = appInfo.versionCode;
        // Zero ints are left out, and they read back as 0 through optInt, so no value changes on
        // the round trip.
        if (versionCode != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), versionCode);
        }
        int ueValue = appInfo.UE;
        if (ueValue != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), ueValue);
        }
        String ufValue = appInfo.UF;
        if (ufValue != null && !ufValue.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.UF);
        }
        String url = appInfo.url;
        if (url != null && !url.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.url);
        }
        String ugValue = appInfo.UG;
        if (ugValue != null && !ugValue.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.UG);
        }
        String icon = appInfo.icon;
        if (icon != null && !icon.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.icon);
        }
        String qq = appInfo.qq;
        if (qq != null && !qq.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.qq);
        }
        String appId = appInfo.appId;
        if (appId != null && !appId.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.appId);
        }
        String uhValue = appInfo.UH;
        if (uhValue != null && !uhValue.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), appInfo.UH);
        }
        boolean uiFlag = appInfo.UI;
        // Only true flags are written, since false is what optBoolean returns for an absent key.
        if (uiFlag) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), uiFlag);
        }
        boolean ujFlag = appInfo.UJ;
        if (ujFlag) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), ujFlag);
        }
        boolean ukFlag = appInfo.UK;
        if (ukFlag) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), ukFlag);
        }
        // For example, an object with only type = 2 and appName "x" set yields a JSON object with
        // just those two keys.
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 model, JSONObject json) {
        // Passing a null model with non-null json throws NullPointerException on the first field
        // assignment.
        a((com.kwad.components.core.webview.jshandler.ab.a) model, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ab.a) model, json);
    }
}
