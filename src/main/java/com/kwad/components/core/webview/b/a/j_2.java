/*
 * Follows the same flow as d, but with a webview.b.b.n model. The JSON is parsed and passed to the
 * overridable a(model), which is empty here. Parse errors are printed and skip the hook, and the
 * callback is never answered.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 implements com.kwad.sdk.core.webview.c.a {
    public void a(com.kwad.components.core.webview.b.b.n model) {
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        com.kwad.components.core.webview.b.b.n model = new com.kwad.components.core.webview.b.b.n();
        try {
            model.parseJson(new JSONObject(data));
            a(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onDestroy() {
    }
}
