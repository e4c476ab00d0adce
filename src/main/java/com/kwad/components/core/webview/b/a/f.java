/*
 * Replies to every bridge call with whatever com.kwad.sdk.core.config.d.zv() returns at that
 * moment and ignores the incoming data. Nothing is kept between calls.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

public final class f implements com.kwad.sdk.core.webview.c.a {
    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        callback.a(com.kwad.sdk.core.config.d.zv());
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
