/*
 * Maps the integer Xo of a webview w object to and from JSON, where a missing key reads as a
 * non-zero fallback instead of 0. Because of that, writing always emits the value.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class jf implements d_2 {
    public static void a(com.kwad.components.core.webview.b.b.w data, JSONObject json) {
        if (json == null) {
            return;
        }
        // new Integer parses the fallback string before optInt runs, on every call, so a string
        // that isn't a valid int throws NumberFormatException even when the key is present.
        data.Xo = json.optInt(StringDecoder.decode(new byte[0], new byte[0]), new Integer(StringDecoder.decode(new byte[0], new byte[0])).intValue());
    }

    public static JSONObject b(com.kwad.components.core.webview.b.b.w data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written unconditionally, because a missing key would read back as the parsed fallback,
        // not 0, so skipping a zero would change the value.
        t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), data.Xo);
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.w) model, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.w) model, json);
    }
}
