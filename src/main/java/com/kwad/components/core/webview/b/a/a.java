/*
 * Passes each bridge call to the superclass and then calls the inherited b with the template's
 * current mAdStatusInfo. As an Observer it also calls b whenever a notifying Observable supplies
 * an AdStatusInfo.
 */
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import ad.loader.impl.StringDecoder;

import java.util.Observable;
import java.util.Observer;

public final class a extends v implements Observer {
    public AdTemplate mAdTemplate;

    public a(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override
    public final void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        super.a(data, callback);
        b(this.mAdTemplate.mAdStatusInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void update(Observable observable, Object arg) {
        // The argument is cast without a type check, so a notifier must pass an AdStatusInfo or
        // null. A null is ignored.
        AdStatusInfo adStatusInfo = (AdStatusInfo) arg;
        if (adStatusInfo != null) {
            b(adStatusInfo);
        }
    }
}
