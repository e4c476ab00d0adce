/*
 * Ignores the message data and never answers the callback. All behavior comes from jf, which is
 * empty here, so an instance of this exact class has no effect.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

public class c implements com.kwad.sdk.core.webview.c.a {
    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        jf();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Hook run on each incoming message; subclasses override it.
    public void jf() {
    }

    @Override
    public final void onDestroy() {
    }
}
