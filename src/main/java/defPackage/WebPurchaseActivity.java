/*
 * Runs a VIP purchase page: it lists benefits, loads goods through VipGoodsViewModel, lets the
 * user pick goods, a payment type and the agreement toggle, and reports analytics for each step.
 * The view model's LiveData streams feed back into static handlers that select the first goods,
 * show toasts, report results and trigger exit. A purchase goes from the pay click through
 * confirmPurchase, which may show the agreement dialog first, into purchase. purchase then either
 * handles already-paid goods or calls purchaseGoods with the parsed paymentType. Leaving the page
 * goes through the close or back handlers, then showExitDialog, and ends in checkAndExit, which
 * decides the result code. The handlers share the fields selectedGoods, paymentType and
 * entrySource.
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
import androidx.viewpager.widget.ViewPager;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.AnalyticsEvents;
import app.base.core.util.common.ToastHelper;
import ad.loader.impl.StringDecoder;
import app.feature.api.ResourceDao;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.cache.registry.DeviceInfo;
import app.ui.banner.BannerAdapter;
import app.config.AppConfig;
import app.guide.binding.RadioGuideBinding;
import app.cache.registry.login.OneKeyLogin;
import app.feature.core.service.pager.DepthPageTransformer;
import app.vip.ui.AgreementDialog;
import app.vip.ui.CheckoutDialog;
import app.vip.ui.ConfirmDialog;
import app.vip.ui.VipGoodsAdapter;
import lib.prefs.core.store.PreferenceStore;
import app.vip.ui.ItemListAdapter;
import app.vip.ui.PayDialog;
import app.vip.ui.PaymentOption;
import app.vip.ui.VipGoodsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SpanUtils;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.base.util.HandlerUtilsKt;
import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class WebPurchaseActivity extends BaseBindingActivity<RadioGuideBinding> {
    /**
     * Assigned in onBindingCreated; onKeyDown throws an uninitialized-property exception if a
     * volume key arrives while it is still null.
     */
    public AudioManager audioManager;
    public final int streamType = AudioManager.STREAM_MUSIC;
    public ItemListAdapter optionAdapter;
    /**
     * Passed to Integer.parseInt in purchase and showPurchaseDialog, so it must hold a decimal
     * integer by the time a purchase starts. It is rewritten by the radio group and by
     * updateConfirmState.
     */
    public String paymentType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to the first loaded goods and replaced on each item click. It becomes null when the
     * clicked item is not a VipGoods, and confirmPurchase then does nothing.
     */
    public VipGoods selectedGoods;
    /**
     * Read from the launch intent, defaulting to 0. purchase reports only for sources 0 and 1, and
     * the value is also handed to CheckoutDialog.
     */
    public int entrySource;
    /**
     * When true, checkAndExit finishes at once without any wallpaper handling.
     */
    public boolean skipWallpaperCheck;
    /**
     * View model scoped to this activity, created on first getViewModel call.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(VipGoodsViewModel.class),
            new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    public final Lazy goodsAdapterLazy = LazyKt.lazy(GoodsAdapterFactory.INSTANCE);
    /**
     * Written and read only through accessSetPosition and accessPosition, which are used by helper
     * classes such as the banner page listener.
     */
    public int position;
    /**
     * Banner auto-play interval in milliseconds, passed to badgeView.setPlayDelay.
     */
    public final long playDelay = 2000L;

    // Accessors and callbacks used by this page's listeners and helper classes.

    public static final void accessFinish(WebPurchaseActivity activity) {
        activity.finish();
    }

    public static final ViewBinding accessBinding(WebPurchaseActivity activity) {
        return activity.binding;
    }

    public static final int accessPosition(WebPurchaseActivity activity) {
        return activity.position;
    }

    public static final void onAgreementClick(WebPurchaseActivity activity, View view) {
        // The string returned by DeviceInfo.INSTANCE.getMacAddress is handed to ExternalLinkUtils
        // as the link to open.
        String url = DeviceInfo.INSTANCE.getMacAddress();
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, activity, url, false, 4, null);
    }

    public static final void accessPurchase(WebPurchaseActivity activity, VipGoods goods) {
        activity.purchase(goods);
    }

    public static final void reportPurchaseResult(WebPurchaseActivity activity, String message) {
        // Handles each value from the message LiveData. A null goods, a null id or a null message
        // is reported as an empty string rather than skipped.
        ReportBundleBuilder bundle = new ReportBundleBuilder();
        bundle.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.setEventCategory(activity.getPaymentMethod());
        VipGoods goods = activity.selectedGoods;
        String goodsId;
        if (goods == null || (goodsId = goods.getGoodsId()) == null) {
            goodsId = "";
        }
        bundle.setDeviceId(goodsId);
        bundle.setContent(message == null ? "" : message);
        bundle.build().report();
    }

    public static final void onPaymentFinished(WebPurchaseActivity activity, Boolean finished) {
        // Unboxes the Boolean, so a null emission would throw a NullPointerException here. On true
        // it shows a toast and then finishes with RESULT_OK, because mask 1 forces isComplete to
        // true.
        if (finished) {
            ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            finishDefault(activity, false, 1, null);
        }
    }

    public static final void onQueryResult(WebPurchaseActivity activity, Boolean queryResult) {
        // Only a true value shows the toast; false leaves the page unchanged.
        if (queryResult) {
            ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
        }
    }

    public static final void onCloseReported(WebPurchaseActivity activity, Boolean closeReported) {
        // Runs for every login-success emission whatever its value: it reports with the current
        // goods id and then goes through the wallpaper exit check.
        ReportBundleBuilder bundle = new ReportBundleBuilder();
        bundle.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.setEventCategory(activity.getPaymentMethod());
        VipGoods goods = activity.selectedGoods;
        String target = "";
        if (goods != null) {
            String goodsId = goods.getGoodsId();
            if (goodsId != null) {
                target = goodsId;
            }
        }
        bundle.setDeviceId(target);
        bundle.build().report();
        activity.checkAndExit();
    }

    public static final ItemListAdapter accessOptionAdapter(WebPurchaseActivity activity) {
        return activity.optionAdapter;
    }

    public static final void accessConfirmPurchase(WebPurchaseActivity activity, VipGoods goods, RadioGuideBinding binding) {
        activity.confirmPurchase(goods, binding);
    }

    public static final VipGoodsViewModel accessViewModel(WebPurchaseActivity activity) {
        return activity.getViewModel();
    }

    public static final void onGoodsListLoaded(WebPurchaseActivity activity, List list) {
        // A null or empty list is ignored, which leaves selectedGoods and the adapter unchanged.
        if (list != null && !list.isEmpty()) {
            ConfigBuilder builder = new ConfigBuilder();
            builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.build().report();
            // The spacing decoration is added only when exactly two goods are shown.
            if (list.size() == 2) {
                ((RadioGuideBinding) activity.binding).listSecondary.addItemDecoration(activity.createItemDecoration());
            }
            // Selects the first goods so that the adapter highlight at position 0 and
            // selectedGoods agree.
            activity.selectedGoods = (VipGoods) CollectionsKt.first(list);
            VipGoodsViewModel viewModel = activity.getViewModel();
            VipGoods goods = activity.selectedGoods;
            String target = "";
            if (goods != null) {
                String goodsId = goods.getGoodsId();
                if (goodsId != null) {
                    target = goodsId;
                }
            }
            // Fires the extra analytics event only when the preselected goods already counts as
            // paid.
            if (viewModel.isPaidGoods(target)) {
                AnalyticsEvents.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, null, null, null, null,
                        null, null, null, null, 4094, null);
            }
            activity.getGoodsAdapter().setList(list);
            activity.getGoodsAdapter().setSelectedPosition(0);
            // Must run after selectedGoods is set, because it hides or shows the first payment
            // option based on that goods.
            activity.updateConfirmState();
        }
    }

    public static final void accessSetPosition(WebPurchaseActivity activity, int position) {
        activity.position = position;
    }

    public static final String accessPaymentType(WebPurchaseActivity activity) {
        return activity.paymentType;
    }

    public static final void onGoodsItemClick(WebPurchaseActivity activity, BaseQuickAdapter adapter, View view, int positionIndex) {
        // positionIndex indexes the adapter's data. An item that is not a VipGoods clears the
        // selection instead of throwing.
        Object o = adapter.getData().get(positionIndex);
        VipGoods vipGoods = (o instanceof VipGoods) ? (VipGoods) o : null;

        activity.selectedGoods = vipGoods;

        ExtendedConfigBuilder extended = new ExtendedConfigBuilder();
        extended.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setEndpoint(activity.getPaymentMethod());
        extended.build().report();

        VipGoodsAdapter goodsAdapter = (adapter instanceof VipGoodsAdapter) ? (VipGoodsAdapter) adapter : null;
        // The highlight moves only when the adapter is a VipGoodsAdapter; the selection and report
        // above happen either way.
        if (goodsAdapter != null) goodsAdapter.setSelectedPosition(positionIndex);

        activity.updateConfirmState();
    }

    public static final void onToggleClick(RadioGuideBinding binding, View view) {
        ImageView toggleIcon = binding.toggleIcon;
        // Flips the agreement state; confirmPurchase reads isSelected to decide whether the
        // agreement dialog is needed.
        toggleIcon.setSelected(!toggleIcon.isSelected());
    }

    public static final void onCloseClick(WebPurchaseActivity activity, View view) {
        ExtendedConfigBuilder extended = new ExtendedConfigBuilder();
        extended.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setEndpoint(activity.getPaymentMethod());
        extended.build().report();

        // With a valid login the page closes with RESULT_OK; otherwise the retention dialog is
        // shown instead.
        if (OneKeyLogin.INSTANCE.isLoginValid()) {
            finishDefault(activity, false, 1, null);
        } else {
            activity.showExitDialog();
        }
    }

    public static final void onPaymentTypeChecked(WebPurchaseActivity activity, RadioGroup group, int checkedId) {
        // Any other checked id leaves paymentType as it was.
        if (checkedId == R.id.radio_first) {
            activity.paymentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (checkedId == R.id.radio_second) {
            activity.paymentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static final void onPayClick(WebPurchaseActivity activity, RadioGuideBinding binding, View view) {
        // Uses the current selection; when selectedGoods is null confirmPurchase returns without
        // doing anything.
        activity.confirmPurchase(activity.selectedGoods, binding);
    }

    @Override
    public RadioGuideBinding inflateBinding(LayoutInflater inflater) {
        return RadioGuideBinding.inflate(inflater);
    }

    /**
     * Returns the lazily-initialized goods list adapter.
     */
    public final VipGoodsAdapter getGoodsAdapter() {
        // The adapter is built once by GoodsAdapterFactory on first access, and the same instance
        // is returned after that.
        return (VipGoodsAdapter) goodsAdapterLazy.getValue();
    }

    /**
     * Set up the goods list and its item click handling.
     */
    public final void setupRecyclerView() {
        // Reads the binding, so it is only valid after the binding exists, which holds because it
        // is called from onBindingCreated.
        applyTextSize();

        RecyclerView listSecondary = ((RadioGuideBinding) this.binding).listSecondary;
        // Goods scroll horizontally without reversed layout.
        listSecondary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listSecondary.setAdapter(getGoodsAdapter());

        getGoodsAdapter().setOnItemClickListener((adapter, view, positionIndex) -> onGoodsItemClick(this, adapter, view, positionIndex));
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new GoodsItemSpacingDecoration();
    }

    /**
     * true yields RESULT_OK and false yields result code 10000; the activity finishes in both
     * cases.
     */
    public final void finishWithResult(boolean isComplete) {
        if (isComplete) {
            setResult(RESULT_OK);
        } else {
            setResult(10000);
        }
        finish();
    }

    public static void finishDefault(WebPurchaseActivity instance, boolean isComplete,
                                                               int mask,
                                                               Object defaultContext) {
        // Bit 1 of mask overrides the passed flag. For example, finishDefault(a, false, 1, null)
        // ends up calling finishWithResult(true).
        if ((mask & 1) != 0) {
            isComplete = true;
        }
        instance.finishWithResult(isComplete);
    }

    /**
     * Exit page. Check wallpaper setup status.
     * If the check is skipped or wallpaper is already set, exit directly.
     * If not set, go to wallpaper setup and exit, after a short delay unless the launcher reports enabled.
     */
    public final void checkAndExit() {
        // A skipped check finishes with code 10000, the same as when the wallpaper is already set.
        if (skipWallpaperCheck) {
            finishWithResult(false);
            return;
        }

        if (ResourceDao.Companion.get().checkWallPaperSettingsState()) {
            finishWithResult(false);
        } else {
            // When the wallpaper is not set, the wallpaper flow is launched first. The page then
            // closes after 1400 ms if isEnabled is false, or immediately if it is true; neither
            // path sets a result code here.
            ResourceDao.Companion.get().wallpaperLauncher(this);

            boolean wallPaperSet = ResourceDao.Companion.get().isEnabled();
            if (!wallPaperSet) {
                HandlerUtilsKt.postDelayed(1400L, () -> {
                    accessFinish(this);
                    return Unit.INSTANCE;
                });
            } else {
                finish();
            }
        }
    }

    public final VipGoodsViewModel getViewModel() {
        return (VipGoodsViewModel) viewModelLazy.getValue();
    }

    /**
     * Ask the ViewModel to load the goods.
     */
    public final void loadData() {
        // Its result arrives through the goods LiveData observed in observeViewModel, which
        // onBindingCreated registers before calling this.
        getViewModel().loadGoodsGroups();
    }

    /**
     * Observe data changes: goods list, payment results, messages and close events.
     */
    public final void observeViewModel() {
        // Each observer is bound to this activity's lifecycle and forwards to a static handler, so
        // the handlers can be called directly with the same effect.
        getViewModel().getGoodsLiveData().observe(this, list -> onGoodsListLoaded(this, list));

        getViewModel().getDialogLiveData().observe(this, finished -> onPaymentFinished(this, finished));

        getViewModel().getPayingLiveData().observe(this, queryResult -> onQueryResult(this, queryResult));

        getViewModel().getMessageLiveData().observe(this, message -> reportPurchaseResult(this, message));

        getViewModel().getLoginSuccessLiveData().observe(this, closeReported -> onCloseReported(this, closeReported));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner only when both the binding and badgeView exist.
        if (binding != null && ((RadioGuideBinding) binding).badgeView != null) {
            BannerView badge = ((RadioGuideBinding) binding).badgeView;
            badge.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the music stream by one step with no flags, so no system volume UI is
        // shown.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = this.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, 0);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            audioManager2.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, 0);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExtendedConfigBuilder extended = new ExtendedConfigBuilder();
            extended.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extended.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extended.setEndpoint(getPaymentMethod());
            extended.build().report();

            if (OneKeyLogin.INSTANCE.isLoginValid()) {
                finishDefault(this, false, 1, null);
            } else {
                showExitDialog();
            }
            return true;
        }
        // Every other key is also reported as handled, so keys other than volume and back get no
        // default processing.
        return true;
    }

    /**
     * Start the purchase once the agreement checkbox is ticked;
     * otherwise show the agreement dialog first.
     */
    public final void confirmPurchase(VipGoods goods, RadioGuideBinding binding) {
        // Null goods are ignored. When the toggle is unselected, the AgreementDialog receives a
        // SelectGoodsAction built from the binding, this activity and the goods.
        if (goods != null) {
            if (!binding.toggleIcon.isSelected()) {
                new AgreementDialog(this, new SelectGoodsAction(binding, this, goods)).show();
            } else {
                purchase(goods);
            }
        }
    }

    /** Hide the first payment option for purchased goods and switch to the second one. */
    public final void updateConfirmState() {
        VipGoods goods = selectedGoods;
        String goodsId = "";
        if (goods != null) {
            String id = goods.getGoodsId();
            if (id != null) {
                goodsId = id;
            }
        }
        // For paid goods the first option is hidden and the second is checked; checking it also
        // fires onPaymentTypeChecked, and paymentType is then set explicitly. Unpaid goods only
        // get the first option shown again, and its checked state is left as it was.
        if (getViewModel().isPaidGoods(goodsId)) {
            ((RadioGuideBinding) this.binding).radioFirst.setVisibility(View.GONE);
            ((RadioGuideBinding) this.binding).radioSecond.setChecked(true);
            this.paymentType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            ((RadioGuideBinding) this.binding).radioFirst.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindingCreated(RadioGuideBinding binding,
                                    Bundle savedInstanceState) {
        ActivityHelper.attach(this);
        ActivityHelper.init(this);

        // Both extras have defaults, so a missing extra gives source 0 and the wallpaper check
        // enabled.
        this.entrySource = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        skipWallpaperCheck = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // Get audio manager
        Object audioService = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing system service stops setup with a NullPointerException before any view wiring.
        if (audioService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.audioManager = (AudioManager) audioService;
        AudioManager am = this.audioManager;
        if (am == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Requests lasting focus for the music stream without a focus-change listener.
        am.requestAudioFocus(null, streamType, AudioManager.AUDIOFOCUS_GAIN);

        // Initialize payment options
        ArrayList<PaymentOption> paymentOptions = CollectionsKt.arrayListOf(
                new PaymentOption(getResources().getString(R.string.vip_benefit_1), true),
                new PaymentOption(getResources().getString(R.string.vip_benefit_2), false, 2, null),
                new PaymentOption(getResources().getString(R.string.vip_benefit_3), false, 2, null),
                new PaymentOption(getResources().getString(R.string.vip_benefit_4), false, 2, null),
                new PaymentOption(getResources().getString(R.string.vip_benefit_5), false, 2, null)
        );

        // Initialize RecyclerView and adapter
        this.optionAdapter = new ItemListAdapter();
        // Benefit list scrolls horizontally.
        binding.listPrimary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView listPrimary = binding.listPrimary;
        ItemListAdapter itemListAdapter = this.optionAdapter;
        if (itemListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        listPrimary.setAdapter(itemListAdapter);
        BaseQuickAdapter adapter = this.optionAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        adapter.setList(paymentOptions);

        // subtitleText shows the value from AppConfig.getUserAgent and also acts as the purchase
        // button below.
        binding.subtitleText.setText(AppConfig.INSTANCE.getUserAgent());

        // Purchase button click
        binding.subtitleText.setOnClickListener(v -> onPayClick(this, binding, v));

        // Close button click
        binding.imageTwo.setOnClickListener(v -> onCloseClick(this, v));

        // Payment method selection
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentTypeChecked(this, group, checkedId));

        // Agreement link click
        binding.bodyText.setOnClickListener(v -> onAgreementClick(this, v));

        // Toggle checkbox
        binding.toggleIcon.setSelected(true);
        // The true set just above is overwritten at the isToggleOn line, so the config decides the
        // starting state. If the toggle is also hidden and starts unselected, every purchase goes
        // through the agreement dialog.
        binding.toggleIcon.setOnClickListener(v -> onToggleClick(binding, v));

        // Hides the toggle, title and agreement link together when the config flag is off.
        if (!AppConfig.INSTANCE.isCompressionEnabled()) {
            binding.toggleIcon.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.bodyText.setVisibility(View.GONE);
        }

        boolean usePreApproved = AppConfig.INSTANCE.isToggleOn();
        binding.toggleIcon.setSelected(usePreApproved);

        // The goods list and its adapter are set up and the observers registered before loading
        // starts.
        setupRecyclerView();
        observeViewModel();
        loadData();

        // Builds the footer from three appended segments in the highlight color, sized 14, 18 and
        // 14 in the unit selected by the true flag.
        SpanUtils footerSpan = SpanUtils.with(binding.footerText);
        footerSpan.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        footerSpan.setForegroundColor(ContextCompat.getColor(this, R.color.span_highlight));
        footerSpan.setFontSize(14, true);
        footerSpan.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        footerSpan.setForegroundColor(ContextCompat.getColor(this, R.color.span_highlight));
        footerSpan.setFontSize(18, true);
        footerSpan.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        footerSpan.setForegroundColor(ContextCompat.getColor(this, R.color.span_highlight));
        footerSpan.setFontSize(14, true);
        footerSpan.create();

        // Setup banner
        BannerAdapter adapter2 = new BannerAdapter(this, binding.badgeView);
        // The banner adapter gets the banner view as well, and the page listener receives the
        // adapter, the activity and the binding.
        binding.badgeView.setAdapter(adapter2);
        ViewPager viewPager = binding.badgeView.getViewPager();
        if (viewPager != null) {
            // The depth transformer is applied only when the banner exposes a ViewPager.
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }
        binding.badgeView.setOnPageListener(new GoodsSelectionListener(adapter2, this, binding));
        binding.badgeView.setPlayDelay(this.playDelay);

        // Unit 2 is scaled pixels. This runs after setupRecyclerView has applied the configured
        // size, so the title and body end at 10 sp.
        binding.titleText.setTextSize(2, 10f);
        binding.bodyText.setTextSize(2, 10f);

        // Runs DelayedRefreshAction on the binding 300 ms after setup.
        HandlerUtilsKt.runDelayed(this, 300L, null, new DelayedRefreshAction(binding), 2, null);

        // Reports the page-shown event once setup is finished.
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    /** Get current payment method string. */
    public final String getPaymentMethod() {
        // Maps paymentType to one of two report labels by comparing it with a fixed constant; any
        // other value gets the second label.
        return Intrinsics.areEqual(this.paymentType, StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Purchase selected product. Check before triggering purchase. */
    public final void purchase(VipGoods goods) {
        // goods must be non-null because its id is read straight away. Paid goods go to
        // handleExistingPurchase; other goods are bought with the parsed paymentType, which throws
        // NumberFormatException if it is not numeric.
        boolean purchased = getViewModel().isPaidGoods(goods.getGoodsId());

        if (purchased) {
            handleExistingPurchase(purchased, goods);
        } else {
            getViewModel().purchaseGoods(this, Integer.parseInt(this.paymentType), goods.getGoodsId());
        }

        ExtendedConfigBuilder extended = new ExtendedConfigBuilder();
        extended.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extended.setEndpoint(getPaymentMethod());
        extended.build().report();

        // Sources 0 and 1 send the same report fields from separate branches; any other source
        // sends nothing.
        int source = this.entrySource;
        if (source != 0) {
            if (source == 1) {
                ReportBundleBuilder bundle = new ReportBundleBuilder();
                bundle.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
                bundle.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                bundle.setBuildNumber(getPaymentMethod());
                bundle.build().report();
            }
        } else {
            ReportBundleBuilder bundle = new ReportBundleBuilder();
            bundle.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.setBuildNumber(getPaymentMethod());
            bundle.build().report();
        }
    }

    /**
     * Show exit confirmation dialog.
     * If penny purchase is enabled, show checkout dialog.
     * Otherwise show confirm exit dialog.
     */
    public final void showExitDialog() {
        // The config decides between the checkout offer and the plain confirm dialog.
        boolean pennyEnabled = ResourceDao.Companion.get().shouldShowPennyPurchaseDialog();

        if (pennyEnabled) {
            // With no primary goods there is nothing to offer, so the page finishes at once
            // without a result code.
            VipGoods pennyGoods = getViewModel().findPrimaryGoods();
            if (pennyGoods == null) {
                finish();
                return;
            }
            // The checkout callback parses the pay type chosen in the dialog, not this activity's
            // paymentType. Dismissing the dialog goes through checkAndExit.
            new CheckoutDialog(this, pennyGoods, (payType) -> {
                accessViewModel(this).purchaseGoods(this, Integer.parseInt(payType), pennyGoods.getGoodsId());
                return Unit.INSTANCE;
            }, () -> {
                checkAndExit();
                return Unit.INSTANCE;
            }, this.entrySource).show();
        } else {
            // With no default goods the page finishes at once without a result code.
            VipGoods defaultGoods = getViewModel().findDefaultGoods();
            if (defaultGoods == null) {
                finish();
                return;
            }
            new ConfirmDialog(this,
                    () -> {
                        // Confirming goes through confirmPurchase, so the agreement dialog can
                        // still appear before the purchase.
                        RadioGuideBinding guideBinding = (RadioGuideBinding) accessBinding(this);
                        if (guideBinding != null) {
                            accessConfirmPurchase(this, defaultGoods, guideBinding);
                        }
                        return Unit.INSTANCE;
                    },
                    () -> {
                        checkAndExit();
                        return Unit.INSTANCE;
                    }
            ).show();
        }
    }

    /** Apply configured text size to the title and body labels and set the title text. */
    public final void applyTextSize() {
        // Unit 1 is density-independent pixels. The title text is also replaced with the
        // configured server URL string.
        int fontSize = AppConfig.INSTANCE.getTextSize();
        ((RadioGuideBinding) binding).titleText.setTextSize(1, (float) fontSize);
        ((RadioGuideBinding) binding).bodyText.setTextSize(1, (float) fontSize);
        ((RadioGuideBinding) binding).titleText.setText(AppConfig.INSTANCE.getServerUrl());
    }

    /** Show purchase confirmation dialog before starting purchase. */
    public final void showPurchaseDialog(boolean purchased, VipGoods goods) {
        // Confirming buys with the activity's current paymentType; the cancel action is a no-op.
        new PayDialog(this, goods, false,
                () -> {
                    getViewModel().purchaseGoods(this, Integer.parseInt(paymentType), goods.getGoodsId());
                    return Unit.INSTANCE;
                }, NoOpAction.INSTANCE, 4, null).show();
    }

    /** Handle goods that are already purchased: confirm in a dialog or buy directly, depending on a stored flag. */
    public final void handleExistingPurchase(boolean purchased, VipGoods goods) {
        // Reads a stored int that defaults to 0. Only the value 1 shows the pay dialog; any other
        // value buys at once with a fixed pay type.
        int alreadyOwned = PreferenceStore.getInstance().getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0);

        if (alreadyOwned == 1) {
            if (goods != null) {
                showPurchaseDialog(purchased, goods);
            }
        } else if (goods != null) {
            String goodsId = goods.getGoodsId();
            if (goodsId != null) {
                // A null id skips the purchase; the fixed pay type is parsed from a decoded
                // constant.
                getViewModel().purchaseGoods(this, Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})), goodsId);
            }
        }
    }
}
