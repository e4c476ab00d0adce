/*
 * Implements the SDK load-manager interface by looking up the matching ad component in
 * ComponentManager on every call and handing the request to it; the class holds no fields, so
 * nothing is cached between calls. Most load methods open a CallTracer bracket and send a
 * KSLoggerReporter method-check report before the lookup. The caller's listener is then wrapped in
 * an anonymous listener of the same type that forwards each callback unchanged. If no component is
 * registered, AdSwitches.errorOnMissingComponent decides the outcome: when set, the listener gets
 * NetworkError.componentMissing, and when cleared, the call returns with no callback. The token
 * and install-dialog queries fall back to an empty string or false.
 */
package com.kwad.components.core;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.config.AdSwitches;
import com.kwad.components.ad.provider.AdBidComponent;
import com.kwad.components.ad.provider.DrawAdComponent;
import com.kwad.components.ad.provider.FeedAdComponent;
import com.kwad.components.ad.provider.FullScreenAdComponent;
import com.kwad.components.ad.provider.InterstitialAdComponent;
import com.kwad.components.ad.provider.NativeAdComponent;
import com.kwad.components.ad.provider.RewardAdComponent;
import com.kwad.components.ad.provider.SplashAdComponent;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsExitInstallListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.report.KSLoggerReporter;
import com.kwad.sdk.trace.CallTracer;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import ad.loader.impl.StringDecoder;

import java.util.List;

/**
 * Forwards each load request to the registered ad component, reporting an error
 * when no component is available and the switch asks for it.
 */
public final class ComponentAdLoadManager implements KsLoadManager {
    /**
     * Asks the registered AdBidComponent for a bid token for the scene. Without that component it
     * returns an empty string and reports nothing, whatever the AdSwitches setting.
     */
    @Override
    public final String getBidRequestToken(KsScene scene) {
        AdBidComponent adBidComponent = ComponentManager.get(AdBidComponent.class);
        if (adBidComponent != null) {
            return adBidComponent.getBidRequestToken(scene);
        }
        return "";
    }

    /**
     * Same lookup and fallback as getBidRequestToken, but it calls the component's V2 token
     * method. A missing component again yields an empty string, not an error.
     */
    @Override
    public final String getBidRequestTokenV2(KsScene scene) {
        AdBidComponent adBidComponent = ComponentManager.get(AdBidComponent.class);
        if (adBidComponent != null) {
            return adBidComponent.getBidRequestTokenV2(scene);
        }
        return "";
    }

    /**
     * The report step reads scene.getAdNum() before the component lookup, so scene must be
     * non-null even when no FeedAdComponent exists. The reported ad count is the number the scene
     * asks for.
     */
    @Override
    public final void loadConfigFeedAd(final KsScene scene, @NonNull final FeedAdListener feedAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_FEED, StringDecoder.decode(new byte[]{}, new byte[]{})).setAdNum(scene.getAdNum()).report();
        FeedAdComponent feedAdComponent = ComponentManager.get(FeedAdComponent.class);
        if (feedAdComponent != null) {
            // The component receives this wrapper, not the caller's listener. onError and
            // onFeedAdLoad pass their arguments straight through, including a null ad list, with
            // no filtering or reordering.
            feedAdComponent.loadConfigFeedAd(scene, new FeedAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    feedAdListener.onError(code, msg);
                }

                @Override
                public final void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                    feedAdListener.onFeedAdLoad(adList);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            // Example: with no FeedAdComponent and the switch on,
            // feedAdListener.onError(componentMissing.errorCode, componentMissing.msg) runs
            // synchronously, before loadConfigFeedAd returns.
            NetworkError error = NetworkError.componentMissing;
            feedAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * Unlike the other load methods, this one sends no method-check report; it only opens the
     * trace bracket and then delegates to DrawAdComponent.
     */
    @Override
    public final void loadDrawAd(KsScene scene, @NonNull final DrawAdListener drawAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DrawAdComponent drawAdComponent = ComponentManager.get(DrawAdComponent.class);
        if (drawAdComponent != null) {
            // Forwards onDrawAdLoad and onError unchanged; a null ad list reaches the caller as
            // null.
            drawAdComponent.loadDrawAd(scene, new DrawAdListener() {
                @Override
                public final void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                    drawAdListener.onDrawAdLoad(adList);
                }

                @Override
                public final void onError(int code, String msg) {
                    drawAdListener.onError(code, msg);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            drawAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * Same flow as loadConfigFeedAd, including the scene.getAdNum() read before lookup, but it
     * delegates to the component's loadFeedAd.
     */
    @Override
    public final void loadFeedAd(KsScene scene, @NonNull final FeedAdListener feedAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_FEED, StringDecoder.decode(new byte[]{}, new byte[]{})).setAdNum(scene.getAdNum()).report();
        FeedAdComponent feedAdComponent = ComponentManager.get(FeedAdComponent.class);
        if (feedAdComponent != null) {
            feedAdComponent.loadFeedAd(scene, new FeedAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    feedAdListener.onError(code, msg);
                }

                @Override
                public final void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                    feedAdListener.onFeedAdLoad(adList);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            feedAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * The report here carries no ad count, so the scene is not read before the lookup and goes to
     * the component as passed.
     */
    @Override
    public final void loadFullScreenVideoAd(KsScene scene, @NonNull final FullScreenVideoAdListener fullScreenVideoAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_FULLSCREEN, StringDecoder.decode(new byte[]{}, new byte[]{})).report();
        FullScreenAdComponent fullScreenAdComponent = ComponentManager.get(FullScreenAdComponent.class);
        if (fullScreenAdComponent != null) {
            // The wrapper forwards all three callbacks: onError, the loaded list, and the separate
            // onFullScreenVideoResult list.
            fullScreenAdComponent.loadFullScreenVideoAd(scene, new FullScreenVideoAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    fullScreenVideoAdListener.onError(code, msg);
                }

                @Override
                public final void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                    fullScreenVideoAdListener.onFullScreenVideoAdLoad(adList);
                }

                @Override
                public final void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    fullScreenVideoAdListener.onFullScreenVideoResult(list);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            fullScreenVideoAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * As with the full-screen load, the report has no ad count, and the scene is passed to
     * InterstitialAdComponent untouched.
     */
    @Override
    public final void loadInterstitialAd(@NonNull KsScene scene, @NonNull final InterstitialAdListener interstitialAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_INTERSTITIAL, StringDecoder.decode(new byte[]{}, new byte[]{})).report();
        InterstitialAdComponent interstitialAdComponent = ComponentManager.get(InterstitialAdComponent.class);
        if (interstitialAdComponent != null) {
            interstitialAdComponent.loadInterstitialAd(scene, new InterstitialAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    interstitialAdListener.onError(code, msg);
                }

                @Override
                public final void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                    interstitialAdListener.onInterstitialAdLoad(adList);
                }

                // The request-result count comes from the component and is passed on unchanged,
                // before or apart from any onInterstitialAdLoad call the component makes.
                @Override
                public final void onRequestResult(int adNumber) {
                    interstitialAdListener.onRequestResult(adNumber);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            interstitialAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * Scene-based native load. The report includes scene.getAdNum(), which is read before the
     * lookup, so a null scene fails before any listener is called.
     */
    @Override
    public final void loadNativeAd(KsScene scene, @NonNull final NativeAdListener nativeAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_NATIVE, StringDecoder.decode(new byte[]{}, new byte[]{})).setAdNum(scene.getAdNum()).report();
        NativeAdComponent nativeAdComponent = ComponentManager.get(NativeAdComponent.class);
        if (nativeAdComponent != null) {
            nativeAdComponent.loadNativeAd(scene, new NativeAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    nativeAdListener.onError(code, msg);
                }

                @Override
                public final void onNativeAdLoad(@Nullable List<KsNativeAd> adList) {
                    nativeAdListener.onNativeAdLoad(adList);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            nativeAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * Server-bidding overload. It opens no CallTracer bracket, flags the report with
     * setServerBidding(true), and passes the caller's listener to the component directly, not in a
     * wrapper.
     */
    @Override
    public final void loadNativeAd(String nativeAdExtraData, @NonNull final NativeAdListener nativeAdListener) {
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_NATIVE, StringDecoder.decode(new byte[]{}, new byte[]{})).setServerBidding(true).report();
        NativeAdComponent nativeAdComponent = ComponentManager.get(NativeAdComponent.class);
        if (nativeAdComponent != null) {
            nativeAdComponent.loadNativeAd(nativeAdExtraData, nativeAdListener);
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            // Same missing-component rule as the scene overload: an error only when the switch is
            // on, otherwise no callback.
            nativeAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * The trace end here sits after the branch, so it runs whether the component exists or not,
     * and also after an error has been delivered for a missing component.
     */
    @Override
    public final void loadRewardVideoAd(KsScene scene, @NonNull final RewardVideoAdListener rewardVideoAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_REWARD, StringDecoder.decode(new byte[]{}, new byte[]{})).report();
        RewardAdComponent rewardAdComponent = ComponentManager.get(RewardAdComponent.class);
        if (rewardAdComponent != null) {
            rewardAdComponent.loadRewardVideoAd(scene, new RewardVideoAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    rewardVideoAdListener.onError(code, msg);
                }

                @Override
                public final void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
                    rewardVideoAdListener.onRewardVideoAdLoad(adList);
                }

                // Forwards the component's second list callback, separate from
                // onRewardVideoAdLoad, unchanged to the caller.
                @Override
                public final void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                    rewardVideoAdListener.onRewardVideoResult(list);
                }
            });
        } else if (AdSwitches.errorOnMissingComponent) {
            NetworkError error = NetworkError.componentMissing;
            rewardVideoAdListener.onError(error.errorCode, error.msg);
        }
        CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Splash load. Unlike the list-based loads, success delivers one KsSplashScreenAd, which may
     * be null.
     */
    @Override
    public final void loadSplashScreenAd(@NonNull KsScene scene, @NonNull final SplashScreenAdListener splashScreenAdListener) {
        CallTracer.begin(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        KSLoggerReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_SPLASH, StringDecoder.decode(new byte[]{}, new byte[]{})).report();
        SplashAdComponent splashAdComponent = ComponentManager.get(SplashAdComponent.class);
        if (splashAdComponent != null) {
            splashAdComponent.loadSplashScreenAd(scene, new SplashScreenAdListener() {
                @Override
                public final void onError(int code, String msg) {
                    splashScreenAdListener.onError(code, msg);
                }

                // Passes the component's requested-ad count on to the caller unchanged.
                @Override
                public final void onRequestResult(int adNumber) {
                    splashScreenAdListener.onRequestResult(adNumber);
                }

                @Override
                public final void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                    splashScreenAdListener.onSplashScreenAdLoad(ksSplashScreenAd);
                }
            });
            CallTracer.end(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AdSwitches.errorOnMissingComponent) {
            // The missing-component error uses the same NetworkError constant as every other load
            // method, so callers can't tell from the code which ad type failed.
            NetworkError error = NetworkError.componentMissing;
            splashScreenAdListener.onError(error.errorCode, error.msg);
        }
    }

    /**
     * Delegates to AdBidComponent and returns its answer. Without that component it returns false
     * and never touches the activity or the exit listener.
     */
    @Override
    public final boolean showInstallDialog(Activity activity, KsExitInstallListener ksExitInstallListener) {
        AdBidComponent adBidComponent = ComponentManager.get(AdBidComponent.class);
        if (adBidComponent != null) {
            return adBidComponent.showInstallDialog(activity, ksExitInstallListener);
        }
        return false;
    }
}
