/*
 * Handles a bridge call by parsing its data as JSON. When one particular field is present, its
 * string value is parsed as a new AdTemplate; otherwise the constructor's template is used. Either
 * template goes through ac, which sets mIsForceJumpLandingPage and hands a builder made from the
 * bridge context's MZ context to com.kwad.components.core.e.d.a.a.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.b_2;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class b implements com.kwad.sdk.core.webview.c.a {
    public final b_2 TO;
    public AdTemplate mAdTemplate;

    public b(@NonNull b_2 kSBridgeContext, @NonNull AdTemplate adTemplate) {
        this.TO = kSBridgeContext;
        this.mAdTemplate = adTemplate;
    }

    private void ac(AdTemplate adTemplate) {
        // The flag is set on whichever template is passed, so the stored mAdTemplate stays flagged
        // after a call that lacks the field.
        adTemplate.mIsForceJumpLandingPage = true;
        com.kwad.components.core.e.d.a.a(new com.kwad.components.core.e.d.a.a_2(this.TO.MZ.getContext()).S(adTemplate).ao(1).an(false));
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String string = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdTemplate adTemplate = new AdTemplate();
                adTemplate.parseJson(new JSONObject(string));
                ac(adTemplate);
            } else {
                ac(this.mAdTemplate);
            }
            // This is reached only if parsing and ac both succeed. Any exception, such as
            // malformed JSON or an unparsable field value, is logged and the callback is never
            // answered.
            callback.a(null);
        } catch (Exception e) {
            com.kwad.sdk.core.e.c.printStackTrace(e);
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
