/*
 * Maps a webview x object, which holds Xp, an error code, an error reason and nQ, to and from
 * JSON. Reading uses optString and optInt, so absent keys give "" or 0. Writing emits only
 * non-empty strings and non-zero ints, so an object where only Xp is set serializes to a single
 * key. The d_2 overrides cast the b_2 model and forward.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class jh implements d_2 {
    public static void a(com.kwad.components.core.webview.b.b.x data, JSONObject json) {
        if (json == null) {
            // Null json leaves every field as it was, including any earlier error code.
            return;
        }
        data.Xp = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (data.Xp == JSONObject.NULL) {
            data.Xp = "";
        }
        data.errorCode = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        data.errorReason = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (data.errorReason == JSONObject.NULL) {
            data.errorReason = "";
        }
        data.nQ = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.x data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String xpValue = data.Xp;
        if (xpValue != null && !xpValue.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), data.Xp);
        }
        int errorCode = data.errorCode;
        // An errorCode of 0 is omitted and reads back as 0, so 0 and an absent key mean the same
        // here.
        if (errorCode != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), errorCode);
        }
        String errorReason = data.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), data.errorReason);
        }
        int nqValue = data.nQ;
        if (nqValue != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), nqValue);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 model, JSONObject json) {
        // A model of any other type fails here with ClassCastException.
        a((com.kwad.components.core.webview.b.b.x) model, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.x) model, json);
    }
}
