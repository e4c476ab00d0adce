/*
 * Replies to every call with the webview.b.b.k model given to the constructor and ignores the
 * incoming data. With a null model, no reply is sent.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

public final class g implements com.kwad.sdk.core.webview.c.a {
    /**
     * This field is public and non-final, so assigning it later changes what subsequent calls
     * return.
     */
    public com.kwad.components.core.webview.b.b.k WD;

    public g(com.kwad.components.core.webview.b.b.k model) {
        this.WD = model;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        if (this.WD != null) {
            callback.a(this.WD);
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
