/*
 * Shows a guide screen with an animation, a brand-model title and a countdown, then moves on to a
 * follow-up screen. CountdownTextUpdater rewrites the body text on each timer tick, using the
 * prefix from getMessage. The screen moves on when the timer runs out, when the body text is
 * tapped, or when back is pressed; each of these ends in navigate. navigate picks the next screen
 * from ResourceDao state and SdkFacade debug mode, then finishes this activity. onBindingCreated
 * must run first, because it sets featureId and timer, which navigate and the cancel paths read.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import app.guide.binding.LottieGuideBinding;
import app.prefs.ActionRegistry;
import app.prefs.TickCountDownTimer;
import app.feature.api.ResourceDao;
import app.cleaner.core.user.LoginManager;
import app.core.base.settings.state.EventLiveData;
import app.core.base.settings.state.IntFlag;
import app.feature.core.service.sdk.SdkFacade;
import app.config.AppConfig;
import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import ad.identity.sdk.device.report.IdentityParams;
import ad.identity.sdk.device.report.SessionParams;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import common.kit.core.util.ActivityHelper;
import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownActivity extends BaseBindingActivity<LottieGuideBinding> {
    /**
     * Read from the launching intent in onBindingCreated (0 when the extra is absent), then
     * forwarded to the next screen or to the reported event in navigate.
     */
    public int featureId;
    /**
     * Null until onBindingCreated creates it, which is why every cancel site checks for null.
     */
    public TickCountDownTimer timer;

    public CountdownActivity() {
        // Allocation whose result is never used.
        new LinkedHashMap<>();
    }

    // Static accessors used by the countdown and click callbacks.
    public static final TickCountDownTimer getTimerOf(CountdownActivity activity) {
        return activity.timer;
    }

    /**
     * Gives CountdownTextUpdater the label that starts each tick's text.
     */
    public static final String getCountdownLabel(CountdownActivity activity) {
        return activity.getMessage();
    }

    public static final void navigateOf(CountdownActivity activity) {
        activity.navigate();
    }

    @Override
    public LottieGuideBinding inflateBinding(LayoutInflater inflater) {
        return LottieGuideBinding.inflate(inflater);
    }

    // Opens the next screen depending on the current feature flags, then finishes this one.
    public final void navigate() {
        // Dispatched before any branch, so it runs once on every navigation no matter which screen
        // follows.
        ActionRegistry.entry.dispatch();
        boolean available;
        // Branches are checked in order: isOpen first, then isAvailable, then isCleanupDone, then
        // the fallback.
        if (ResourceDao.Companion.get().isOpen()) {
            ResourceDao.Companion.get().setLauncherVipState(1);
            EventLiveData.instance.setEvent(new IntFlag(10, false, 2, null));
            // In debug mode no activity is started; the choice is reported as an event keyed by
            // featureId.
            if (SdkFacade.INSTANCE.isDebug()) {
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Integer type = null;
                IntFlag currentEvent = EventLiveData.instance.getEvent();
                if (currentEvent != null) {
                    type = currentEvent.getType();
                }
                // True when the current event is null or its type is neither 20 nor 21, so a null
                // type never gets unboxed.
                if ((type == null || type != 20) && (type == null || type != 21)) {
                    String rewardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    boolean isShowRewardedAdButton = ResourceDao.Companion.get().isShowRewardedAdButton();
                    byte[] encoded;
                    String rewardValue;
                    // The reward entry's value depends on whether the rewarded-ad button is shown;
                    // the key is the same in both cases.
                    if (isShowRewardedAdButton) {
                        byte[] realKey=new byte[] {111};
                        encoded=realKey;
                        rewardValue = StringDecoder.decode(encoded, new byte[]{});
                    } else {
                        byte[] realKey=new byte[] {-48};
                        encoded=realKey;
                        rewardValue = StringDecoder.decode(encoded, new byte[]{});
                    }
                    map.put(rewardKey, rewardValue);
                } else {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The event is read again so the map also records the current event type as a
                // decimal string, when one is set.
                IntFlag lastEvent = EventLiveData.instance.getEvent();
                if (lastEvent != null) {
                    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lastEvent.getType()));
                }
                SdkFacade.INSTANCE.reportEvent(this, String.valueOf(this.featureId), map);
            } else {
                Intent purchaseIntent = new Intent(this, PurchaseActivity.class);
                purchaseIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.featureId);
                this.startActivity(purchaseIntent);
            }
            // Every branch of navigate finishes the activity, so back presses and taps never leave
            // this screen on the stack.
            ActivityCompat.finishAfterTransition(this);
        } else {
            // Both flags are read before branching; isCleanupDone only matters when isAvailable is
            // false.
            available = ResourceDao.Companion.get().isAvailable();
            boolean isCleanupDone = ResourceDao.Companion.get().isCleanupDone();
            if (available) {
                if (SdkFacade.INSTANCE.isDebug()) {
                    SdkFacade.reportEventDefault(SdkFacade.INSTANCE, this, String.valueOf(this.featureId), null, 4, null);
                } else {
                    Intent rewardVideoIntent = new Intent(this, RewardVideoActivity.class);
                    rewardVideoIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.featureId);
                    this.startActivity(rewardVideoIntent);
                }
                ActivityCompat.finishAfterTransition(this);
            } else if (isCleanupDone) {
                LoginManager.Companion.getInstance().showLogin(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ActivityCompat.finishAfterTransition(this);
            } else {
                if (SdkFacade.INSTANCE.isDebug()) {
                    SdkFacade.reportEventDefault(SdkFacade.INSTANCE, this, String.valueOf(this.featureId), null, 4, null);
                } else {
                    Intent rewardIntent = new Intent(this, RewardActivity.class);
                    rewardIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.featureId);
                    this.startActivity(rewardIntent);
                }
                ActivityCompat.finishAfterTransition(this);
            }
        }

    }

    /**
     * Picks one of two labels depending on the premium state; it is evaluated on every tick, so a
     * change shows up on the next update.
     */
    public final String getMessage() {
        return ResourceDao.Companion.get().isPremium() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @SuppressLint("")
    public void onBindingCreated(LottieGuideBinding binding, Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        ActivityHelper.configure(this);
        // A missing extra gives 0, which navigate then passes on unchanged.
        this.featureId = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        binding.animationView.playAnimation();
        TextView titleView = binding.titleText;
        String brand = Build.BRAND;
        byte[] keyBytes = new byte[]{};
        // Locale.ROOT keeps the upper-casing the same whatever the device locale is, so "brand"
        // always becomes "BRAND" and the result is, for example, "BRAND-Model".
        String upperBrand = brand.toUpperCase(Locale.ROOT);
        // Decoded value is discarded.
        StringDecoder.decode(keyBytes, new byte[]{});
        titleView.setText(upperBrand + "-" + Build.MODEL);
        // Runs when the countdown finishes: it sends an identity report, then navigates.
        final class TimeoutHandler extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.onTimeout();
                return Unit.INSTANCE;
            }

            public final void onTimeout() {
                IdentityParams params = new IdentityParams();
                params.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.createReporter().report();
                CountdownActivity.navigateOf(CountdownActivity.this);
            }

            public TimeoutHandler() {
                super(0);
            }
        }
        // The timer lasts the connect timeout plus one extra second, with a tick every 1000 ms;
        // for example, a 5000 ms timeout gives a 6000 ms countdown.
        this.timer = new TickCountDownTimer(AppConfig.INSTANCE.getConnectTimeoutMillis() + 1000L, 1000L, new CountdownTextUpdater(binding, this), new TimeoutHandler());
        TickCountDownTimer countdown = this.timer;
        if (countdown != null) {
            countdown.start();
        }
        final class ClickListener extends Lambda implements Function1 {
            public final void onClick(View view) {
                // Cancelling first keeps the timeout from calling navigate a second time after
                // this tap has already navigated.
                CountDownTimer countDownTimer = CountdownActivity.getTimerOf(CountdownActivity.this);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                IdentityParams params = new IdentityParams();
                params.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.createReporter().report();
                CountdownActivity.navigateOf(CountdownActivity.this);
            }

            @Override
            public Object invoke(Object view) {
                this.onClick((View) view);
                return Unit.INSTANCE;
            }

            public ClickListener() {
                super(1);
            }
        }
        // Taps on the body text go through a debouncer, so quick repeat taps do not start several
        // navigations.
        ClickDebouncer.setOnDebouncedClickListener(binding.bodyText, 0L, new ClickListener(), 1, null);
        // A session report is sent once per screen creation, after the timer and listener are set
        // up.
        SessionParams sessionParams = new SessionParams();
        sessionParams.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sessionParams.createReporter().report();
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled so its timeout cannot navigate again; navigate then finishes the
        // screen in place of the default back handling.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.navigate();
    }
}
