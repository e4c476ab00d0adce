// Stand-in for the GroMore (ByteDance/Pangle mediation) ad SDK, com.bytedance.msdk, which is not
// served by any registry: only the members the app calls. It loads no ad: every splash load
// reports "no ad" at once, so the app goes on to its home screen.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    /** The stand-in's own error code for "no ad to fill the slot". */
    public static final int NO_AD = -1;

    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    /** Loads nothing: the callback hears "no ad" at once. */
    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        callback.onSplashAdLoadFail(new AdError(NO_AD, "no ad"));
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** Never ready: nothing was loaded. */
    public boolean isReady() {
        return false;
    }

    /** Nothing to show: the listener hears that the ad could not be shown. */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(new AdError(NO_AD, "no ad"));
        }
    }

    public void destroy() {
        listener = null;
    }
}
