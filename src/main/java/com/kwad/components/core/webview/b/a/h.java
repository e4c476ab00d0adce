/*
 * Passes each incoming call to the superclass and then notifies the registered listener with this
 * handler. The listener can then call aN, which wraps a state code in the nested b type and passes
 * it to the inherited b. onDestroy drops the listener.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;

import ad.loader.impl.StringDecoder;

public final class h extends v {
    public a WE;

    public interface a {
        void a(h handler);
    }

    @KsJson
    public static class b extends com.kwad.sdk.core.response.a.a {
        public int WF;
    }

    public final void a(a listener) {
        this.WE = listener;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        super.a(data, callback);
        if (this.WE != null) {
            this.WE.a(this);
        }
    }

    /**
     * true maps to 1 and false maps to 2, so a state of 0 is never sent from here.
     */
    public final void aN(boolean enabled) {
        int state;
        if (enabled) {
            state = 1;
        } else {
            state = 2;
        }
        b stateResult = new b();
        stateResult.WF = state;
        b(stateResult);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.WE = null;
    }
}
