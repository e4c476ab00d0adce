package app.ads.adapter;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

import ad.network.request.MediatedRequestInfo;
import ads.MivaRex.AdErrorType;
import ads.MivaRex.AdEvent;
import ads.MivaRex.KeyValuePair;
import app.ads.sdk.core.renderer.Renderer;
import app.ads.sdk.core.renderer.Updatable;
import dradaRo.melmeBex.oioymmD.miDnEuD.is.AdNetworkUtils;
import dradaRo.melmeBex.oioymmD.miDnEuD.is.AdType;

/**
 * A loaded GroMore splash ad for one request: it shows the ad in a container, passes the ad's
 * show, click, skip and close to the listener, and reports the ad's network and price.
 */
public final class AdEventTracker extends Renderer<MediatedRequestInfo> {

    public GMSplashAd splashAd;

    public AdEventTracker(GMSplashAd splashAd, MediatedRequestInfo info) {
        super(info);
        this.splashAd = splashAd;
    }

    /** The code position of the network that filled the ad. */
    @Override
    public String getAdFormat() {
        GMSplashAd ad = splashAd;
        return ad == null ? null : AdNetworkUtils.getAdNetworkRitId(ad);
    }

    /** The reported name of the network that filled the ad. */
    @Override
    public String getCurrency() {
        GMSplashAd ad = splashAd;
        GMAdEcpmInfo ecpmInfo = ad == null ? null : ad.getShowEcpm();
        return ecpmInfo == null ? null : AdNetworkUtils.resolveAdnName(ecpmInfo, AdType.SPLASH);
    }

    @Override
    public int getAttempt() {
        return AdNetworkUtils.rankOf(AdType.SPLASH);
    }

    /** The ad's price (eCPM). */
    @Override
    public Double getLatency() {
        GMSplashAd ad = splashAd;
        return ad == null ? null : AdNetworkUtils.getEcpm(ad);
    }

    /** Whether the ad can still be shown. */
    @Override
    public boolean isTest() {
        GMSplashAd ad = splashAd;
        return ad != null && ad.isReady();
    }

    @Override
    public void destroy() {
        GMSplashAd ad = splashAd;
        if (ad != null) {
            ad.destroy();
        }
        splashAd = null;
    }

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onRender(ViewGroup viewGroup) {
        GMSplashAd ad = splashAd;
        if (ad == null) {
            return;
        }
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                reportBasic();
                Updatable listener = getListener();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                reportDetailed();
                Updatable listener = getListener();
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdShowFail(AdError error) {
                AdEvent event = new AdEvent(AdErrorType.RENDER_FAILED, new KeyValuePair(String.valueOf(error.code), error.message));
                reportError(event);
                Updatable listener = getListener();
                if (listener != null) {
                    listener.onAdEvent(event);
                }
            }

            @Override
            public void onAdSkip() {
                Updatable listener = getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onAdDismiss() {
                Updatable listener = getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        });
        ad.showAd(viewGroup);
    }
}
