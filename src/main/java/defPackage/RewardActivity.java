/*
 * Runs a VIP goods purchase screen. On view binding it reads the purchase source from the intent,
 * takes audio focus, themes the layout from AppConfig, registers observers on VipGoodsViewModel
 * and asks it to load goods. Loaded goods fill a horizontal list whose first item becomes
 * selectedGoods. Item taps, the payment-channel radio group and the agreement check (imageTwo's
 * selected state) lead to startPurchase, which either buys directly through the view model or goes
 * through checkGoodsAndPurchase to a confirmation dialog. The close image and the back key finish
 * with RESULT_OK when OneKeyLogin reports a valid login, and otherwise open a retention dialog; an
 * optional horn animation with sound follows pause and resume, and most steps send analytics
 * reports.
 */
package defPackage;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.cache.registry.DeviceInfo;
import app.pay.SoundPlayer;
import app.guide.binding.ContainerGuideBinding;
import app.cache.registry.login.OneKeyLogin;
import app.config.AppConfig;
import app.vip.ui.AgreementDialog;
import app.vip.ui.CheckoutDialog;
import app.vip.ui.PayDialog;
import app.vip.ui.VipGoodsAdapter;
import app.vip.ui.VipGoodsViewModel;
import app.vip.ui.VipPurchaseDialog2;
import ad.loader.impl.StringDecoder;
import app.feature.api.ResourceDao;
import app.base.common.ui.AnalyticsEvents;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.ToastHelper;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.sync.StorageFacade;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * The binding field from the base class is typed as ViewBinding here, so each use casts it to
 * ContainerGuideBinding.
 */
public final class RewardActivity extends BaseBindingActivity<ContainerGuideBinding> {
    /**
     * Assigned in onViewBound and used by onKeyDown for the volume keys; it stays null until
     * onViewBound has run.
     */
    public AudioManager audioManager;
    /**
     * Read from the launching intent, with 0 when the extra is absent; startPurchase sends an
     * extra report only for 0 and 1, and CheckoutDialog receives the value as it is.
     */
    public int purchaseSource;
    /**
     * Set to the first item by onGoodsLoaded and replaced on item clicks; while it is null
     * onBuyClick does nothing and the reports fall back to an empty goods id.
     */
    public VipGoods selectedGoods;
    /**
     * Read and written only by the horn toggle callback in setupViews; the agreement check is kept
     * separately in imageTwo's selected state.
     */
    public boolean agreed;
    public final Lazy viewModelLazy;
    public final Lazy goodsAdapter;
    /**
     * Holds the lazily created SoundPlayer that getSoundPlayer returns.
     */
    public final Lazy timer;
    /**
     * Passed through Integer.parseInt in startPurchase, so every value assigned here or in
     * onPaymentChannelChanged must parse as an int.
     */
    public String paymentChannel;
    /**
     * Read once at construction, so a later change in ResourceDao does not affect an activity that
     * already exists.
     */
    public final boolean showHornAudio;
    /**
     * 3 is AudioManager.STREAM_MUSIC; the same stream is used for the audio focus request and the
     * volume keys.
     */
    public final int audioStream;

    public RewardActivity() {
        new LinkedHashMap<>();
        ActivityFactoryProvider factoryProducer = new ActivityFactoryProvider(this);
        // The view model is scoped to this activity's ViewModelStore and built with the factory
        // from ActivityFactoryProvider the first time getViewModel is called.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipGoodsViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        goodsAdapter = LazyKt.lazy(GoodsAdapterFactory.INSTANCE);
        timer = LazyKt.lazy(InstanceProvider.INSTANCE);
        paymentChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        showHornAudio = ResourceDao.Companion.get().shouldShowHornAudio();
        audioStream = 3;
    }

    // Default-argument bridge: bit 0 of the mask means "use success = true".
    public static void setResultAndFinish$default(RewardActivity activity, boolean success, int mask, Object unused) {
        // The callers below that pass mask 1 therefore end in setResultAndFinish(true), which sets
        // RESULT_OK.
        activity.setResultAndFinish((mask & 1) != 0 ? true : success);
    }

    /**
     * These static accessors let the local callback classes reach the activity's state; they add
     * no logic of their own.
     */
    public static final ViewBinding access$getBinding(RewardActivity activity) {
        return activity.binding;
    }

    public static final SoundPlayer access$getSoundPlayer(RewardActivity activity) {
        return activity.getSoundPlayer();
    }

    /**
     * Shares its logic with the back key in onKeyDown: it reports the close, then either finishes
     * or shows a retention dialog.
     */
    public static final void onCloseClicked(RewardActivity activity, View view) {
        ExtendedConfigBuilder event = new ExtendedConfigBuilder();
        event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setEndpoint(activity.getPaymentType());
        event.build().report();
        // With a valid login the screen finishes with RESULT_OK; otherwise showPurchaseDialog gets
        // one more chance to sell, and may itself finish the activity.
        if (OneKeyLogin.INSTANCE.isLoginValid()) {
            setResultAndFinish$default(activity, false, 1, null);
        } else {
            activity.showPurchaseDialog();
        }
    }

    public static final void access$startPurchase(RewardActivity activity, VipGoods goods) {
        activity.startPurchase(goods);
    }

    public static final void onPurchaseSuccess(RewardActivity activity, Boolean success) {
        // The Boolean is auto-unboxed, so the dialog LiveData must not emit null; only true shows
        // the toast and finishes with RESULT_OK.
        if (success) {
            ToastHelper.show$default(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            setResultAndFinish$default(activity, false, 1, null);
        }
    }

    /**
     * Runs on each login-success emission without looking at the value, and reports the payment
     * type with the selected goods id, or an empty string when there are no goods or no id.
     */
    public static final void onLoginSuccess(RewardActivity activity, Boolean success) {
        ReportBundleBuilder report = new ReportBundleBuilder();
        report.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        report.setEventCategory(activity.getPaymentType());
        VipGoods vipGoods = activity.selectedGoods;
        String str = "";
        if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                str = goodsId;
            }
        }
        report.setDeviceId(str);
        report.build().report();
    }

    public static final void onGoodsLoaded(RewardActivity activity, List goods) {
        // A null or empty list is ignored, which leaves the previous list and selection in place.
        if (goods != null && !goods.isEmpty()) {
            ConfigBuilder event = new ConfigBuilder();
            event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            event.build().report();
            // The spacing decoration is added only for a list of exactly two items, and each such
            // delivery adds one more decoration.
            if (goods.size() == 2) {
                ((ContainerGuideBinding) activity.binding).recyclerView.addItemDecoration(activity.createItemDecoration());
            }
            // The first item is selected before updateBuyState runs, because updateBuyState reads
            // selectedGoods to decide whether radioFirst is shown.
            activity.selectedGoods = (VipGoods) kotlin.collections.CollectionsKt.first(goods);
            VipGoodsViewModel viewModel = activity.getViewModel();
            VipGoods vipGoods = activity.selectedGoods;
            String str = "";
            if (vipGoods != null) {
                String goodsId = vipGoods.getGoodsId();
                if (goodsId != null) {
                    str = goodsId;
                }
            }
            // Paid goods send an extra analytics event before the list is shown.
            if (viewModel.isPaidGoods(str)) {
                AnalyticsEvents.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, null, null, null, null,
                        null, null, null, 4094, null);
            }
            // Position 0 is highlighted so that the adapter agrees with selectedGoods, which was
            // set to the first item above.
            activity.getAdapter().setList(goods);
            activity.getAdapter().setSelectedPosition(0);
            activity.updateBuyState();
        }
    }

    public static final void onHelpClick(RewardActivity activity, View view) {
        String macAddress = DeviceInfo.INSTANCE.getMacAddress();
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, activity, macAddress, false, 4, null);
    }

    public static final String access$getPaymentChannel(RewardActivity activity) {
        return activity.paymentChannel;
    }

    // The same accessors under the names the confirm dialog's purchase action uses.
    public static final VipGoodsViewModel getViewModelOf(RewardActivity activity) {
        return activity.getViewModel();
    }

    public static final String getPaymentChannelOf(RewardActivity activity) {
        return activity.paymentChannel;
    }

    public static final void onGoodsItemClick(RewardActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's own data at the clicked position, not from the view
        // model.
        Object obj = adapter.getData().get(position);
        boolean isGoods = obj instanceof VipGoods;
        VipGoodsAdapter vipGoodsAdapter = null;
        // An item that is not a VipGoods clears the selection, which makes onBuyClick do nothing
        // until another item is chosen.
        activity.selectedGoods = isGoods ? (VipGoods) obj : null;
        ExtendedConfigBuilder event = new ExtendedConfigBuilder();
        event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setEndpoint(activity.getPaymentType());
        event.build().report();
        // The highlight moves only when the adapter is a VipGoodsAdapter; the selection and the
        // buy state are updated in either case.
        if (adapter instanceof VipGoodsAdapter) {
            vipGoodsAdapter = (VipGoodsAdapter) adapter;
        }
        if (vipGoodsAdapter != null) {
            vipGoodsAdapter.setSelectedPosition(position);
        }
        activity.updateBuyState();
    }

    /**
     * Posted from setupViews so that it runs after the view is attached; the animation loops until
     * onPause pauses it or onDestroy cancels it.
     */
    public static final void startHornAnimation(RewardActivity activity) {
        ((ContainerGuideBinding) activity.binding).animationView.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((ContainerGuideBinding) activity.binding).animationView.loop(true);
        ((ContainerGuideBinding) activity.binding).animationView.playAnimation();
    }

    public static final void access$checkGoodsAndPurchase(RewardActivity activity, boolean isPurchased, VipGoods goods) {
        activity.checkGoodsAndPurchase(isPurchased, goods);
    }

    public static final VipGoodsViewModel access$getViewModel(RewardActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$setAgreed(RewardActivity activity, boolean agreed) {
        activity.agreed = agreed;
    }

    public static final boolean access$getAgreed(RewardActivity activity) {
        return activity.agreed;
    }

    public static final void onPaymentChannelChanged(RewardActivity activity, RadioGroup radioGroup, int checkedId) {
        // Only these two radio ids change the channel; any other checked id leaves the previous
        // value in place.
        if (checkedId == R.id.adnsonzn) {
            activity.paymentChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (checkedId == R.id.da) {
            activity.paymentChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static final void access$setResultAndFinish(RewardActivity activity, boolean success) {
        activity.setResultAndFinish(success);
    }

    /**
     * The Boolean is auto-unboxed, so a null emission would throw; only true shows the toast.
     */
    public static final void onPayingChanged(RewardActivity activity, Boolean paying) {
        if (paying) {
            ToastHelper.show$default(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
        }
    }

    /**
     * Each tap flips imageTwo's selected state, which onBuyClick reads as the user's agreement.
     */
    public static final void onAgreementCheckClick(ContainerGuideBinding binding, View view) {
        ImageView check = binding.imageTwo;
        check.setSelected(!check.isSelected());
    }

    public static final void onBuyClick(RewardActivity activity, ContainerGuideBinding binding, View view) {
        VipGoods goods = activity.selectedGoods;
        // Without a selection the buy tap does nothing at all.
        if (goods != null) {
            // Without agreement an AgreementDialog is shown, and its accept callback ticks the
            // check and then starts the purchase.
            if (!binding.imageTwo.isSelected()) {
                final class AgreementAcceptedCallback extends Lambda implements Function0 {
                    public final void onAccepted() {
                        binding.imageTwo.setSelected(true);
                        RewardActivity.access$startPurchase(activity, goods);
                    }

                    @Override
                    public Object invoke() {
                        onAccepted();
                        return Unit.INSTANCE;
                    }

                    public AgreementAcceptedCallback() {
                        super(0);
                    }
                }
                new AgreementDialog(activity, new AgreementAcceptedCallback()).show();
                // The return keeps the purchase from starting until the dialog is accepted.
                return;
            }
            activity.startPurchase(goods);
        }
    }

    /**
     * Reports each pay message, using empty strings when there are no goods, no goods id or no
     * message.
     */
    public static final void onPayMessage(RewardActivity activity, String message) {
        ReportBundleBuilder report = new ReportBundleBuilder();
        report.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        report.setEventCategory(activity.getPaymentType());
        VipGoods vipGoods = activity.selectedGoods;
        String goodsId;
        if (vipGoods == null || (goodsId = vipGoods.getGoodsId()) == null) {
            goodsId = "";
        }
        report.setDeviceId(goodsId);
        report.setContent(message == null ? "" : message);
        report.build().report();
    }

    /**
     * When the selected goods count as paid, radioFirst is hidden and radioSecond is forced on;
     * otherwise radioFirst is shown again and the current check is left unchanged.
     */
    public final void updateBuyState() {
        VipGoodsViewModel viewModel = getViewModel();
        VipGoods vipGoods = this.selectedGoods;
        String str = "";
        if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                str = goodsId;
            }
        }
        // Checking radioSecond fires the radio group's listener, so onPaymentChannelChanged
        // updates paymentChannel as a side effect.
        if (viewModel.isPaidGoods(str)) {
            ((ContainerGuideBinding) this.binding).radioFirst.setVisibility(8);
            ((ContainerGuideBinding) this.binding).radioSecond.setChecked(true);
        } else {
            ((ContainerGuideBinding) this.binding).radioFirst.setVisibility(0);
        }
    }

    /**
     * The result comes back through the goods LiveData to onGoodsLoaded, so observeViewModel has
     * to be registered first, as onViewBound does.
     */
    public final void refreshGoods() {
        getViewModel().loadGoodsGroups();
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingDecoration();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the configured size is read in dp for both the
     * title and the caption.
     */
    public final void applyTextStyle() {
        int size = AppConfig.INSTANCE.getTitleTextSize();
        ((ContainerGuideBinding) this.binding).titleText.setTextSize(1, (float) size);
        ((ContainerGuideBinding) this.binding).captionText.setTextSize(1, (float) size);
        ((ContainerGuideBinding) this.binding).titleText.setText(AppConfig.INSTANCE.getServerUrl());
    }

    /**
     * isPurchased is only forwarded to the confirmation dialog; the direct purchase path does not
     * use it.
     */
    public final void checkGoodsAndPurchase(boolean isPurchased, VipGoods goods) {
        // A stored value of 1 sends the user through the confirmation dialog; a missing key reads
        // as 0 and leads to a direct purchase.
        if (StorageFacade.INSTANCE.readIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            if (goods != null) {
                showConfirmDialog(isPurchased, goods);
            }
        } else if (goods != null) {
            String it = goods.getGoodsId();
            if (it != null) {
                // This path parses a fixed decoded channel instead of paymentChannel, and it is
                // skipped when the goods have no id.
                getViewModel().purchaseGoods(this, Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})), it);
            }
        }
    }

    /**
     * Creates the player on first access; onDestroy and onResume call this too, so a player can be
     * created even when the horn is off.
     */
    public final SoundPlayer getSoundPlayer() {
        return (SoundPlayer) this.timer.getValue();
    }

    @Override
    public ContainerGuideBinding inflateBinding(LayoutInflater inflater) {
        return ContainerGuideBinding.inflate(inflater);
    }

    /**
     * -1 is RESULT_OK; every other path sets 10000, which the caller receives as the result code.
     */
    public final void setResultAndFinish(boolean success) {
        if (success) {
            setResult(-1);
        } else {
            setResult(10000);
        }
        finish();
    }

    /**
     * All five observers are bound to this activity's lifecycle, so they stop at destruction
     * without being removed by hand.
     */
    public final void observeViewModel() {
        getViewModel().getGoodsLiveData().observe(this, goods -> onGoodsLoaded(this, goods));
        getViewModel().getDialogLiveData().observe(this, success -> onPurchaseSuccess(this, success));
        getViewModel().getPayingLiveData().observe(this, paying -> onPayingChanged(this, paying));
        getViewModel().getMessageLiveData().observe(this, message -> onPayMessage(this, message));
        getViewModel().getLoginSuccessLiveData().observe(this, success -> onLoginSuccess(this, success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ContainerGuideBinding) this.binding).animationView.cancelAnimation();
        // Releases the sound player after the animation is cancelled; because getSoundPlayer is
        // lazy, this call creates a player if none existed.
        getSoundPlayer().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK, 24 is KEYCODE_VOLUME_UP and 25 is KEYCODE_VOLUME_DOWN; the
        // volume keys move STREAM_MUSIC by one step with no UI flags.
        if (keyCode != 4) {
            if (keyCode == 24) {
                this.audioManager.adjustStreamVolume(this.audioStream, 1, 0);
                return true;
            }
            if (keyCode == 25) {
                this.audioManager.adjustStreamVolume(this.audioStream, -1, 0);
                return true;
            }
        } else {
            // The back key reports the same event and takes the same branches as onCloseClicked.
            ExtendedConfigBuilder closeEvent = new ExtendedConfigBuilder();
            closeEvent.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeEvent.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            closeEvent.setEndpoint(getPaymentType());
            closeEvent.build().report();
            if (OneKeyLogin.INSTANCE.isLoginValid()) {
                setResultAndFinish$default(this, false, 1, null);
            } else {
                showPurchaseDialog();
            }
        }
        // Every key code returns true, so no key reaches the default handling, and the back key
        // never closes the screen through the framework.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the horn is on, imageFour is shown as the paused indicator, and both the animation
        // and the sound stop while the screen is not in the foreground.
        if (this.showHornAudio) {
            ((ContainerGuideBinding) this.binding).imageFour.setVisibility(0);
            ((ContainerGuideBinding) this.binding).animationView.pauseAnimation();
            getSoundPlayer().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only if the player is not already playing, and imageFour is hidden
        // again in that case.
        if (this.showHornAudio && !getSoundPlayer().isPlaying()) {
            ((ContainerGuideBinding) this.binding).imageFour.setVisibility(8);
            ((ContainerGuideBinding) this.binding).animationView.playAnimation();
            getSoundPlayer().play();
        }
    }

    /**
     * Chooses between two retention dialogs according to ResourceDao. Each one finishes with
     * result 10000 when dismissed, and each starts a purchase on its positive action.
     */
    public final void showPurchaseDialog() {
        if (ResourceDao.Companion.get().shouldShowPennyPurchaseDialog()) {
            VipGoods primaryGoods = getViewModel().findPrimaryGoods();
            // When there are no primary goods the activity finishes without calling setResult, so
            // the caller gets the framework default, RESULT_CANCELED.
            if (primaryGoods == null) {
                finish();
                return;
            }
            final class ChannelSelectedCallback extends Lambda implements Function1 {
                public final void onChannelSelected(String channel) {
                    // The channel string chosen in CheckoutDialog is parsed as an int, so the
                    // dialog must hand back a numeric string.
                    RewardActivity.access$getViewModel(RewardActivity.this).purchaseGoods(RewardActivity.this, Integer.parseInt(channel), primaryGoods.getGoodsId());
                }

                @Override
                public Object invoke(Object o) {
                    onChannelSelected((String) o);
                    return Unit.INSTANCE;
                }

                public ChannelSelectedCallback() {
                    super(1);
                }
            }
            final class PennyDialogDismissCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onPennyDialogDismissed();
                    return Unit.INSTANCE;
                }

                public final void onPennyDialogDismissed() {
                    RewardActivity.access$setResultAndFinish(RewardActivity.this, false);
                }

                public PennyDialogDismissCallback() {
                    super(0);
                }
            }
            // purchaseSource is passed on so that CheckoutDialog can receive the launch origin.
            new CheckoutDialog(this, primaryGoods, new ChannelSelectedCallback(), new PennyDialogDismissCallback(), this.purchaseSource).show();
        } else {
            VipGoods goods = getViewModel().findDetainedGoods();
            // The same early finish without a result applies when there are no detained goods.
            if (goods == null) {
                finish();
                return;
            }
            final class FallbackDialogConfirmCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onFallbackConfirmed();
                    return Unit.INSTANCE;
                }

                public final void onFallbackConfirmed() {
                    // Confirming ticks the agreement check and then goes through
                    // checkGoodsAndPurchase, which may show a further confirmation dialog.
                    boolean isPurchased = RewardActivity.access$getViewModel(RewardActivity.this).isPaidGoods(goods.getGoodsId());
                    ((ContainerGuideBinding) RewardActivity.access$getBinding(RewardActivity.this)).imageTwo.setSelected(true);
                    RewardActivity.access$checkGoodsAndPurchase(RewardActivity.this, isPurchased, goods);
                }

                public FallbackDialogConfirmCallback() {
                    super(0);
                }
            }
            final class FallbackDialogDismissCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onFallbackDismissed();
                    return Unit.INSTANCE;
                }

                public final void onFallbackDismissed() {
                    RewardActivity.access$setResultAndFinish(RewardActivity.this, false);
                }

                public FallbackDialogDismissCallback() {
                    super(0);
                }
            }
            new VipPurchaseDialog2(this, goods, new FallbackDialogConfirmCallback(), new FallbackDialogDismissCallback()).show();
        }
    }

    /**
     * Returns one of two decoded labels depending on whether paymentChannel equals a decoded
     * constant; the analytics reports use it as the payment type.
     */
    public final String getPaymentType() {
        return Intrinsics.areEqual(this.paymentChannel, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void setupViews() {
        int textColor = ContextCompat.getColor(this, R.color.miDnEuD);
        int subtitleTextColor = ContextCompat.getColor(this, R.color.ogzasyamn);
        int sWBackgroundColor = ContextCompat.getColor(this, R.color.sEoiy);
        int titleCongfigTextColor = ContextCompat.getColor(this, R.color.cysaTro);
        String apiSubtitle = AppConfig.INSTANCE.getApiKey();
        // This is the form a switch on strings takes: hashCode picks a case and equals confirms
        // it, and a value matching none of the cases leaves imageOne unchanged.
        switch (apiSubtitle.hashCode()) {
            case 50:
                if (apiSubtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ((ContainerGuideBinding) this.binding).imageOne.setImageResource(R.drawable.li);
                }
                break;
            case 51:
                if (apiSubtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ((ContainerGuideBinding) this.binding).imageOne.setImageResource(R.drawable.zon);
                }
                break;
            case 52:
                if (apiSubtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ((ContainerGuideBinding) this.binding).imageOne.setImageResource(R.drawable.mnyznod);
                }
                break;
            case 53:
                if (apiSubtitle.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ((ContainerGuideBinding) this.binding).imageOne.setImageResource(R.drawable.sn);
                }
                break;
            default:
                break;
        }
        // Every value except one decoded constant switches to the alternate theme, which changes
        // the backgrounds, text colours, radio button drawables and the adapter's card style.
        if (!Intrinsics.areEqual(apiSubtitle, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ((ContainerGuideBinding) this.binding).scrollView.setBackgroundResource(R.drawable.ogzasyamn);
            ((ContainerGuideBinding) this.binding).bodyText.setTextColor(textColor);
            ((ContainerGuideBinding) this.binding).subtitleText.setTextColor(subtitleTextColor);
            ((ContainerGuideBinding) this.binding).radioSecond.setTextColor(textColor);
            ((ContainerGuideBinding) this.binding).radioFirst.setTextColor(textColor);
            ((ContainerGuideBinding) this.binding).containerLayout.setBackgroundColor(sWBackgroundColor);
            ((ContainerGuideBinding) this.binding).radioSecond.setButtonDrawable(R.drawable.dssE);
            ((ContainerGuideBinding) this.binding).radioFirst.setButtonDrawable(R.drawable.dssE);
            ((ContainerGuideBinding) this.binding).titleText.setTextColor(titleCongfigTextColor);
            ((ContainerGuideBinding) this.binding).captionText.setTextColor(titleCongfigTextColor);
            // The card style is set before the adapter is attached further down, which happens
            // before any goods are bound.
            getAdapter().useCardStyle = true;
        }
        applyTextStyle();
        RecyclerView recyclerView = ((ContainerGuideBinding) this.binding).recyclerView;
        // 0 is LinearLayoutManager.HORIZONTAL, so the goods scroll sideways and are not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView.setAdapter(getAdapter());
        // Item clicks go to onGoodsItemClick, which updates both the selection and the buy state.
        getAdapter().setOnItemClickListener((adapter, view, position) -> onGoodsItemClick(this, adapter, view, position));
        // The horn UI (animation, banner toggle and sound) is set up only when showHornAudio is
        // true; otherwise the banner is hidden and the player is never loaded here.
        if (this.showHornAudio) {
            ((ContainerGuideBinding) this.binding).animationView.post(() -> startHornAnimation(this));
            ((ContainerGuideBinding) this.binding).bannerLayout.setVisibility(0);
            // Toggles horn audio playback; the flag tracks whether it is currently paused.
            final class SoundToggleClickCallback extends Lambda implements Function1 {
                public final void onSoundToggleClick(View view) {
                    if (RewardActivity.access$getAgreed(RewardActivity.this)) {
                        ((ContainerGuideBinding) RewardActivity.access$getBinding(RewardActivity.this)).imageFour.setVisibility(8);
                        RewardActivity.access$getSoundPlayer(RewardActivity.this).play();
                        ((ContainerGuideBinding) RewardActivity.access$getBinding(RewardActivity.this)).animationView.playAnimation();
                        RewardActivity.access$setAgreed(RewardActivity.this, false);
                    } else {
                        ((ContainerGuideBinding) RewardActivity.access$getBinding(RewardActivity.this)).imageFour.setVisibility(0);
                        RewardActivity.access$getSoundPlayer(RewardActivity.this).pause();
                        ((ContainerGuideBinding) RewardActivity.access$getBinding(RewardActivity.this)).animationView.pauseAnimation();
                        RewardActivity.access$setAgreed(RewardActivity.this, true);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    onSoundToggleClick((View) o);
                    return Unit.INSTANCE;
                }

                public SoundToggleClickCallback() {
                    super(1);
                }
            }
            // The banner tap is debounced with ClickDebouncer's default interval, so quick
            // repeated taps do not toggle the sound more than once.
            ClickDebouncer.debounceClick$default(((ContainerGuideBinding) this.binding).bannerLayout, 0L, new SoundToggleClickCallback(), 1,
                    null);
            // Loads the sound here; playback starts in onResume, which runs after this setup.
            getSoundPlayer().load();
        } else {
            ((ContainerGuideBinding) this.binding).bannerLayout.setVisibility(8);
        }
    }

    @Override
    public void onViewBound(ContainerGuideBinding viewBinding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.configureWindow(this);
        // A missing extra gives 0, which startPurchase treats as the first report source.
        this.purchaseSource = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        AudioManager manager = (AudioManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.audioManager = manager;
        // Requests permanent focus (AUDIOFOCUS_GAIN) for STREAM_MUSIC without a focus-change
        // listener, so focus loss is not handled by this screen.
        manager.requestAudioFocus(null, this.audioStream, 1);
        viewBinding.captionText.setText(getResources().getString(R.string.ouEosg));
        viewBinding.headerText.setText(AppConfig.INSTANCE.getUserAgent());
        // headerText acts as the buy button; its text comes from AppConfig.
        viewBinding.headerText.setOnClickListener(view -> onBuyClick(this, viewBinding, view));
        viewBinding.imageThree.setOnClickListener(view -> onCloseClicked(this, view));
        viewBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChannelChanged(this, group, checkedId));
        viewBinding.captionText.setOnClickListener(view -> onHelpClick(this, view));
        // The selection set here is replaced by isDefaultSelected a few lines below, which decides
        // the starting agreement state.
        viewBinding.imageTwo.setSelected(true);
        viewBinding.imageTwo.setOnClickListener(view -> onAgreementCheckClick(viewBinding, view));
        // The check is hidden when compression is disabled, but its selected state still decides
        // in onBuyClick whether the agreement dialog appears.
        if (!AppConfig.INSTANCE.isCompressionEnabled()) {
            viewBinding.imageTwo.setVisibility(8);
            viewBinding.titleText.setVisibility(8);
            viewBinding.captionText.setVisibility(8);
        }
        boolean isSelected = AppConfig.INSTANCE.isDefaultSelected();
        viewBinding.imageTwo.setSelected(isSelected);
        // The order matters: setupViews attaches the adapter, observeViewModel registers the
        // observers, and only then does refreshGoods request the data that onGoodsLoaded consumes.
        setupViews();
        observeViewModel();
        refreshGoods();
        ConfigBuilder event = new ConfigBuilder();
        event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.build().report();
    }

    public final VipGoodsAdapter getAdapter() {
        return (VipGoodsAdapter) this.goodsAdapter.getValue();
    }

    public final VipGoodsViewModel getViewModel() {
        return (VipGoodsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Paid goods go through checkGoodsAndPurchase, while the other goods are bought at once on the
     * current paymentChannel. The reports below are sent in both cases.
     */
    public final void startPurchase(VipGoods goods) {
        boolean isPurchased = getViewModel().isPaidGoods(goods.getGoodsId());
        if (isPurchased) {
            checkGoodsAndPurchase(isPurchased, goods);
        } else {
            // Integer.parseInt throws NumberFormatException if paymentChannel is not numeric.
            getViewModel().purchaseGoods(this, Integer.parseInt(this.paymentChannel), goods.getGoodsId());
        }
        ExtendedConfigBuilder event = new ExtendedConfigBuilder();
        event.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        event.setEndpoint(getPaymentType());
        event.build().report();
        // Only purchase sources 0 and 1 send an extra report, each with its own decoded labels;
        // any other source sends nothing more.
        switch (this.purchaseSource) {
            case 0:
                ReportBundleBuilder firstReport = new ReportBundleBuilder();
                firstReport.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
                firstReport.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                firstReport.setBuildNumber(getPaymentType());
                firstReport.build().report();
                return;
            case 1:
                ReportBundleBuilder secondReport = new ReportBundleBuilder();
                secondReport.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
                secondReport.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                secondReport.setBuildNumber(getPaymentType());
                secondReport.build().report();
                return;
            default:
                return;
        }
    }

    public final void showConfirmDialog(boolean isPurchased, VipGoods goods) {
        // PurchaseAction receives isPurchased, this activity and the goods, and runs the purchase
        // when the dialog is confirmed.
        new PayDialog(this, goods, false, new PurchaseAction(isPurchased, this, goods), RewardActivity$showConfirmDialog$2.INSTANCE, 4, null).show();
    }
}
