/*
 * Drives a battery status screen. It reads a BatteryInfo from PowerService.api and combines its
 * charge status, plug type and level with time-limited flags kept in RemotePrefs to pick one of
 * nine int states, then redraws the views from that state. State is recomputed in onBindingReady
 * and onResume and when listener or EventBus updates arrive. onBatteryChanged redraws only the
 * level- and time-dependent views while the state is unchanged; a new state, or an EventRecord of
 * type 2, runs refreshAll. updateStateViews also sets actionState, which decides what the main
 * button's click handler does, and the click handlers send reports through IdentityParams.
 * Registrations made during setup are released in onDestroy.
 */
package app.battery.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ad.identity.sdk.device.report.IdentityParams;
import ad.identity.sdk.device.report.SessionParams;
import app.feature.api.ActivityLauncher;
import app.feature.api.DownloadLogger;
import app.core.common.api.FeatureToggleObserver;
import app.feature.api.ResourceDao;
import app.core.common.api.LicenseVerifier;
import app.feature.api.PreferenceWriter;
import app.feature.api.SdkInitializer;
import app.feature.api.Message2;
import app.core.common.api.ThemeSettingsNavigator;
import app.core.common.api.TrialController;
import app.feature.api.VipService;
import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.BaseBindingFragment;
import app.core.common.ui.StatusBarMode;
import app.base.common.ui.StatusBarOwner;
import app.core.base.settings.state.EventRecord;
import app.core.ui.list.util.DurationFormatter;
import app.fragment.paidhome.ui.PaidHomeBinding;

import app.power.BatteryConstants;
import app.power.BatteryInfo;
import common.power.BatteryListener;
import common.power.PowerService;
import lib.prefs.core.store.PreferenceStore;
import common.kit.core.click.ClickDebouncer;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.collections.CollectionsKt;

import sdk.ipc.prefs.RemotePrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import trade.battery.matrices.paidhome.R;

public final class BatteryFragment extends BaseBindingFragment<PaidHomeBinding> implements StatusBarOwner {
    /**
     * Single shared Factory built in the static initializer; callers create the fragment through
     * factory.newInstance so that the source argument is placed in its arguments.
     */
    public static final Factory factory;
    /**
     * Value of BatteryInfo.getTimeChargeFull(). For the non-error states, updateStatusTexts adds
     * batteryStartTime to it and formats the sum as a duration.
     */
    public long batteryChargeStartTime;
    /**
     * Last reading from PowerService.api. onMessageEvent fetches a new one only when this is null,
     * so its other event types reuse the cached reading.
     */
    public BatteryInfo batteryInfo;
    /**
     * Value of BatteryInfo.getLiveTime(). In states 6 to 9, updateStatusTexts shows it minus
     * batteryStartTime.
     */
    public long batteryChargingCompleteTime;
    /**
     * Timestamp taken from the latest EventRecord and persisted by onMessageEvent;
     * resetExpiredStartTime may set it back to 0.
     */
    public long batteryStartTime;
    /**
     * Level as reported by BatteryInfo, or 0 when no reading is available. The range checks below
     * expect 0 to 100, and values outside that range fall back to each method's default branch.
     */
    public int batteryLevel;
    /**
     * Only stopped and cleared in onDestroy.
     */
    public AnimationDrawable animation;
    /**
     * One of the PARAM_ constants; it stays PARAM_IDLE until computeState first runs.
     */
    public int state = 1;
    /**
     * The listener currently registered with PowerService.api. It is kept so that onResume can
     * remove it before adding a new one and onDestroy can release it.
     */
    public BatteryListener batteryListener;
    /**
     * State codes 1 to 9 are used by state, and action codes by actionState. action_primary and
     * PARAM_IDLE share the value 1 but are only ever compared against different fields.
     */
    public final int PARAM_IDLE = 1, PARAM_CHARGING = 2, PARAM_CHARGED = 3, PARAM_UNDER_20 = 4, PARAM_ONE_HOUR = 5, PARAM_WARNING = 6, PARAM_HOT = 7, PARAM_DANGER = 8, PARAM_UNKNOWN = 9, action_primary = 1, action_secondary = 2;
    // States in which the step list is shown instead of the level icon
    public final List<Integer> chargingStates = CollectionsKt.listOf(new Integer[]{6, PARAM_HOT, PARAM_DANGER, PARAM_UNKNOWN});
    /**
     * Chosen by updateStateViews: action_primary or action_secondary when the main button is
     * shown, -1 otherwise. While it is -1 the button click does nothing.
     */
    public int actionState = -1;
    /**
     * Source tag sent in reports and passed to navigation calls; it is replaced by the fragment
     * argument when that argument is present and non-null.
     */
    public String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        // The result is discarded; the call runs before factory is created.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The marker constructor simply delegates to the no-argument one, so null is accepted
        // here.
        factory = new Factory(null);
    }

    /**
     * Static helper posted by startAnimationSafely. It re-reads the binding because the view may
     * already be gone by the time the posted task runs.
     */
    public static final void startAnimation(BatteryFragment fragment) {
        PaidHomeBinding realBinding = fragment.getBindingOrNull();
        if (realBinding == null) return;

        realBinding.animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        realBinding.animationView.setRepeatMode(ValueAnimator.RESTART);
        // With RESTART, each of the two repeats plays the animation again from its first frame.
        realBinding.animationView.setRepeatCount(2);
        realBinding.animationView.playAnimation();
    }

    /**
     * Chooses the status icon and its background as a pair per state: IDLE and ONE_HOUR use the
     * default pair, CHARGING the fail pair, CHARGED and UNDER_20 the full pair, and states 6 to 9
     * the error pair. Glide loads them only while the fragment is attached to an activity.
     */
    public final void updateIcons() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;

        // These defaults keep any state outside 1 to 9 on the default pair.
        int chargingRes = R.drawable.battery_ic_charging_c;
        int bg = R.drawable.battery_default_bg;
        if (state == PARAM_IDLE || state == PARAM_ONE_HOUR) {
            chargingRes = R.drawable.battery_ic_charging_c;
            bg = R.drawable.battery_default_bg;
        } else if (state == PARAM_CHARGING) {
            chargingRes = R.drawable.battery_ic_fail_c;
            bg = R.drawable.battery_fail_bg;

        } else if (state == PARAM_CHARGED || state == PARAM_UNDER_20) {
            chargingRes = R.drawable.battery_un_charging_c;
            bg = R.drawable.battery_full_bg;
        } else if (state == PARAM_WARNING || state == PARAM_HOT || state == PARAM_DANGER || state == PARAM_UNKNOWN) {
            chargingRes = R.drawable.battery_error_c;
            bg = R.drawable.battery_error_bg;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Glide.with(activity).load(chargingRes).into(realBinding.imageView3);
            Glide.with(activity).load(bg).into(realBinding.imageView2);
        }
    }

    /**
     * Shows the step container only for states 6 to 9 and fills it with one of three step layouts.
     * WARNING, HOT and DANGER map directly to the loading, error and warning layouts.
     */
    public final void updateVisibility() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }


        // States 1 to 5 hide the container; any other unlisted code also hides it in the final
        // branch.
        if (state == PARAM_IDLE || state == PARAM_CHARGING || state == PARAM_CHARGED || state == PARAM_UNDER_20 || state == PARAM_ONE_HOUR) {
            realBinding.containerLayout.setVisibility(View.GONE);
        } else if (state == PARAM_WARNING) {
            realBinding.containerLayout.setVisibility(View.VISIBLE);
            showLoadingState();
        } else if (state == PARAM_HOT) {
            realBinding.containerLayout.setVisibility(View.VISIBLE);
            showErrorState();
        } else if (state == PARAM_DANGER) {
            realBinding.containerLayout.setVisibility(View.VISIBLE);
            showWarningState();
        } else if (state == PARAM_UNKNOWN) {
            // UNKNOWN picks its layout from the level, using the same bounds that computeState
            // uses while charging. Ranges share their edge values and the first match wins, so 80
            // gives the loading layout, 95 the error layout and 96 the warning layout. A level
            // outside 0 to 100 leaves the container visible with its previous contents.
            realBinding.containerLayout.setVisibility(View.VISIBLE);
            if (batteryLevel >= 0 && batteryLevel < 81) {
                showLoadingState();
            } else if (batteryLevel >= 80 && batteryLevel < 96) {
                showErrorState();
            } else if (batteryLevel >= 95 && batteryLevel < 101) {
                showWarningState();
            }
        } else {
            realBinding.containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the large illustration: states 1 to 6 share one default image, and HOT, DANGER and
     * UNKNOWN each get a distinct one.
     */
    public final void updateImage() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;


        int res = R.drawable.drawable_default_iv;
        if (state == PARAM_IDLE || state == PARAM_ONE_HOUR || state == PARAM_CHARGING || state == PARAM_CHARGED || state == PARAM_UNDER_20 || state == PARAM_WARNING) {
            res = R.drawable.drawable_default_iv;
        } else if (state == PARAM_HOT) {
            res = R.drawable.battery_ic_luowu;
        } else if (state == PARAM_DANGER) {
            res = R.drawable.battery_ic_ducan;
        } else if (state == PARAM_UNKNOWN) {
            res = R.drawable.battery_ic_error;

        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Glide.with(activity).load(res).into(realBinding.imageView5);

        }
    }

    /**
     * Maps batteryLevel to one of ten background drawables in steps of ten. Each range includes
     * the previous upper bound and the first matching branch wins, so 10 gives the first image, 11
     * the second and 100 the last. Negative values or values above 100 fall back to the first
     * image.
     */
    public final int getLevelBackground() {

        int result = R.drawable.battery_chongdian1;
        if (batteryLevel >= 0 && batteryLevel < 11) {
            result = R.drawable.battery_chongdian1;
        } else if (batteryLevel >= 10 && batteryLevel < 21) {
            result = R.drawable.battery_ic_xiaofang;
        } else if (batteryLevel >= 20 && batteryLevel < 31) {
            result = R.drawable.battery_chongdian2;
        } else if (batteryLevel >= 30 && batteryLevel < 41) {
            result = R.drawable.battery_chongdian3;
        } else if (batteryLevel >= 40 && batteryLevel < 51) {
            result = R.drawable.battery_chongdian4;
        } else if (batteryLevel >= 50 && batteryLevel < 61) {
            result = R.drawable.battery_chongdian5;
        } else if (batteryLevel >= 60 && batteryLevel < 71) {
            result = R.drawable.battery_chongdian6;
        } else if (batteryLevel >= 70 && batteryLevel < 81) {
            result = R.drawable.battery_chongdian7;
        } else if (batteryLevel >= 80 && batteryLevel < 91) {
            result = R.drawable.battery_chongdian8;
        } else if (batteryLevel >= 90 && batteryLevel < 101) {
            result = R.drawable.battery_diancu9;
        }
        return result;
    }

    /**
     * Same ten-step mapping as getLevelBackground, but over the level icons shown for CHARGED and
     * UNDER_20. For example, 35 lands in the 30-to-40 branch and gets the fourth icon.
     */
    public final int getLevelIcon() {
        int result = R.drawable.battery_default0;
        if (batteryLevel >= 0 && batteryLevel < 11) {
            result = R.drawable.battery_default0;
        } else if (batteryLevel >= 10 && batteryLevel < 21) {
            result = R.drawable.battery_default1;
        } else if (batteryLevel >= 20 && batteryLevel < 31) {
            result = R.drawable.battery_default10_1;
        } else if (batteryLevel >= 30 && batteryLevel < 41) {
            result = R.drawable.battery_default2;
        } else if (batteryLevel >= 40 && batteryLevel < 51) {
            result = R.drawable.battery_default3;
        } else if (batteryLevel >= 50 && batteryLevel < 61) {
            result = R.drawable.battery_default4;
        } else if (batteryLevel >= 60 && batteryLevel < 71) {
            result = R.drawable.battery_default5;
        } else if (batteryLevel >= 70 && batteryLevel < 81) {
            result = R.drawable.battery_default6;
        } else if (batteryLevel >= 80 && batteryLevel < 91) {
            result = R.drawable.battery_default7;
        } else if (batteryLevel >= 90 && batteryLevel < 101) {
            result = R.drawable.battery_default8;
        }
        return result;
    }

    /**
     * Same ten-step mapping for the images shown in the CHARGING state. For example, 90 matches
     * the 80-to-90 branch rather than the last one, because 90 < 91 is tested first.
     */
    public final int getChargingAnim() {
        int result = R.drawable.battery_chongdian_1;
        if (batteryLevel >= 0 && batteryLevel < 11) {
            result = R.drawable.battery_chongdian_1;
        } else if (batteryLevel >= 10 && batteryLevel < 21) {
            result = R.drawable.battery_chongdian_2;
        } else if (batteryLevel >= 20 && batteryLevel < 31) {
            result = R.drawable.battery_chongdian_3;
        } else if (batteryLevel >= 30 && batteryLevel < 41) {
            result = R.drawable.battery_chongdian_4;
        } else if (batteryLevel >= 40 && batteryLevel < 51) {
            result = R.drawable.battery_chongdian_5;
        } else if (batteryLevel >= 50 && batteryLevel < 61) {
            result = R.drawable.battery_chongdian_6;
        } else if (batteryLevel >= 60 && batteryLevel < 71) {
            result = R.drawable.battery_chongdian_7;
        } else if (batteryLevel >= 70 && batteryLevel < 81) {
            result = R.drawable.battery_chongdian_8;
        } else if (batteryLevel >= 80 && batteryLevel < 91) {
            result = R.drawable.battery_chongdian_9;
        } else if (batteryLevel >= 90 && batteryLevel < 101) {
            result = R.drawable.battery_chongdian_10;
        }
        return result;
    }

    /**
     * Used by updateIcon for states 6 to 9. The resource is cast to AnimationDrawable there, so it
     * must resolve to a frame-animation drawable.
     */
    public final int getDefaultIcon() {
        return R.drawable.battery_charge_default;
    }


    /**
     * Skips the start when the fragment is being removed, is detached or has no binding. Otherwise
     * it posts the start onto the view's message queue, so it runs after the current pass.
     */
    public final void startAnimationSafely() {
        if (isRemoving() || isDetached()) {
            return;
        }
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;
        realBinding.animationView.post(() -> startAnimation(BatteryFragment.this));
    }

    /**
     * Redraws the screen from state and the cached fields. updateStatusTexts may clear
     * batteryStartTime through resetExpiredStartTime before formatting, and updateStateViews runs
     * last and resets actionState. The level number is not redrawn here, so callers that need it
     * also call updateLevelText.
     */
    public final void refreshAll() {
        updateIcons();
        updateIcon();
        updateImage();
        updateTextAndColor();
        updateStatusTexts();
        updateThumbnailVisibility();
        updateVisibility();
        updateStateViews();
    }

    @Override
    public PaidHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        return PaidHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Sets the main image for the current state. Before Glide replaces the image, any frame
     * animation still running in the view is stopped. States 6 to 9 instead get the animated
     * default icon through loadGif.
     */
    public final void updateIcon() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;

        if (state == PARAM_IDLE || state == PARAM_ONE_HOUR) {
            if (realBinding.imageView1.getDrawable() != null && realBinding.imageView1.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) realBinding.imageView1.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Glide.with(activity).load(getLevelBackground()).into(realBinding.imageView1);
            }
        } else if (state == PARAM_CHARGING) {
            if (realBinding.imageView1.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) realBinding.imageView1.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Glide.with(activity).load(getChargingAnim()).into(realBinding.imageView1);
            }
        } else if (state == PARAM_CHARGED || state == PARAM_UNDER_20) {
            if (realBinding.imageView1.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) realBinding.imageView1.getDrawable();
                if (drawable != null) {
                    drawable.stop();
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Glide.with(activity).load(getLevelIcon()).into(realBinding.imageView1);
            }
        } else if (state == PARAM_WARNING || state == PARAM_HOT || state == PARAM_DANGER || state == PARAM_UNKNOWN) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Drawable drawable = ContextCompat.getDrawable(activity, getDefaultIcon());
                // The cast requires getDefaultIcon to resolve to an AnimationDrawable; any other
                // drawable type throws ClassCastException here.
                loadGif(activity, (AnimationDrawable) drawable);
            }
        }
    }

    /**
     * Loads the drawable through Glide into imageView1 using a custom target. Its setResource
     * starts frame animations, which setImageDrawable alone does not do.
     */
    public final void loadGif(Activity context, AnimationDrawable drawable) {

        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;
        Glide.with(context)
                .load(drawable)
                .into(new ImageViewTarget<Drawable>(realBinding.imageView1) {
                    @Override
                    public void setResource(Drawable resource) {
                        // Re-reads the binding because Glide may deliver the result after the view
                        // has been destroyed; in that case the result is dropped.
                        PaidHomeBinding realBinding = BatteryFragment.this.getBindingOrNull();
                        if (realBinding == null) {
                            return;
                        }
                        realBinding.imageView1.setImageDrawable(resource);
                        if (resource instanceof AnimationDrawable) {
                            ((AnimationDrawable) resource).start();
                        }
                    }
                });

    }

    /**
     * Fallback text for updateStatusTexts, chosen by level band: 1 to 20, 21 to 50, 51 to 80, and
     * everything else. Shared edges go to the earlier band, so 20 uses the first text and 50 the
     * second. 0, negative levels and levels above 80 use the last text.
     */
    public final String getStatusText() {
        String result;
        if (batteryLevel >= 1 && batteryLevel < 21) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (batteryLevel >= 20 && batteryLevel < 51) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (batteryLevel >= 50 && batteryLevel < 81) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return result;
    }

    /**
     * Sets textView5 to a per-state label. The colour is the normal colour for IDLE and ONE_HOUR
     * and the module colour for every other state. A state outside 1 to 9 keeps the initial text.
     */
    public final void updateTextAndColor() {

        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;

        String textValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        int textColor = (state == PARAM_IDLE || state == PARAM_ONE_HOUR ? getResources().getColor(R.color.normal) : getResources().getColor(R.color.module));

        if (state == PARAM_IDLE) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == PARAM_CHARGING) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_CHARGED) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_UNDER_20) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_ONE_HOUR) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_WARNING) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == PARAM_DANGER) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_HOT) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (state == PARAM_UNKNOWN) {
            textValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        realBinding.textView5.setTextColor(textColor);
        realBinding.textView5.setText(textValue);
    }

    /**
     * Fills the duration text and its label. Non-error states format batteryChargeStartTime plus
     * batteryStartTime; states 6 to 9 format batteryChargingCompleteTime minus batteryStartTime.
     * The chosen value is saved to PreferenceStore before the views are updated.
     */
    public final void updateStatusTexts() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) return;

        String lastVal = DurationFormatter.formatDurationMillis(batteryChargeStartTime);
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike updateTextAndColor, only IDLE uses the normal colour here; ONE_HOUR gets the
        // module colour.
        int lastThriddColor = state == PARAM_IDLE ? getResources().getColor(R.color.normal) : getResources().getColor(R.color.module);
        if (state == PARAM_IDLE || state == PARAM_CHARGING || state == PARAM_CHARGED || state == PARAM_UNDER_20 || state == PARAM_ONE_HOUR) {
            // Must run before the sum below, because it can set batteryStartTime to zero.
            resetExpiredStartTime();
            // Example: a full-charge time of 3,600,000 ms plus a zeroed start time formats as one
            // hour.
            lastVal = DurationFormatter.formatDurationMillis(batteryChargeStartTime + batteryStartTime);
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (state == PARAM_WARNING || state == PARAM_HOT || state == PARAM_DANGER || state == PARAM_UNKNOWN) {
            lastVal = DurationFormatter.formatDurationMillis(batteryChargingCompleteTime - batteryStartTime);
            // When the difference formats to this particular string, the level-based text from
            // getStatusText is shown instead.
            if (kotlin.jvm.internal.Intrinsics.areEqual(lastVal, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                lastVal = getStatusText();
            }
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Written under the same key on each call, so the key holds the most recently shown value.
        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), lastVal);


        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Runs each time these texts are redrawn while the fragment is attached, not just
            // once.
            SdkInitializer.SERVICE_HOLDER.get().bootstrap(activity);
        }
        realBinding.textView3.setTextColor(lastThriddColor);
        realBinding.textView3.setText(lastVal);

        realBinding.textView4.setText(label);
    }

    /**
     * Releases what onBindingReady and onResume registered. Unregistering from EventBus pairs with
     * the register call in onBindingReady, so no events reach the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BatteryListener listener = this.batteryListener;
        if (listener != null) {
            PowerService.api.removeListener(listener);
        }
        EventBus.getDefault().unregister(this);
        if (animation != null) {
            animation.stop();
        }
        animation = null;
    }

    /**
     * EventBus delivers this on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(EventRecord message) {
        if (batteryInfo == null) {
            batteryInfo = PowerService.api.getBatteryInfo();
        }
        // Type 2 forces the CHARGING state regardless of computeState. Depending on the button
        // mode last set by updateStateViews, it first writes a RemotePrefs flag and then redraws
        // everything.
        if (message.getType() == 2) {
            batteryStartTime = message.getTimestamp();
            state = PARAM_CHARGING;
            if (actionState == action_primary) {
                markChargingStatus();
            } else if (actionState == action_secondary) {
                markShow();
            }

            // Fields are refreshed from the cached reading, which may be older than the event.
            batteryLevel = batteryInfo == null ? 0 : batteryInfo.getLevel();
            batteryChargeStartTime = batteryInfo == null ? 0 : batteryInfo.getTimeChargeFull();
            batteryChargingCompleteTime = batteryInfo == null ? 0 : batteryInfo.getLiveTime();
            refreshAll();
        } else {
            // Any other event type goes through the normal change path, using the cached reading.
            batteryStartTime = message.getTimestamp();
            onBatteryChanged(batteryInfo);
        }
        // Saves batteryStartTime for every event type, after the redraw has used it.
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), batteryStartTime);
    }

    /**
     * Applies a new reading; a null reading is ignored. If the computed state is unchanged, it
     * redraws only when the level, full-charge time or live time changed: the step list for states
     * 6 to 9, the main icon otherwise. A new state stores the reading and runs refreshAll.
     */
    public final void onBatteryChanged(BatteryInfo info) {
        if (info == null) {
            return;
        }
        // computeState reads batteryLevel, which at this point still holds the level from the
        // previous reading.
        int currentState = computeState(info);
        if (state == currentState) {
            if (batteryLevel != info.getLevel() || batteryChargeStartTime != info.getTimeChargeFull() || batteryChargingCompleteTime != info.getLiveTime()) {
                batteryLevel = info.getLevel();
                batteryChargeStartTime = info.getTimeChargeFull();
                batteryChargingCompleteTime = info.getLiveTime();
                // chargingStates holds the codes 6 to 9.
                if (chargingStates.contains(currentState)) {
                    updateLevelText();
                    updateStatusTexts();
                    updateVisibility();
                } else {
                    updateLevelText();
                    updateStatusTexts();
                    updateIcon();
                }
            }
        } else {
            batteryInfo = info;
            batteryLevel = info.getLevel();
            batteryChargeStartTime = info.getTimeChargeFull();
            batteryChargingCompleteTime = info.getLiveTime();
            state = currentState;
            refreshAll();
        }
    }

    /**
     * Keeps the default status bar appearance for this screen.
     */
    @Override
    public StatusBarMode getStatusBarMode() {
        return StatusBarMode.DEFAULT;
    }

    /**
     * Re-reads the battery and recomputes state each time the fragment resumes, redraws, replaces
     * the listener and sends a session report.
     */
    @Override
    public void onResume() {
        super.onResume();
        batteryInfo = PowerService.api.getBatteryInfo();
        batteryLevel = batteryInfo == null ? 0 : batteryInfo.getLevel();
        batteryChargeStartTime = batteryInfo == null ? 0 : batteryInfo.getTimeChargeFull();
        batteryChargingCompleteTime = batteryInfo == null ? 0 : batteryInfo.getLiveTime();
        state = computeState(batteryInfo);
        updateLevelText();
        refreshAll();
        // Removing the previous listener first keeps only one registered with PowerService.api.
        // The LevelStateListener from onBindingReady is replaced here by a ChargeStateListener.
        if (batteryListener != null) {
            PowerService.api.removeListener(batteryListener);
        }
        batteryListener = new ChargeStateListener(this);
        PowerService.api.addListener(batteryListener);

        // The argument overrides sourceName only when it is present and non-null.
        Bundle extras = getArguments();
        if (extras != null) {
            String appId = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (appId != null) {
                sourceName = appId;
            }
        }
        // Reports a session event whose extra data depends on whether the VIP service reports a
        // paid user.
        String appType = VipService.Companion.get().isPaid() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        SessionParams sdkBuilder = new SessionParams();
        sdkBuilder.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder.setExtraData(appType);
        sdkBuilder.createReporter().report();
    }

    /**
     * Folds the reading into a state code. When charging: a set RemotePrefs flag with a recent
     * enough timestamp gives UNKNOWN; otherwise the flag is cleared, the timer renewed, and the
     * level chooses WARNING, HOT or DANGER. Not charging but plugged gives IDLE. Unplugged: a
     * second flag and timestamp give CHARGING; otherwise that flag is cleared and the level
     * chooses ONE_HOUR, UNDER_20 or CHARGED.
     */
    public final int computeState(BatteryInfo info) {
        int result = PARAM_IDLE;
        // Without a context RemotePrefs cannot be reached, so IDLE is returned with no writes.
        if (getContext() == null) return result;


        if ((info == null ? null : info.getStatus()) == BatteryConstants.BATTERY_STATUS_CHARGING) {
            boolean markCharging = RemotePrefs.getBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            long lastCheckTime = RemotePrefs.getLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            // Elapsed whole minutes since the stored time. Example: stored 3 minutes ago with a
            // limit of 5 from getVersionCode gives 3, which is not overdue, so a set flag yields
            // UNKNOWN. A stored 0 makes the elapsed value large enough to be overdue.
            long rert = (System.currentTimeMillis() - lastCheckTime) / 60000;
            boolean mOverdue = rert > VipService.Companion.get().getVersionCode();
            if (markCharging && !mOverdue) {
                result = PARAM_UNKNOWN;
            } else {
                // Clearing the flag and restarting the timer happens on every call that takes this
                // branch.
                RemotePrefs.putBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                RemotePrefs.putLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                // The ranges test the batteryLevel field, not info, so the field must be set
                // before this call. 80 gives WARNING, 81 to 95 HOT and 96 to 100 DANGER; levels
                // outside 0 to 100 keep IDLE.
                if (batteryLevel >= 0 && batteryLevel < 81) {
                    result = PARAM_WARNING;
                } else if (batteryLevel >= 80 && batteryLevel < 96) {
                    result = PARAM_HOT;
                } else if (batteryLevel >= 95 && batteryLevel < 101) {
                    result = PARAM_DANGER;
                }
            }
        } else {
            // A null reading counts as not plugged and goes on to the flag check below.
            if (info == null ? false : info.getPlugType() != app.power.PlugType.NONE) {
                result = PARAM_IDLE;
            } else {
                boolean markIdle = RemotePrefs.getBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                long lastCheckTime = RemotePrefs.getLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                long rert = (System.currentTimeMillis() - lastCheckTime) / 60000;
                // Same minute arithmetic as the charging branch, but the limit comes from
                // getStatusCode instead.
                boolean mOverdue = rert > VipService.Companion.get().getStatusCode();
                if (markIdle && !mOverdue) {
                    result = PARAM_CHARGING;
                } else {

                    RemotePrefs.putBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    RemotePrefs.putLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    // 0 to 20 gives ONE_HOUR, 21 to 80 UNDER_20 and 81 to 100 CHARGED;
                    // out-of-range levels keep IDLE.
                    if (batteryLevel >= 0 && batteryLevel < 21) {
                        result = PARAM_ONE_HOUR;
                    } else if (batteryLevel >= 20 && batteryLevel < 81) {
                        result = PARAM_UNDER_20;
                    } else if (batteryLevel >= 80 && batteryLevel < 101) {
                        result = PARAM_CHARGED;
                    }

                }
            }
        }
        return result;
    }

    /**
     * One-time setup once the binding exists: registers with EventBus, loads the first reading,
     * draws the screen, registers a listener, binds the click handlers and sends the opening
     * session reports. EventBus throws if the same subscriber registers twice, so this must stay
     * paired with the unregister call in onDestroy.
     */
    @Override
    public void onBindingReady(PaidHomeBinding binding, Bundle savedInstanceState) {

        PaidHomeBinding realBinding = binding;
        EventBus.getDefault().register(this);
        batteryInfo = PowerService.api.getBatteryInfo();
        batteryLevel = batteryInfo == null ? 0 : batteryInfo.getLevel();
        batteryChargeStartTime = batteryInfo == null ? 0 : batteryInfo.getTimeChargeFull();
        batteryChargingCompleteTime = batteryInfo == null ? 0 : batteryInfo.getLiveTime();
        state = computeState(batteryInfo);
        // Called separately because refreshAll does not redraw the level number.
        updateLevelText();
        refreshAll();
        // onResume later removes this listener and installs a different one.
        batteryListener = new LevelStateListener(this);
        PowerService.api.addListener(batteryListener);


        Bundle extras = getArguments();
        if (extras != null) {
            String appId = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (appId != null) {
                sourceName = appId;
            }
        }

        // Trial entry: reports the click, runs the trial controller, hides the entry and requests
        // a permission. The TrialCallback passes the outcome back to the same controller.
        ClickDebouncer.bind(realBinding.linearLayout2, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                IdentityParams reportTrial = new IdentityParams();
                reportTrial.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportTrial.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportTrial.setAppId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportTrial.createReporter().report();
                FragmentActivity activity = BatteryFragment.this.getActivity();
                if (activity == null) {
                    // When detached, the click ends here, after the report has already been sent.
                    return kotlin.Unit.INSTANCE;
                }

                TrialController controller = TrialController.holder.getInstance();
                controller.run();
                realBinding.linearLayout2.setVisibility(View.GONE);
                ActivityLauncher.Defaults.requestPermission(ActivityLauncher.holder.getInstance(), activity, new BatteryFragment.TrialCallback(controller), null, 4, null);
                return kotlin.Unit.INSTANCE;
            }


        }, 1, null);
        // The trial entry is shown only while the controller is not activated.
        realBinding.linearLayout2.setVisibility(TrialController.holder.getInstance().isActivated() ? View.GONE : View.VISIBLE);
        // The main button's behaviour depends on the actionState set by updateStateViews; while
        // actionState is -1 a click does nothing. isEnabled decides only whether a report is sent.
        ClickDebouncer.bind(realBinding.button, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                boolean status = ActivityLauncher.holder.getInstance().isEnabled();
                if (actionState == action_secondary) {

                    if (status) {
                        IdentityParams reportShow = new IdentityParams();
                        reportShow.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportShow.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportShow.setAppId(sourceName);
                        reportShow.createReporter().report();
                    }
                    VipService vip = VipService.Companion.get();
                    long lastCheckTime = vip.getLastCheckTime();
                    // For action_secondary: a check time of zero or less shows a prompt, a
                    // positive time with a logged-in user shows a message, and anything else shows
                    // a prompt with different text.
                    if (lastCheckTime <= 0) {
                        showPrompt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (lastCheckTime > 0 && vip.isLoggedIn()) {
                        FragmentActivity activity = BatteryFragment.this.getActivity();
                        if (activity == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        ActivityLauncher.Defaults.showMessage(ActivityLauncher.holder.getInstance(), activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, true, false, 32, null);
                    } else {
                        showPrompt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (actionState == action_primary) {

                    if (status) {
                        IdentityParams reportContinue = new IdentityParams();
                        reportContinue.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportContinue.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        reportContinue.setAppId(sourceName);
                        reportContinue.createReporter().report();
                    }

                    VipService vip = VipService.Companion.get();
                    long remainTime = vip.getRemainTime();
                    // For action_primary, the same three-way choice uses getRemainTime and
                    // isVerified.
                    if (remainTime <= 0) {
                        showPrompt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    } else if (remainTime > 0 && vip.isVerified()) {
                        FragmentActivity activity = BatteryFragment.this.getActivity();
                        if (activity == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        ActivityLauncher.Defaults.showMessage(ActivityLauncher.holder.getInstance(), activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, true, false, 32, null);
                    } else {
                        showPrompt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }, 1, null);
        // Tapping the main image reports the tap and opens a details screen for sourceName.
        ClickDebouncer.bind(realBinding.imageView1, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                IdentityParams reportRepair = new IdentityParams();
                reportRepair.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportRepair.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportRepair.setAppId(sourceName);
                reportRepair.createReporter().report();
                FragmentActivity activity = BatteryFragment.this.getActivity();
                if (activity == null) {
                    return kotlin.Unit.INSTANCE;
                }
                DownloadLogger.Companion.get().openDetails(activity, sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return kotlin.Unit.INSTANCE;
            }
        }, 1, null);
        ClickDebouncer.bind(realBinding.linearLayout3, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                IdentityParams reportScore = new IdentityParams();
                reportScore.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportScore.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportScore.setAppId(sourceName);
                reportScore.createReporter().report();
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike the null-checked handlers above.
                Message2.Companion.get().share(requireActivity(), sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return kotlin.Unit.INSTANCE;
            }
        }, 1, null);
        ClickDebouncer.bind(realBinding.linearLayout4, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                IdentityParams reportSettings = new IdentityParams();
                reportSettings.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportSettings.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportSettings.setAppId(sourceName);
                reportSettings.createReporter().report();
                // Also uses requireActivity, so this handler throws when the fragment is detached.
                PreferenceWriter.SERVICE_HOLDER.get().write(requireActivity(), sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return kotlin.Unit.INSTANCE;
            }
        }, 1, null);
        ClickDebouncer.bind(realBinding.linearLayout5, 0L, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object it) {
                IdentityParams reportTheme = new IdentityParams();
                reportTheme.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportTheme.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportTheme.setAppId(sourceName);
                reportTheme.createReporter().report();
                FragmentActivity activity = BatteryFragment.this.getActivity();
                if (activity == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // FeatureCallback opens theme settings only when the toggle result is enabled.
                ResourceDao.Companion.get().launch(activity, new BatteryFragment.FeatureCallback(BatteryFragment.this));
                return kotlin.Unit.INSTANCE;
            }
        }, 1, null);
        // Five session reports carrying sourceName are sent on each setup, followed by the
        // paid-state report that onResume also sends.
        SessionParams sdkBuilder = new SessionParams();
        sdkBuilder.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder.setAuthToken(sourceName);
        sdkBuilder.createReporter().report();
        SessionParams sdkBuilder1 = new SessionParams();
        sdkBuilder1.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder1.setSerial(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder1.setAuthToken(sourceName);
        sdkBuilder1.createReporter().report();
        SessionParams sdkBuilder2 = new SessionParams();
        sdkBuilder2.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder2.setSerial(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder2.setAuthToken(sourceName);
        sdkBuilder2.createReporter().report();
        SessionParams sdkBuilder3 = new SessionParams();
        sdkBuilder3.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder3.setSerial(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder3.setAuthToken(sourceName);
        sdkBuilder3.createReporter().report();
        SessionParams sdkBuilder4 = new SessionParams();
        sdkBuilder4.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder4.setSerial(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder4.setAuthToken(sourceName);
        sdkBuilder4.createReporter().report();
        String appType = VipService.Companion.get().isPaid() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        SessionParams sdkBuilder6 = new SessionParams();
        sdkBuilder6.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkBuilder6.setExtraData(appType);
        sdkBuilder6.createReporter().report();
    }

    /**
     * Loads the thumbnail only when it will be shown, and changes nothing while detached from an
     * activity.
     */
    public final void updateThumbnailVisibility() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        // Only the PARAM_UNKNOWN state shows the thumbnail
        int visibility = state == PARAM_IDLE || state == PARAM_CHARGING || state == PARAM_CHARGED || state == PARAM_UNDER_20 || state == PARAM_ONE_HOUR || state == PARAM_WARNING || state == PARAM_HOT || state == PARAM_DANGER || state != PARAM_UNKNOWN ? View.GONE : View.VISIBLE;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (visibility == View.VISIBLE) {
                Glide.with(activity).load(R.drawable.icon_main_lang).into(realBinding.imageView8);
            }
            realBinding.imageView8.setVisibility(visibility);
        }
    }

    /**
     * Writes a true flag and the current time to RemotePrefs. onMessageEvent calls it when
     * actionState is action_secondary; without a context it does nothing.
     */
    public final void markShow() {
        if (getContext() != null) {
            RemotePrefs.putBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            RemotePrefs.putLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }

    /**
     * Same flag-and-time write, used by onMessageEvent when actionState is action_primary.
     */
    public final void markChargingStatus() {
        if (getContext() != null) {
            RemotePrefs.putBoolean(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            RemotePrefs.putLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }

    /**
     * update state views
     */
    public final void updateStateViews() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        // Reset first, so states without a visible button leave the main button click inactive.
        actionState = -1;
        // IDLE, UNDER_20, ONE_HOUR and any unlisted code show the button in primary mode, and
        // WARNING and HOT show it in secondary mode with its own text. CHARGING, CHARGED, DANGER
        // and UNKNOWN hide the button and show the text row instead. Each branch that shows the
        // button also sends a report and starts the animation.
        if (state == PARAM_IDLE) {

            IdentityParams fresh = new IdentityParams();
            fresh.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fresh.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fresh.setAppId(sourceName);
            fresh.createReporter().report();
            startAnimationSafely();
            realBinding.button.setVisibility(View.VISIBLE);
            realBinding.button.setBackgroundResource(R.drawable.battery_stateview);
            realBinding.button.setText(getResources().getString(R.string.principal));
            realBinding.linearLayout1.setVisibility(View.GONE);
            actionState = action_primary;

        } else if (state == PARAM_CHARGING) {


            realBinding.button.setVisibility(View.GONE);
            realBinding.linearLayout1.setVisibility(View.VISIBLE);
            realBinding.textView1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (state == PARAM_CHARGED) {
            realBinding.button.setVisibility(View.GONE);
            realBinding.linearLayout1.setVisibility(View.VISIBLE);
            realBinding.textView1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (state == PARAM_UNDER_20 || state == PARAM_ONE_HOUR) {
            IdentityParams reportView = new IdentityParams();
            reportView.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportView.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportView.setAppId(sourceName);
            reportView.createReporter().report();
            startAnimationSafely();
            requireBinding().button.setVisibility(View.VISIBLE);
            requireBinding().button.setBackgroundResource(R.drawable.battery_stateview1);
            requireBinding().button.setText(getResources().getString(R.string.principal));
            requireBinding().linearLayout1.setVisibility(View.GONE);
            actionState = action_primary;
        } else if (state == PARAM_WARNING || state == PARAM_HOT) {
            IdentityParams reportClean = new IdentityParams();
            reportClean.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportClean.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportClean.setAppId(sourceName);
            reportClean.createReporter().report();
            startAnimationSafely();
            realBinding.button.setVisibility(View.VISIBLE);
            realBinding.button.setBackgroundResource(R.drawable.battery_stateview1);
            realBinding.button.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            realBinding.linearLayout1.setVisibility(View.GONE);
            actionState = action_secondary;
        } else if (state == PARAM_DANGER) {
            realBinding.button.setVisibility(View.GONE);
            realBinding.linearLayout1.setVisibility(View.VISIBLE);
            realBinding.textView1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (state == PARAM_UNKNOWN) {
            realBinding.button.setVisibility(View.GONE);
            realBinding.linearLayout1.setVisibility(View.VISIBLE);
            realBinding.textView1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));


        } else {
            IdentityParams reportVeriy = new IdentityParams();
            reportVeriy.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportVeriy.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            reportVeriy.setAppId(sourceName);
            reportVeriy.createReporter().report();
            startAnimationSafely();
            realBinding.button.setVisibility(View.VISIBLE);
            realBinding.button.setBackgroundResource(R.drawable.battery_stateview);
            realBinding.button.setText(getResources().getString(R.string.principal));
            realBinding.linearLayout1.setVisibility(View.GONE);
            actionState = action_primary;
        }
    }

    /**
     * Sets batteryStartTime to zero when the stored mark is older than the allowed number of
     * minutes, but only while the ActivityLauncher instance reports ready. In that case it also
     * renews the mark with the current time, whether or not it was overdue.
     */
    public final void resetExpiredStartTime() {
        Context ctx = getContext();
        long mark = RemotePrefs.getLong(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
        long hoursAfter = System.currentTimeMillis() - mark;
        int hoursAllowed = VipService.Companion.get().getRetryCount();
        // The default of -1 means no mark yet, which never counts as overdue. Example: a retry
        // count of 30 allows 1,800,000 ms, so a mark 31 minutes old is overdue.
        boolean mOverdue = mark > 0 && hoursAfter > hoursAllowed * 60000L;


        if (ActivityLauncher.holder.getInstance().isReady()) {
            if (mOverdue) {
                batteryStartTime = 0;
            }
            RemotePrefs.putLong(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }

    /**
     * Shows the shared dialog with a fixed title and the given message, but only while attached to
     * an activity.
     */
    public final void showPrompt(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityLauncher.holder.getInstance().showDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
    }

    /**
     * update level
     */
    public final void updateLevelText() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        // Shows the raw level number, for example 0 when no reading was available.
        realBinding.textView2.setText(String.valueOf(batteryLevel));
    }

    /**
     * Rebuilds the step list with all three steps in the error colour and both connectors in the
     * same style. It is used for DANGER and for UNKNOWN at levels 96 to 100.
     */
    public final void showWarningState() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        // The old content is removed first so that repeated calls do not stack progress bars in
        // the same frame.
        realBinding.frameLayout1.removeAllViews();
        ProgressBar load = new ProgressBar(requireContext());
        Drawable indeterminateDrawable = getResources().getDrawable(R.drawable.battery_animation1);
        load.setIndeterminateDrawable(indeterminateDrawable);
        realBinding.frameLayout1.addView(load);
        realBinding.imageView7.setImageResource(R.drawable.battery_ic_ducan_1);
        realBinding.textView7.setTextColor(getResources().getColor(R.color.error));
        realBinding.view4.setBackgroundResource(R.drawable.battery_stateview2);
        realBinding.frameLayout3.removeAllViews();
        ProgressBar load3 = new ProgressBar(requireContext());
        Drawable indeterminateDrawable3 = getResources().getDrawable(R.drawable.battery_animation1);
        load3.setIndeterminateDrawable(indeterminateDrawable3);
        realBinding.frameLayout3.addView(load3);
        realBinding.imageView4.setImageResource(R.drawable.battery_ic_ducan_2);
        realBinding.textView8.setTextColor(getResources().getColor(R.color.error));
        realBinding.view5.setBackgroundResource(R.drawable.battery_stateview2);

        realBinding.frameLayout2.removeAllViews();
        ProgressBar load2 = new ProgressBar(requireContext());
        Drawable indeterminateDrawable2 = getResources().getDrawable(R.drawable.battery_animation2);
        load2.setIndeterminateDrawable(indeterminateDrawable2);
        realBinding.frameLayout2.addView(load2);
        realBinding.imageView6.setImageResource(R.drawable.battery_ic_state_full);
        realBinding.textView6.setTextColor(getResources().getColor(R.color.error));
        realBinding.view3.setBackgroundResource(R.drawable.battery_stateview2);

        realBinding.view1.setBackgroundResource(R.drawable.battery_stateview6);
        realBinding.view2.setBackgroundResource(R.drawable.battery_stateview6);
    }


    /**
     * Step list with only the first step in the error colour and the other two in the congest
     * colour. It is used for WARNING and for UNKNOWN at levels 0 to 80.
     */
    public final void showLoadingState() {

        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        realBinding.frameLayout1.removeAllViews();
        ProgressBar load = new ProgressBar(requireContext());
        Drawable indeterminateDrawable = getResources().getDrawable(R.drawable.battery_animation2);
        load.setIndeterminateDrawable(indeterminateDrawable);
        realBinding.frameLayout1.addView(load);
        realBinding.imageView7.setImageResource(R.drawable.battery_ic_ducan_1);
        realBinding.textView7.setTextColor(getResources().getColor(R.color.error));
        realBinding.view4.setBackgroundResource(R.drawable.battery_stateview2);

        realBinding.frameLayout3.removeAllViews();
        ProgressBar loads = new ProgressBar(requireContext());
        Drawable indeterminateDrawables = getResources().getDrawable(R.drawable.battery_animation);
        loads.setIndeterminateDrawable(indeterminateDrawables);
        realBinding.frameLayout3.addView(loads);
        realBinding.imageView4.setImageResource(R.drawable.battery_ic_state_low);
        realBinding.textView8.setTextColor(getResources().getColor(R.color.congest));
        realBinding.view5.setBackgroundResource(R.drawable.battery_stateview3);


        realBinding.frameLayout2.removeAllViews();
        ProgressBar load2 = new ProgressBar(requireContext());
        Drawable indeterminateDrawable2 = getResources().getDrawable(R.drawable.battery_animation);
        load2.setIndeterminateDrawable(indeterminateDrawable2);
        realBinding.frameLayout2.addView(load2);
        realBinding.imageView6.setImageResource(R.drawable.battery_ic_fail);
        realBinding.textView6.setTextColor(getResources().getColor(R.color.congest));
        realBinding.view3.setBackgroundResource(R.drawable.battery_stateview3);


        realBinding.view1.setBackgroundResource(R.drawable.battery_stateview7);
        realBinding.view2.setBackgroundResource(R.drawable.battery_stateview7);

    }

    /**
     * Step list with the first two steps in the error colour, the last in the congest colour and
     * the two connectors in different styles. It is used for HOT and for UNKNOWN at levels 81 to
     * 95.
     */
    public final void showErrorState() {
        PaidHomeBinding realBinding = getBindingOrNull();
        if (realBinding == null) {
            return;
        }
        realBinding.frameLayout1.removeAllViews();
        ProgressBar load = new ProgressBar(requireContext());
        Drawable indeterminateDrawable = getResources().getDrawable(R.drawable.battery_animation1);
        load.setIndeterminateDrawable(indeterminateDrawable);
        realBinding.frameLayout1.addView(load);
        realBinding.imageView7.setImageResource(R.drawable.battery_ic_ducan_1);
        realBinding.textView7.setTextColor(getResources().getColor(R.color.error));
        realBinding.view4.setBackgroundResource(R.drawable.battery_stateview2);

        realBinding.frameLayout3.removeAllViews();
        ProgressBar load3 = new ProgressBar(requireContext());
        Drawable indeterminateDrawable3 = getResources().getDrawable(R.drawable.battery_animation2);
        load3.setIndeterminateDrawable(indeterminateDrawable3);
        realBinding.frameLayout3.addView(load3);
        realBinding.imageView4.setImageResource(R.drawable.battery_ic_ducan_2);
        realBinding.textView8.setTextColor(getResources().getColor(R.color.error));
        realBinding.view5.setBackgroundResource(R.drawable.battery_stateview2);

        realBinding.frameLayout2.removeAllViews();
        ProgressBar load2 = new ProgressBar(requireContext());
        Drawable indeterminateDrawable2 = getResources().getDrawable(R.drawable.battery_animation);
        load2.setIndeterminateDrawable(indeterminateDrawable2);
        realBinding.frameLayout2.addView(load2);
        realBinding.imageView6.setImageResource(R.drawable.battery_ic_fail);
        realBinding.textView6.setTextColor(getResources().getColor(R.color.congest));
        realBinding.view3.setBackgroundResource(R.drawable.battery_stateview3);

        realBinding.view1.setBackgroundResource(R.drawable.battery_stateview6);

        realBinding.view2.setBackgroundResource(R.drawable.battery_stateview7);
    }

    /**
     * Process trial state callback
     */
    private static class TrialCallback implements LicenseVerifier {
        private final TrialController controller;

        public TrialCallback(TrialController controller) {
            this.controller = controller;
        }

        @Override
        public void onApprove(boolean result) {
            // Forwards the permission result: true calls onSuccess and false calls onFailure on
            // the controller that started the trial.
            if (result) {
                controller.onSuccess();
            } else {
                controller.onFailure();
            }
        }
    }

    /**
     * Handle feature toggle callback
     */
    private static class FeatureCallback implements FeatureToggleObserver {
        private final BatteryFragment fragment;

        public FeatureCallback(BatteryFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onToggled(boolean enabled) {
            if (enabled) {
                // Passes whatever getActivity returns, which is null if the fragment has left its
                // activity by the time the toggle reports.
                ThemeSettingsNavigator.holder.getInstance().open(fragment.getActivity());
            }
        }
    }

    /**
     * Creates fragments with the source string stored in their arguments; the marker constructor
     * exists so the static initializer can call it with null.
     */
    public static final class Factory {
        public Factory() {
        }

        public final BatteryFragment newInstance(String str) {
            Bundle arg = new Bundle();
            BatteryFragment fragment1 = new BatteryFragment();
            // Bundle.putString accepts null, so a null str is stored as is.
            arg.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            fragment1.setArguments(arg);
            return fragment1;
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
