/*
 * Answers a height query. A provider given to the constructor reports a height through jl, and the
 * handler wraps it in the nested result type a. That type's toJson writes the single int under one
 * key before the result is passed to the callback.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.b_2;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class e extends v {
    public final b WC;

    /**
     * Provider contract: jl is annotated to run on the main thread, and its return value is sent
     * as is, with no range check.
     */
    public interface b {
        @MainThread
        int jl();
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        a heightResult = new a((byte) 0);
        // With a null provider no reply is sent at all, not even a default height.
        if (this.WC != null) {
            heightResult.height = this.WC.jl();
            callback.a(heightResult);
        }
    }

    public e(b heightProvider) {
        this.WC = heightProvider;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onDestroy() {
    }

    public static final class a implements b_2 {
        public int height;

        public a() {
        }

        public a(byte ignored) {
            this();
        }

        @Override
        public final void parseJson(@Nullable JSONObject jsonObject) {
        }

        @Override
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            com.kwad.sdk.utils.t.putValue(jsonObject, StringDecoder.decode(new byte[]{}, new byte[]{}), this.height);
            return jsonObject;
        }
    }
}
