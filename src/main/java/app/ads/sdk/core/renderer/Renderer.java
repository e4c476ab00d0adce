/*
 * Base for ad renderers: render logs and reports the request, then either hands the view group to
 * the subclass or reports an error event to the tracker and the listener. Consent is checked
 * before isTest(), so a DENIED consent wins even when isTest() would hold.
 */
package app.ads.sdk.core.renderer;

import android.view.ViewGroup;

import ad.loader.impl.StringDecoder;

import ads.MivaRex.AdErrorType;
import ads.MivaRex.AdEvent;
import ads.MivaRex.AdEventTracker;
import ads.MivaRex.ConsentGate;
import ads.sdk.core.common.util.Logger;

public abstract class Renderer<C extends Descriptor> extends AdEventTracker<Updatable, C> {
    public Renderer(C info) {
        super(info);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Final so every subclass goes through both checks; onRender is reached only when consent is
     * not DENIED and isTest() returns true.
     */
    public final void render(ViewGroup viewGroup) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.INSTANCE.log(getTag(), describe() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request is reported before any check, so a denied or failed render still records a
        // request followed by an error.
        reportRequest();
        if (ConsentGate.resolveStatus() == ConsentGate.ConsentState.DENIED) {
            // 4 marks the throwable argument as defaulted
            Logger.logWithDefaults(Logger.INSTANCE, getTag(),
                    describe() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
            AdEvent errorEvent = new AdEvent(AdErrorType.CONSENT_DENIED, null, 2, null);
            reportError(errorEvent);
            // The error is always reported to the tracker, but it reaches a listener only when one
            // is set.
            Updatable listener = getListener();
            if (listener != null) {
                listener.onAdEvent(errorEvent);
            }
            // Returning here keeps the isTest branch from running and sending a second error for
            // the same call.
            return;
        }
        if (isTest()) {
            onRender(viewGroup);
        } else {
            Logger.logWithDefaults(Logger.INSTANCE, getTag(),
                    describe() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, 4, null);
            // Any render where isTest() is false ends here with RENDER_FAILED and onRender is
            // never called.
            AdEvent errorEvent = new AdEvent(AdErrorType.RENDER_FAILED, null, 2, null);
            reportError(errorEvent);
            Updatable listener = getListener();
            if (listener != null) {
                listener.onAdEvent(errorEvent);
            }
        }
    }

    public abstract String getTag();

    public abstract void onRender(ViewGroup viewGroup);
}
