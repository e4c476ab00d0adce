/*
 * Wraps one no-argument callback as a renderer listener that fires it at most once, on whichever
 * comes first of an ad event, an update or a dismissal, while impressions and clicks do nothing.
 */
package ad.loader.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.MivaRex.AdEvent;
import app.ads.sdk.core.renderer.Updatable;

public final class AdCloseListener implements Updatable {

    public final Function0<Unit> callback;

    /**
     * Set right after the first invocation; all three trigger methods check it first, so later
     * events are ignored.
     */
    public boolean called = false;

    public AdCloseListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onAdImpression() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdEvent(AdEvent event) {
        if (called) return;
        callback.invoke();
        called = true;
    }

    @Override
    public void update() {
        if (called) return;
        callback.invoke();
        called = true;
    }

    @Override
    public void onAdDismissed() {
        if (called) return;
        callback.invoke();
        called = true;
    }
}
