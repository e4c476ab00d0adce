/*
 * Shows a VIP goods purchase screen with a horizontal goods list, two payment-method radios, an
 * agreement icon and a buy button, and reports each user step through the report builders.
 * onBindingCreated wires views and listeners, then runs initRecyclerView, observeViewModel and
 * loadGoodsList in that order, so the adapter exists before the view model's goods LiveData
 * reaches onGoodsListLoaded. The mutable fields selectedGoods and paymentMethod are shared by the
 * click handlers, the LiveData observers and the dialog callbacks; refreshPayState,
 * onPaymentMethodChecked and the pay dialog callback all rewrite paymentMethod. Purchases pass
 * through onGoodsClick, dispatchPurchase or startPurchaseFlow, then go either to
 * VipGoodsViewModel.purchaseGoods or to a PayDialog. Leaving by the back key or the close icon
 * finishes with a result when login is valid, and otherwise shows a payment dialog first.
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

import ad.loader.impl.StringDecoder;
import app.feature.api.ResourceDao;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.AnalyticsEvents;
import app.cleanup.core.ui.anim.PulseAnimator;
import app.base.core.util.common.ToastHelper;
import app.feature.api.ScreenConfig;
import app.config.AppConfig;
import app.guide.binding.ScrollGuideBinding;
import app.cache.registry.login.OneKeyLogin;
import app.vip.ui.AgreementDialog;
import app.vip.ui.CheckoutDialog;
import app.vip.ui.PayDialog;
import app.vip.ui.GoodsAdapter;
import app.vip.ui.VipGoodsViewModel;
import app.vip.ui.VipPayDialog;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SpanUtils;
import common.kit.core.util.ActivityHelper;

import lib.prefs.core.store.PreferenceStore;

import trade.cleanup.matrices.base.util.HandlerUtilsKt;
import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/**
 * Views are reached through the inherited binding field, cast to ScrollGuideBinding, which
 * inflateBinding creates with ScrollGuideBinding.inflate.
 */
public final class RewardVideoActivity extends BaseBindingActivity<ScrollGuideBinding> {
    /**
     * Goods the buy button acts on. It is null until the first non-empty goods list arrives, and
     * again after a click on a list item that is not a VipGoods; readers fall back to an empty id
     * when it is null.
     */
    public VipGoods selectedGoods;
    /**
     * Entry type read from the launching intent (default 0); it is passed to CheckoutDialog and
     * decides whether onGoodsClick sends an extra report.
     */
    public int entryType;
    /**
     * Assigned in onBindingCreated from the system service; onKeyDown throws an
     * uninitialized-property exception if a volume key arrives while it is still null.
     */
    public AudioManager audioManager;
    /**
     * ViewModelLazy that creates or fetches VipGoodsViewModel from this activity's store on the
     * first getViewModel call.
     */
    public final Lazy viewModelDelegate;
    /**
     * Lazily built GoodsAdapter; the first getGoodsAdapter call creates it from
     * GoodsAdapterInitializer.
     */
    public final Lazy adapter$delegate;
    /**
     * Current payment method string. onGoodsClick passes it to Integer.parseInt for unowned goods,
     * so it must hold an integer string when such a purchase starts.
     */
    public String paymentMethod;
    /**
     * Feature screen to open after login success; the default -1 means none, and
     * openFeatureActivity then finishes through finishWithResult$default.
     */
    public int featureId;
    /**
     * The same stream is used for audio focus and for the volume-key adjustments.
     */
    public final int audioStream;

    /**
     * Only builds delegates: the view model and adapter are created later on first access, so
     * nothing here touches views or the intent.
     */
    public RewardVideoActivity() {
        new LinkedHashMap<>();
        ActivityFactoryProvider factoryProducer = new ActivityFactoryProvider(this);
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipGoodsViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        adapter$delegate = LazyKt.lazy(GoodsAdapterInitializer.INSTANCE);
        paymentMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
        featureId = -1;
        audioStream = AudioManager.STREAM_MUSIC;
    }

    /**
     * Static accessors that let the local Lambda classes in showPaymentDialog read and write
     * paymentMethod.
     */
    public static final void access$setPaymentMethod(RewardVideoActivity activity, String method) {
        activity.paymentMethod = method;
    }

    public static final String access$getPaymentMethod(RewardVideoActivity activity) {
        return activity.paymentMethod;
    }

    /**
     * Toggles the agreement icon; onBuyClick treats the selected state as accepted.
     */
    public static final void onAgreementIconClick(ScrollGuideBinding binding, View view) {
        ImageView imageOne = binding.imageOne;
        imageOne.setSelected(!imageOne.isSelected());
    }

    /**
     * Used by the dismiss callbacks; passing false makes finishWithResult set result 10000.
     */
    public static final void access$finishWith(RewardVideoActivity activity, boolean z) {
        activity.finishWithResult(z);
    }

    /**
     * Observer for the paying LiveData: it shows a toast only for true, and false does nothing.
     */
    public static final void onPayingChanged(RewardVideoActivity activity, Boolean paying) {
        if (paying) {
            ToastHelper.showToast$default(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0, 4, null);
        }
    }

    /**
     * Reports a pay message with the current channel and the selected goods id, putting empty
     * strings in place of missing goods, a missing id or a null message.
     */
    public static final void onPayMessage(RewardVideoActivity activity, String message) {
        ReportBundleBuilder builder = new ReportBundleBuilder();
        builder.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setEventCategory(activity.getPaymentChannel());
        VipGoods vipGoods = activity.selectedGoods;
        String goodsId;
        if (vipGoods == null || (goodsId = vipGoods.getGoodsId()) == null) {
            goodsId = "";
        }
        builder.setDeviceId(goodsId);
        builder.setContent(message == null ? "" : message);
        builder.build().report();
    }

    /**
     * Observer for the goods LiveData. A null or empty list is ignored, which leaves
     * selectedGoods, the adapter and the radios unchanged.
     */
    public static final void onGoodsListLoaded(RewardVideoActivity activity, List list) {
        if (list != null && !list.isEmpty()) {
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configBuilder.build().report();
            // A list of exactly two goods gets an edge spacing decoration in addition to the
            // trailing one added in initRecyclerView.
            if (list.size() == 2) {
                ((ScrollGuideBinding) activity.binding).listView.addItemDecoration(activity.createEdgeDecoration());
            }
            // The first goods is preselected to match adapter position 0, which is set below.
            activity.selectedGoods = (VipGoods) CollectionsKt.first(list);
            VipGoodsViewModel viewModel = activity.getViewModel();
            VipGoods vipGoods = activity.selectedGoods;
            String str = "";
            if (vipGoods != null) {
                String goodsId = vipGoods.getGoodsId();
                if (goodsId != null) {
                    str = goodsId;
                }
            }
            // The extra analytics event is logged only when the preselected goods counts as paid
            // according to isPaidGoods.
            if (viewModel.isPaidGoods(str)) {
                AnalyticsEvents.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, null, null, null,
                        null, null, null, null, 4094, null);
            }
            activity.getGoodsAdapter().setList(list);
            activity.getGoodsAdapter().setSelectedPosition(0);
            // Runs after the selection so that the radio visibility matches the preselected goods.
            activity.refreshPayState();
        }
    }

    /**
     * Item click listener registered in initRecyclerView. It takes selectedGoods from the clicked
     * position, reports the click with the channel, moves the highlight when the adapter is a
     * GoodsAdapter, and refreshes the payment radios.
     */
    public static final void onItemClick(RewardVideoActivity activity, BaseQuickAdapter baseListAdapter, View view, int i) {
        Object item = baseListAdapter.getData().get(i);
        // A non-VipGoods item leaves selectedGoods null, and onBuyClick then does nothing.
        activity.selectedGoods = item instanceof VipGoods ? (VipGoods) item : null;
        ExtendedConfigBuilder configBuilder = new ExtendedConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.setEndpoint(activity.getPaymentChannel());
        configBuilder.build().report();
        GoodsAdapter goodsAdapter = baseListAdapter instanceof GoodsAdapter ? (GoodsAdapter) baseListAdapter : null;
        if (goodsAdapter != null) {
            goodsAdapter.setSelectedPosition(i);
        }
        activity.refreshPayState();
    }

    public static final ViewBinding access$getBinding(RewardVideoActivity activity) {
        return activity.binding;
    }

    // Applies the default value true for the first argument when bit 0 of the mask is set.
    public static void finishWithResult$default(RewardVideoActivity rewardVideoActivity, boolean z, int i, Object obj) {
        // Every caller here passes false with mask 1, so z becomes true and finishWithResult sets
        // result -1 rather than 10000.
        if ((i & 1) != 0) {
            z = true;
        }
        rewardVideoActivity.finishWithResult(z);
    }

    /**
     * Observer for login success. The Boolean is never inspected, so any emitted value sends the
     * report and then calls openFeatureActivity.
     */
    public static final void onLoginSuccess(RewardVideoActivity activity, Boolean success) {
        ReportBundleBuilder builder = new ReportBundleBuilder();
        builder.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setEventCategory(activity.getPaymentChannel());
        VipGoods vipGoods = activity.selectedGoods;
        String str = "";
        if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                str = goodsId;
            }
        }
        builder.setDeviceId(str);
        builder.build().report();
        activity.openFeatureActivity();
    }

    public static final void access$delegatePurchase(RewardVideoActivity rewardVideoActivity, String str, boolean z, VipGoods vipGoods) {
        rewardVideoActivity.dispatchPurchase(str, z, vipGoods);
    }

    public static final void access$onGoodsClick(RewardVideoActivity activity, VipGoods vipGoods) {
        activity.onGoodsClick(vipGoods);
    }

    /**
     * Observer for the dialog LiveData. On true it shows a toast and finishes; the $default call
     * with mask 1 turns the passed false into true, so the result is -1.
     */
    public static final void onPayCancelled(RewardVideoActivity activity, Boolean cancelled) {
        if (cancelled) {
            ToastHelper.showToast$default(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            finishWithResult$default(activity, false, 1, null);
        }
    }

    public static final VipGoodsViewModel access$getViewModel(RewardVideoActivity rewardVideoActivity) {
        return rewardVideoActivity.getViewModel();
    }

    // The same accessors under the names the pay dialogs' purchase actions use.
    public static final VipGoodsViewModel getViewModelFrom(RewardVideoActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Returns paymentMethod, not a goods id.
     */
    public static final String getDefaultGoodsId(RewardVideoActivity activity) {
        return activity.paymentMethod;
    }

    /**
     * Radio listener that maps each of the two radio ids to its payment method string; any other
     * id leaves paymentMethod unchanged. It also fires when refreshPayState or the pay dialog
     * callback checks a radio in code.
     */
    public static final void onPaymentMethodChecked(RewardVideoActivity activity, RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_first) {
            activity.paymentMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (checkedId == R.id.radio_second) {
            activity.paymentMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Buy button handler, which does nothing without selected goods. If the agreement icon is not
     * selected, the purchase waits for the accept callback of AgreementDialog; that callback
     * selects the icon, then calls onGoodsClick with the goods captured at click time.
     */
    public static final void onBuyClick(RewardVideoActivity activity, ScrollGuideBinding binding, View view) {
        VipGoods vipGoods = activity.selectedGoods;
        if (vipGoods != null) {
            if (!binding.imageOne.isSelected()) {
                // Runs once the agreement has been accepted in the dialog
                final class AgreementAccepted extends Lambda implements Function0 {
                    public final void invokeAction() {
                        binding.imageOne.setSelected(true);
                        RewardVideoActivity.access$onGoodsClick(activity, vipGoods);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public AgreementAccepted() {
                        super(0);
                    }
                }
                new AgreementDialog(activity, new AgreementAccepted()).show();
                // Returning here keeps the purchase from starting before the dialog is accepted.
                return;
            }
            activity.onGoodsClick(vipGoods);
        }
    }

    /**
     * Opens the notice URL from ScreenConfig's service holder through
     * ExternalLinkUtils.openDefault.
     */
    public static final void onAgreementTextClick(RewardVideoActivity activity, View view) {
        String url = ScreenConfig.SERVICE_HOLDER.get().getNotice(activity);
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, activity, url, false, 4, null);
    }

    /**
     * Close icon handler with the same flow as the back key in onKeyDown. It reports the close,
     * then finishes with result -1 when OneKeyLogin reports a valid login, and otherwise shows
     * showPaymentDialog without finishing.
     */
    public static final void onCloseClick(RewardVideoActivity activity, View view) {
        ExtendedConfigBuilder configBuilder = new ExtendedConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.setEndpoint(activity.getPaymentChannel());
        configBuilder.build().report();
        if (OneKeyLogin.INSTANCE.isLoginValid()) {
            finishWithResult$default(activity, false, 1, null);
        } else {
            activity.showPaymentDialog();
        }
    }

    /**
     * Opens a PayDialog whose purchase action receives the method string, the owned flag and the
     * goods; dispatchPurchase uses it when the stored preference equals 1.
     */
    public final void showGoodsDialog(String str, boolean z, VipGoods vipGoods) {
        new PayDialog(this, vipGoods, false, new VipGoodsIdPurchaseAction(z, this, vipGoods, str), RewardVideoActivity$showGoodsDialog$2.INSTANCE, 4, null).show();
    }

    @Override
    public void onBindingCreated(ScrollGuideBinding scrollGuideBinding, Bundle bundle) {
        ActivityHelper.register(this);
        ActivityHelper.inject(this);
        this.entryType = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0
        );
        this.featureId = getIntent().getIntExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1
        );
        Object systemService = getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (systemService != null) {
            this.audioManager = (AudioManager) systemService;
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 != null) {
                // The last argument 1 is AUDIOFOCUS_GAIN; the listener is null, so later focus
                // changes are not observed.
                audioManager2.requestAudioFocus(null, this.audioStream, 1);
                scrollGuideBinding.subtitleText.setText(
                        getResources().getString(R.string.vip_agreement)
                );

                scrollGuideBinding.headerText.setText(AppConfig.INSTANCE.getUserAgent());
                // The header text serves as the buy button.
                scrollGuideBinding.headerText.setOnClickListener(view -> onBuyClick(this, scrollGuideBinding, view));

                scrollGuideBinding.imageTwo.setOnClickListener(view -> onCloseClick(this, view));

                // Builds three spans in one block (normal colour, highlight colour, normal
                // colour), and create() applies them to bodyText.
                SpanUtils of = SpanUtils.with(scrollGuideBinding.bodyText);
                of.append(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                of.setForegroundColor(ContextCompat.getColor(this, R.color.span_normal));
                // With isSp set to true, the size is 18sp.
                of.setFontSize(18, true);
                of.append(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                of.setForegroundColor(ContextCompat.getColor(this, R.color.span_highlight));
                of.setFontSize(18, true);
                of.append(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                of.setForegroundColor(ContextCompat.getColor(this, R.color.span_normal));
                of.setFontSize(18, true);
                of.create();

                scrollGuideBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentMethodChecked(this, group, checkedId));

                scrollGuideBinding.subtitleText.setOnClickListener(view -> onAgreementTextClick(this, view));
                // This initial selection is overwritten below by isEquityEnabled, so the icon's
                // starting state follows AppConfig.
                scrollGuideBinding.imageOne.setSelected(true);

                scrollGuideBinding.imageOne.setOnClickListener(view -> onAgreementIconClick(scrollGuideBinding, view));

                // When compression is disabled, the agreement icon, hint and subtitle are hidden,
                // but the icon's selected state is still set below and onBuyClick still checks it.
                if (!AppConfig.INSTANCE.isCompressionEnabled()) {
                    scrollGuideBinding.imageOne.setVisibility(View.GONE);
                    scrollGuideBinding.hintText.setVisibility(View.GONE);

                    scrollGuideBinding.subtitleText.setVisibility(View.GONE);
                }
                scrollGuideBinding.imageOne.setSelected(AppConfig.INSTANCE.isEquityEnabled());
                // The order matters: the layout manager and adapter exist before the observers are
                // registered and the goods are requested, because onGoodsListLoaded writes into
                // both.
                initRecyclerView();
                observeViewModel();

                loadGoodsList();

                ConfigBuilder configBuilder = new ConfigBuilder();
                configBuilder.setTokenText(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                configBuilder.build().report();

                // Starts the header pulse after 300 ms; onDestroy stops it.
                HandlerUtilsKt.postDelayed$default(this, 300L, null, new PulseHeaderAction(scrollGuideBinding), 2, null);

                // Unit 2 is COMPLEX_UNIT_SP, so these 10sp sizes replace the DIP size that
                // applyTextSize set during initRecyclerView.
                scrollGuideBinding.hintText.setTextSize(2, 10.0f);

                scrollGuideBinding.subtitleText.setTextSize(2, 10.0f);
                return;

            }
            Intrinsics.throwUninitializedPropertyAccessException(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            throw null;
        }
        // Reached only when getSystemService returned null.
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Called from the pay dialog callback with the chosen method string. A string equal to the
     * first decoded constant is parsed and purchased directly. Otherwise a stored preference value
     * of 1 opens showGoodsDialog, and any other value buys with a fixed decoded method. Null goods
     * or a null goods id does nothing in every branch.
     */
    public final void dispatchPurchase(String str, boolean z, VipGoods vipGoods) {
        if (Intrinsics.areEqual(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (vipGoods != null) {
                String goodsId = vipGoods.getGoodsId();
                if (goodsId != null) {
                    getViewModel().purchaseGoods(this, Integer.parseInt(str), goodsId);
                }
            }
        } else if (PreferenceStore.getInstance().getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) ==
                1) {
            if (vipGoods != null) {
                showGoodsDialog(str, z, vipGoods);
            }
        } else if (vipGoods != null) {
            String goodsId2 = vipGoods.getGoodsId();
            if (goodsId2 != null) {
                getViewModel().purchaseGoods(this, Integer.parseInt(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                ), goodsId2);
            }
        }
    }

    /**
     * ResourceDao chooses between CheckoutDialog with the primary goods and VipPayDialog with the
     * default goods. If the chosen goods is missing, the activity calls plain finish() without
     * setting a result.
     */
    public final void showPaymentDialog() {
        if (ResourceDao.Companion.get().shouldShowPennyPurchaseDialog()) {
            VipGoods findPrimaryGoods = getViewModel().findPrimaryGoods();
            if (findPrimaryGoods == null) {
                finish();
                return;
            }
            // Buys the primary goods with the method string the dialog returns, parsed as an
            // integer.
            final class PriceSelected extends Lambda implements Function1 {
                public final void onResult(String str) {
                    RewardVideoActivity.access$getViewModel(RewardVideoActivity.this)
                            .purchaseGoods(RewardVideoActivity.this, Integer.parseInt(str), findPrimaryGoods.getGoodsId());
                }

                @Override
                public Object invoke(Object obj) {
                    onResult((String) obj);
                    return Unit.INSTANCE;
                }

                public PriceSelected() {
                    super(1);
                }
            }
            // Dismissing the checkout finishes with false, which gives result 10000.
            final class CheckoutDismissed extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    RewardVideoActivity.access$finishWith(RewardVideoActivity.this, false);
                }

                public CheckoutDismissed() {
                    super(0);
                }
            }
            new CheckoutDialog(this, findPrimaryGoods, new PriceSelected(), new CheckoutDismissed(), this.entryType).show();
        } else {
            VipGoods findDefaultGoods = getViewModel().findDefaultGoods();
            if (findDefaultGoods == null) {
                finish();
                return;
            }
            // The owned flag and the current method are captured before the dialog opens; the
            // callback reads paymentMethod again after updating it.
            boolean isOwned = getViewModel().isPaidGoods(findDefaultGoods.getGoodsId());
            String method = this.paymentMethod;
            final class PayMethodSelected extends Lambda implements Function1 {
                public final void onResult(String str) {
                    // Syncs the radio and paymentMethod with the dialog's choice and marks the
                    // agreement as accepted, then hands off to dispatchPurchase. Checking a radio
                    // also fires onPaymentMethodChecked.
                    if (Intrinsics.areEqual(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ((ScrollGuideBinding) RewardVideoActivity.access$getBinding(RewardVideoActivity.this)).radioFirst.setChecked(true);
                        RewardVideoActivity.access$setPaymentMethod(RewardVideoActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        ((ScrollGuideBinding) RewardVideoActivity.access$getBinding(RewardVideoActivity.this)).radioSecond.setChecked(true);
                        RewardVideoActivity.access$setPaymentMethod(RewardVideoActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ((ScrollGuideBinding) RewardVideoActivity.access$getBinding(RewardVideoActivity.this)).imageOne.setSelected(true);
                    RewardVideoActivity rewardVideoActivity = RewardVideoActivity.this;
                    RewardVideoActivity.access$delegatePurchase(rewardVideoActivity, RewardVideoActivity.access$getPaymentMethod(rewardVideoActivity), isOwned, findDefaultGoods);
                }

                @Override
                public Object invoke(Object obj) {
                    onResult((String) obj);
                    return Unit.INSTANCE;
                }

                public PayMethodSelected() {
                    super(1);
                }
            }
            final class PayDialogDismissed extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invokeAction();
                    return Unit.INSTANCE;
                }

                public final void invokeAction() {
                    RewardVideoActivity.access$finishWith(RewardVideoActivity.this, false);
                }

                public PayDialogDismissed() {
                    super(0);
                }
            }
            new VipPayDialog(this, findDefaultGoods, isOwned, method, new PayMethodSelected(), new PayDialogDismissed()).show();
        }
    }

    /**
     * Maps paymentMethod to one of two channel strings used as a report field; any method that
     * does not equal the compared constant gets the second string.
     */
    public final String getPaymentChannel() {
        return Intrinsics.areEqual(this.paymentMethod, StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a new instance on each call, so each call adds a separate decoration.
     */
    public final RecyclerView.ItemDecoration createEdgeDecoration() {
        return new EdgeSpacingDecoration();
    }

    /**
     * The first call creates the adapter through adapter$delegate.
     */
    public final GoodsAdapter getGoodsAdapter() {
        return (GoodsAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Works like showGoodsDialog, but its purchase action receives no method string;
     * startPurchaseFlow uses it.
     */
    public final void showBalanceDialog(boolean z, VipGoods vipGoods) {
        new PayDialog(this, vipGoods, false, new VipGoodsPurchaseAction(z, this, vipGoods), RewardVideoActivity$showBalanceDialog$2.INSTANCE, 4, null).show();
    }

    /**
     * Registers five lifecycle-bound observers, so the callbacks stop once this activity is
     * destroyed.
     */
    public final void observeViewModel() {
        getViewModel().getGoodsLiveData().observe(this, list -> onGoodsListLoaded(this, list));
        getViewModel().getDialogLiveData().observe(this, cancelled -> onPayCancelled(this, cancelled));
        getViewModel().getPayingLiveData().observe(this, paying -> onPayingChanged(this, paying));
        getViewModel().getMessageLiveData().observe(this, message -> onPayMessage(this, message));
        getViewModel().getLoginSuccessLiveData().observe(this, success -> onLoginSuccess(this, success));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pulse started in onBindingCreated; it reads binding after super.onDestroy
        // returns.
        PulseAnimator.stopPulse(((ScrollGuideBinding) this.binding).headerText);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            ExtendedConfigBuilder configBuilder = new ExtendedConfigBuilder();
            configBuilder.setTokenText(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            configBuilder.setSubtype(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            configBuilder.setEndpoint(getPaymentChannel());
            configBuilder.build().report();
            if (OneKeyLogin.INSTANCE.isLoginValid()) {
                finishWithResult$default(this, false, 1, null);
            } else {
                showPaymentDialog();
            }
            return true;
        } else if (i == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                throw null;
            } else {
                // Direction 1 is ADJUST_RAISE and flags 0 show no volume UI; the volume-down
                // branch uses -1, which is ADJUST_LOWER.
                audioManager.adjustStreamVolume(this.audioStream, 1, 0);
                return true;
            }
        } else if (i != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else {
            AudioManager audioManager2 = this.audioManager;

            if (audioManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                throw null;
            } else {
                audioManager2.adjustStreamVolume(this.audioStream, -1, 0);
                return true;
            }
        }
    }

    /**
     * For paid goods, judged by isPaidGoods on the selected id (or on an empty id when nothing is
     * selected), it hides the first radio, checks the second and sets paymentMethod. For other
     * goods it shows the first radio again and leaves the checked radio and paymentMethod as they
     * are.
     */
    public final void refreshPayState() {
        VipGoodsViewModel viewModel = getViewModel();
        String str;
        VipGoods vipGoods = this.selectedGoods;
        if (vipGoods == null || (str = vipGoods.getGoodsId()) == null) {
            str = "";
        }
        if (viewModel.isPaidGoods(str)) {
            ((ScrollGuideBinding) this.binding).radioFirst.setVisibility(View.GONE);

            ((ScrollGuideBinding) this.binding).radioSecond.setChecked(true);
            this.paymentMethod = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            ((ScrollGuideBinding) this.binding).radioFirst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * featureId values 11 to 15 each open one screen through the matching ResourceDao enter
     * method, for example 12 calls enterZnPowerSaveActivity. Any other value above -1 opens
     * nothing. In both cases plain finish() runs with no result set here, while -1 or below
     * finishes through finishWithResult$default with result -1.
     */
    public final void openFeatureActivity() {
        int i = this.featureId;
        if (i > -1) {
            if (i == 11) {
                ResourceDao.Companion.get().enterZnPhoneDownCoolActivity(this);
            } else if (i == 12) {
                ResourceDao.Companion.get().enterZnPowerSaveActivity(this);
            } else if (i == 13) {
                ResourceDao.Companion.get().enterZnRepeatPictureActivity(this);
            } else if (i == 14) {
                ResourceDao.Companion.get().enterZnCleanBaseActivity(this);
            } else if (i == 15) {
                ResourceDao.Companion.get().enterZnWxActivity(this);
            }
            finish();
            return;
        }
        finishWithResult$default(this, false, 1, null);
    }

    /**
     * Owned goods go through startPurchaseFlow, and unowned goods are bought directly with
     * paymentMethod parsed as an integer. The click is reported in both cases; entryType 0 or 1
     * adds one more report carrying the channel, and any other entry type adds none.
     */
    public final void onGoodsClick(VipGoods vipGoods) {
        boolean isOwned = getViewModel().isPaidGoods(vipGoods.getGoodsId());
        if (isOwned) {
            startPurchaseFlow(isOwned, vipGoods);
        } else {
            getViewModel().purchaseGoods(this, Integer.parseInt(this.paymentMethod), vipGoods.getGoodsId());
        }
        ExtendedConfigBuilder configBuilder = new ExtendedConfigBuilder();
        configBuilder.setTokenText(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        configBuilder.setSubtype(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        configBuilder.setEndpoint(getPaymentChannel());
        configBuilder.build().report();
        int vipEntry = this.entryType;
        if (vipEntry != 0) {
            if (vipEntry == 1) {
                ReportBundleBuilder builder = new ReportBundleBuilder();
                builder.setMedium(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                builder.setDeviceId(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                builder.setBuildNumber(getPaymentChannel());
                builder.build().report();
            }
        } else {
            ReportBundleBuilder builder = new ReportBundleBuilder();
            builder.setMedium(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            builder.setDeviceId(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            builder.setBuildNumber(getPaymentChannel());
            builder.build().report();
        }
    }

    /**
     * The groups reach onGoodsListLoaded through the goods LiveData observed in observeViewModel.
     */
    public final void loadGoodsList() {
        getViewModel().loadGoodsGroups();
    }

    @Override
    public ScrollGuideBinding inflateBinding(LayoutInflater layoutInflater) {
        return ScrollGuideBinding.inflate(layoutInflater);
    }

    /**
     * A stored preference value of 1 opens showBalanceDialog, and any other value buys directly
     * with a fixed decoded method. Null goods or a null id does nothing.
     */
    public final void startPurchaseFlow(boolean z, VipGoods vipGoods) {
        if (PreferenceStore.getInstance().getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) ==
                1) {
            if (vipGoods != null) {
                showBalanceDialog(z, vipGoods);
            }
        } else if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                getViewModel().purchaseGoods(this, Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})), goodsId);
            }
        }
    }

    /**
     * The first call creates the view model through viewModelDelegate.
     */
    public final VipGoodsViewModel getViewModel() {
        return (VipGoodsViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Unit 1 is COMPLEX_UNIT_DIP. onBindingCreated later replaces both sizes with 10sp, while the
     * hint keeps AppConfig's server URL as its text.
     */
    public final void applyTextSize() {
        int textSize = AppConfig.INSTANCE.getTextSize();
        ((ScrollGuideBinding) this.binding).hintText.setTextSize(1, (float) textSize);
        ((ScrollGuideBinding) this.binding).subtitleText.setTextSize(1, (float) textSize);
        ((ScrollGuideBinding) this.binding).hintText.setText(AppConfig.INSTANCE.getServerUrl());
    }

    /**
     * true sets -1 (RESULT_OK) and false sets 10000, then the activity finishes. Only the dismiss
     * callbacks pass false directly; the $default calls all end with true.
     */
    public final void finishWithResult(boolean z) {
        if (z) {
            setResult(-1);
        } else {
            setResult(10000);
        }
        finish();
    }

    /**
     * Orientation 0 is HORIZONTAL and the list is not reversed. The trailing-space decoration is
     * added once here, and the edge decoration is added later only for a two-item list.
     */
    public final void initRecyclerView() {
        applyTextSize();
        RecyclerView recyclerView = ((ScrollGuideBinding) this.binding).listView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView.setAdapter(getGoodsAdapter());
        recyclerView.addItemDecoration(new TrailingSpaceDecoration());
        getGoodsAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(this, adapter, view, position));
    }
}
