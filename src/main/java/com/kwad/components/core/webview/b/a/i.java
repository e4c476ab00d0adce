/*
 * Parses each message's JSON into a d.b.a model and hands it to the callback given to the
 * constructor. The bridge callback is never answered.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class i implements com.kwad.sdk.core.webview.c.a {
    public a WG;

    public interface a {
        void a(com.kwad.sdk.core.webview.d.b.a model);
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        com.kwad.sdk.core.webview.d.b.a model = new com.kwad.sdk.core.webview.d.b.a();
        try {
            model.parseJson(new JSONObject(data));
        } catch (JSONException e) {
            // Unlike d, this handler still gives the model to the listener after a parse failure,
            // so the listener may receive it empty or partly filled.
            com.kwad.sdk.core.e.c.printStackTrace(e);
        }
        if (this.WG != null) {
            this.WG.a(model);
        }
    }

    public i(a parseCallback) {
        this.WG = parseCallback;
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
