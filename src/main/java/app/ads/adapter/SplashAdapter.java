/*
 * Loads a splash ad for one MediatedRequestInfo and turns the SDK's load callbacks into results
 * for the ActivityLoader base class. loadWithActivity builds the slot, starts the load and keeps
 * the ad in splashAd. On success the ad is wrapped in an AdEventTracker and either delivered to
 * the listener or, if the request was cancelled meanwhile, cached. Failures are reported and
 * passed on as a LOAD_FAILED event unless cancelled, timeouts are only logged, and cancel destroys
 * whatever ad is held.
 */
package app.ads.adapter;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.loader.impl.StringDecoder;

import ad.network.request.MediatedRequestInfo;
import ad.network.request.RequestInfo;
import dradaRo.melmeBex.oioymmD.miDnEuD.is.AdNetworkUtils;

import ads.MivaRex.AdErrorType;
import ads.MivaRex.AdEvent;
import ads.MivaRex.KeyValuePair;
import ads.MivaRex.LoadListener;
import ads.MivaRex.AdLoader.ActivityLoader;
import app.ads.sdk.core.renderer.Renderer;
import ads.sdk.core.common.util.Logger;
import ads.sdk.core.common.util.Cancellable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashAdapter extends ActivityLoader<MediatedRequestInfo, Renderer<MediatedRequestInfo>> {

    /**
     * Latest ad created by loadWithActivity; cancel destroys it and sets it back to null.
     */
    public GMSplashAd splashAd;

    /**
     * Forwards to reportError on the given adapter; the load-failure callback uses it.
     */
    public static final void reportFailure(SplashAdapter adapter, MediatedRequestInfo info, AdEvent event) {
        adapter.reportError(info, event);
    }

    /**
     * Forwards to reportResult on the given adapter; the success callback passes fromCache as
     * false.
     */
    public static final void reportSuccess(SplashAdapter adapter, MediatedRequestInfo info, String adNetworkPlatformId, Double ecpm, boolean fromCache) {
        adapter.reportResult(info, adNetworkPlatformId, ecpm, fromCache);
    }

    @Override
    public String describeRequest(MediatedRequestInfo info) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Appends a decoded separator and the request's base info to the parent description,
        // closing it with "]".
        return super.describeRequest(info) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getBaseInfo() + "]";
    }

    @Override
    public Cancellable createTask(Function0<Unit> payloadProvider) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Hands the provider to AdNetworkUtils.whenConfigLoaded and returns its Cancellable as the
        // task.
        return AdNetworkUtils.whenConfigLoaded(payloadProvider);
    }

    @Override
    public void loadWithActivity(Activity activity, final MediatedRequestInfo info, final LoadListener<Renderer<MediatedRequestInfo>> listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The ad goes into both the field, for cancel, and a local that the callback captures, so
        // the callback still sees it after cancel clears the field.
        GMSplashAd splashAd = this.splashAd = new GMSplashAd(activity, info.getNetwork());
        // The slot fills the full screen size of the activity, disables splash preload, mutes
        // sound with volume 0.0 and sets a timeout of 15000.
        GMAdSlotSplash adRequest = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity))
                .setSplashPreLoad(false)
                .setMuted(true)
                .setVolume(0.0f)
                .setTimeOut(15000)
                .setSplashButtonType(1)
                .setDownloadType(1)
                .setSplashShakeButton(true)
                .build();
        RequestInfo baseInfo = info.getBaseInfo();
        // A null base info makes the load go ahead with null network request info instead of
        // failing here.
        splashAd.loadAd(adRequest, baseInfo != null ? baseInfo.createNetworkRequestInfo() : null, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // Cancellation is read before anything else, and that one value decides both the
                // log text and whether the result is delivered or cached.
                boolean cancelled = isCancelled();
                String adNetworkPlatformId = AdNetworkUtils.getAdNetworkRitId(splashAd);
                Double ecpm = AdNetworkUtils.getEcpm(splashAd);
                Logger.INSTANCE.log(StringDecoder.decode(new byte[]{}, new byte[]{}), describeRequest(info) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adNetworkPlatformId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + cancelled + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cancelled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + '.');
                // The tracker pairs the loaded ad with its request, and the same object is either
                // cached or handed to the listener.
                AdEventTracker result = new AdEventTracker(splashAd, info);
                // A load that finishes after cancellation is kept for later instead of being delivered
                if (cancelled) {
                    cacheItem(info, result);
                    return;
                }
                // Success is reported before listener.onLoaded, so the result is recorded even if
                // the listener throws.
                SplashAdapter.reportSuccess(SplashAdapter.this, info, adNetworkPlatformId, ecpm, false);
                listener.onLoaded(result);
            }

            @Override
            public void onSplashAdLoadFail(AdError error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                boolean cancelled = isCancelled();
                Logger.logWithDefaults(Logger.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), describeRequest(info) + StringDecoder.decode(new byte[]{}, new byte[]{}) + cancelled + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cancelled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + error + '.', null, 4, null);
                if (cancelled) {
                    return;
                }
                // The SDK error code becomes a string key and its message the value of the event's
                // KeyValuePair.
                AdEvent adEvent = new AdEvent(AdErrorType.LOAD_FAILED, new KeyValuePair(String.valueOf(error.code), error.message));
                SplashAdapter.reportFailure(SplashAdapter.this, info, adEvent);
                // The same AdEvent object is reported first and then passed to the listener.
                listener.onEvent(adEvent);
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout only logs, whether or not the request was cancelled; it neither
                // reports nor calls the listener.
                boolean cancelled = isCancelled();
                Logger logger = Logger.INSTANCE;
                String message = describeRequest(info) + StringDecoder.decode(new byte[]{}, new byte[]{}) + cancelled + StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.logWithDefaults(logger, StringDecoder.decode(new byte[]{}, new byte[]{}), message, null, 4, null);
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        // The null check lets a cancel that comes before any load, or a repeated cancel, skip
        // destroy.
        GMSplashAd gMSplashAd = splashAd;
        if (gMSplashAd != null) {
            gMSplashAd.destroy();
        }
        // Clearing the field keeps a later cancel from destroying the same ad twice.
        splashAd = null;
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
