/*
 * Runs a membership purchase screen: creation sets up a banner carousel, a horizontal goods list,
 * two payment-method tabs, an agreement checkbox and an optional looping audio animation, then
 * asks VipGoodsViewModel to load goods. The view model's LiveData streams drive the rest: the
 * goods stream selects the first item and refreshes the tabs, price and tip text, while the
 * dialog, paying, message and login streams show toasts, close the screen or send reports. A
 * purchase goes through startPurchase, which calls purchaseGoods with the current payType, or
 * calls handlePurchase and the trial dialogs when isPaidGoods is true. Leaving by the close button
 * or the back key finishes only when OneKeyLogin reports a valid login; otherwise
 * showPurchaseDialog offers a retention dialog. selectedGoods, bindGoods, payType and gridMode are
 * shared by these callbacks.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.api.ScreenConfig;
import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.base.common.ui.AnalyticsEvents;
import app.cleaner.core.base.BaseBindingActivity;
import app.cleanup.core.ui.anim.PulseAnimator;
import app.base.core.util.common.ToastHelper;
import common.core.lib.ui.widget.banner.factory.DefaultViewFactory;
import app.pay.SoundPlayer;
import app.config.AppConfig;
import app.guide.binding.DetailScreenBinding;
import app.cache.registry.login.OneKeyLogin;
import app.vip.ui.AgreementDialog;
import app.vip.ui.PrivacyPolicyDialog;
import app.vip.ui.CheckoutDialog;
import app.vip.ui.VipGoodsAdapter2;
import app.vip.ui.VipGoodsViewModel;
import app.vip.ui.VipPurchaseDialog;
import app.vip.ui.VipTrialDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import common.kit.core.util.ActivityHelper;
import common.kit.core.click.ClickDebouncer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sdk.core.AppContextHolder;
import lib.prefs.core.store.PreferenceStore;

import trade.cleanup.matrices.base.util.HandlerUtilsKt;
import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class PurchaseActivity extends BaseBindingActivity<DetailScreenBinding> {
    /**
     * Stream 3 (AudioManager.STREAM_MUSIC) is used both for the focus request in onBindingCreated
     * and for the volume keys in onKeyDown.
     */
    public final int streamType = 3;
    /**
     * Resolved on the first getViewModel call through the ViewModelLazy built in the constructor,
     * so every caller shares one VipGoodsViewModel.
     */
    public final Lazy viewModel;
    public final Lazy adapter;
    /**
     * Created on the first getTimer call; onDestroy calls release through getTimer, so the player
     * is created there even when hornAudio is false and it was never used.
     */
    public final Lazy timer;
    /**
     * Read from the launch intent, defaulting to 0; startPurchase sends an extra report only for 0
     * and 1, and the value is also handed to CheckoutDialog.
     */
    public int mode;
    /**
     * Parsed with Integer.parseInt in startPurchase, so it must hold digits; the two tab clicks
     * overwrite the value the constructor sets.
     */
    public String payType;
    /**
     * True while the audio and animation are paused by the user; the hornView click flips it.
     */
    public boolean gridMode;
    /**
     * Read once in the constructor, so later changes to the ResourceDao flag don't reach an open
     * screen; it gates the animation, the player and the onResume/onPause handling.
     */
    public final boolean hornAudio;
    /**
     * Goods named by the selected goods' bindGoodsId extra; showTrialDialog shows nothing while
     * this is null.
     */
    public VipGoods bindGoods;
    /**
     * Null until the goods stream delivers a non-empty list, so the purchase button does nothing
     * before the goods load.
     */
    public VipGoods selectedGoods;
    public AudioManager audioManager;

    @Override
    public void onBindingCreated(DetailScreenBinding DetailScreenBinding, Bundle savedInstanceState) {
        ActivityHelper.attach(this);
        ActivityHelper.init(this);
        // A missing extra leaves mode at 0, which still selects the mode-0 report in
        // startPurchase.
        this.mode = getIntent().getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
        Object systemService = getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        // The cast assumes the service name from StringDecoder yields an AudioManager.
        this.audioManager = (AudioManager) systemService;
        // Focus gain type 1 is AUDIOFOCUS_GAIN; with a null listener, focus loss is never observed
        // here.
        audioManager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener) null, streamType, 1);
        ArrayList imageList = CollectionsKt.arrayListOf(new Integer[]{R.drawable.bannerImage1, R.drawable.bannerImage2, R.drawable.bannerImage3});
        Glide.with(this).load(R.drawable.headerImage).into(DetailScreenBinding.firstImage);
        Banner banner = DetailScreenBinding.banner;
        banner.setItems(imageList);
        // Orientation 0 is horizontal; swiping is disabled, so the three images change only
        // through auto-play every 3000 ms, and setup is called after all settings are in place.
        banner.setOffscreenPageLimit(1);
        banner.setViewFactory(new DefaultViewFactory());
        banner.setOrientation(0);
        banner.setUserInputEnabled(false);
        banner.setAutoPlay(true);
        banner.setIntervalMillis(3000L);
        banner.setup();
        DetailScreenBinding.titleImage.setText(AppConfig.INSTANCE.getUserAgent());
        // The listener captures selectedGoods when the click happens, so a later selection change
        // does not alter a purchase already in progress.
        DetailScreenBinding.titleImage.setOnClickListener(view -> {
            VipGoods vipGoods = selectedGoods;
            if (vipGoods != null) {
                // The agreement has to be accepted before buying
                if (!DetailScreenBinding.secondImage.isSelected()) {
                    // Accepting the dialog ticks the checkbox and then buys the goods captured at
                    // click time; declining leaves the box unticked and buys nothing.
                    new AgreementDialog(this, new Function0() {
                        public Object invoke() {
                            this.runAction();
                            return Unit.INSTANCE;
                        }

                        public final void runAction() {
                            DetailScreenBinding.secondImage.setSelected(true);
                            startPurchase(vipGoods);
                        }
                    }).show();
                    return;
                }
                startPurchase(vipGoods);
            }
        });
        // Page-view report; getReportSource reads payType here, so it still holds the
        // constructor's value.
        ConfigBuilder pageBuilder = new ConfigBuilder();
        pageBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
        pageBuilder.setSubtype(StringDecoder.decode(new byte[0], new byte[0]));
        pageBuilder.setEndpoint(getReportSource());
        pageBuilder.build().report();
        // Close button: reports the close, then finishes with a success result when logged in,
        // otherwise opens the retention dialog instead of leaving.
        DetailScreenBinding.thirdImage.setOnClickListener(view -> {
            ExtendedConfigBuilder closeBuilder = new ExtendedConfigBuilder();
            closeBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
            closeBuilder.setSubtype(StringDecoder.decode(new byte[0], new byte[0]));
            closeBuilder.setEndpoint(getReportSource());
            closeBuilder.build().report();
            if (OneKeyLogin.INSTANCE.isLoginValid()) {
                // Mask bit 1 makes the helper ignore the false argument, so finishWithResult(true)
                // sets RESULT_OK (-1).
                finishWithDefault$default(this, false, 1, null);
            } else {
                showPurchaseDialog();
            }
        });
        // First tab: stores its pay type and highlights badgeImage and priceText; the second tab
        // below is its mirror and highlights extraImage and actionText.
        ClickDebouncer.debounce$default(DetailScreenBinding.headerLayout, 0L, new Function1() {
            public Object invoke(Object args) {
                this.onTabClick((View) args);
                return Unit.INSTANCE;
            }

            public final void onTabClick(View it) {
                payType = StringDecoder.decode(new byte[0], new byte[0]);
                binding.extraImage.setSelected(false);
                binding.actionText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
                binding.badgeImage.setSelected(true);
                binding.priceText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
            }
        }, 1, null);
        ClickDebouncer.debounce$default(DetailScreenBinding.footerLayout, 0L, new Function1() {
            public Object invoke(Object args) {
                this.onTabClick((View) args);
                return Unit.INSTANCE;
            }

            public final void onTabClick(View it) {
                payType = StringDecoder.decode(new byte[0], new byte[0]);
                binding.extraImage.setSelected(true);
                binding.actionText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
                binding.badgeImage.setSelected(false);
                binding.priceText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
            }
        }, 1, null);
        // The click listener below toggles this selection, and the purchase click reads it to
        // decide whether the agreement dialog must appear first.
        DetailScreenBinding.secondImage.setSelected(true);
        DetailScreenBinding.secondImage.setOnClickListener(view -> {
            ImageView checkBox = DetailScreenBinding.secondImage;
            checkBox.setSelected(!checkBox.isSelected());
        });
        // Visibility 8 is GONE. The checkbox stays in effect while hidden: if it is unselected,
        // the purchase click still opens the agreement dialog.
        if (!AppConfig.INSTANCE.isCompressionEnabled()) {
            DetailScreenBinding.secondImage.setVisibility(8);
            DetailScreenBinding.captionText.setVisibility(8);
            DetailScreenBinding.bodyText.setVisibility(8);
        }

        // This AppConfig default replaces the selection set earlier, so the checkbox's starting
        // state comes only from this flag.
        boolean defaultSelected = AppConfig.INSTANCE.isDefaultSelected();
        DetailScreenBinding.secondImage.setSelected(defaultSelected);
        // setupViews attaches the adapter before the observers can fill it, and loadInitialData
        // runs last so the goods stream is already observed when the load starts.
        this.setupViews();
        this.observeViewModel();
        this.loadInitialData();
        // Runs TimerTickAction with this binding 300 ms after setup.
        HandlerUtilsKt.postDelayed(this, 300L, null, new TimerTickAction(DetailScreenBinding), 2, null);
        // Replaces the AppConfig size that updateTitle applied to bodyText during setupViews with
        // 10 sp.
        DetailScreenBinding.bodyText.setTextSize(10.0F);
        ConfigBuilder shownBuilder = new ConfigBuilder();
        shownBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
        shownBuilder.build().report();
    }

    /**
     * Loops the animation named by StringDecoder until onPause pauses it or onDestroy cancels it.
     */
    private final void startHornAnimation() {
        binding.animationView.setAnimation(StringDecoder.decode(new byte[0], new byte[0]));
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
    }

    /**
     * The price is stored under two preference keys before buying. Goods that isPaidGoods reports
     * as paid go to handlePurchase with success true and its trial flow; any others are bought
     * directly with the current payType.
     */
    public final void startPurchase(VipGoods vipGoods) {
        SPUtils.getInstance().put(StringDecoder.decode(new byte[0], new byte[0]), vipGoods.getPrice());
        SPUtils.getInstance().put(StringDecoder.decode(new byte[0], new byte[0]), vipGoods.getPrice());
        boolean isPurchased = getViewModel().isPaidGoods(vipGoods.getGoodsId());
        if (isPurchased) {
            handlePurchase(isPurchased, vipGoods);
        } else {
            getViewModel().purchaseGoods(this, Integer.parseInt(payType), vipGoods.getGoodsId());
        }

        ExtendedConfigBuilder clickBuilder = new ExtendedConfigBuilder();
        clickBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
        clickBuilder.setSubtype(StringDecoder.decode(new byte[0], new byte[0]));
        clickBuilder.setEndpoint(this.getReportSource());
        clickBuilder.build().report();
        // Only modes 0 and 1 send the extra bundle report; any other mode sends only the click
        // report above.
        switch (this.mode) {
            case 0: {
                ReportBundleBuilder bundleBuilder = new ReportBundleBuilder();
                bundleBuilder.setMedium(StringDecoder.decode(new byte[0], new byte[0]));
                bundleBuilder.setDeviceId(StringDecoder.decode(new byte[0], new byte[0]));
                bundleBuilder.setBuildNumber(this.getReportSource());
                bundleBuilder.build().report();
                break;
            }
            case 1: {
                ReportBundleBuilder bundleBuilder = new ReportBundleBuilder();
                bundleBuilder.setMedium(StringDecoder.decode(new byte[0], new byte[0]));
                bundleBuilder.setDeviceId(StringDecoder.decode(new byte[0], new byte[0]));
                bundleBuilder.setBuildNumber(this.getReportSource());
                bundleBuilder.build().report();
                break;
            }
            default:
        }
    }

    /**
     * Added by the goods observer only when exactly two goods arrive.
     */
    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingDecoration();
    }

    public final void setupViews() {
        ContextCompat.getColor(this, R.color.colorLabel);
        ContextCompat.getColor(this, R.color.colorSubtle);
        ContextCompat.getColor(this, R.color.colorMuted);
        ContextCompat.getColor(this, R.color.colorAccent);
        this.updateTitle();
        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 0 is horizontal and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        recyclerView.setAdapter(this.getAdapter());
        // An item click makes that item the selection and looks up its bound goods through its
        // extra's bindGoodsId; with no item, extra or id, bindGoods becomes null and the trial
        // dialog cannot open.
        this.getAdapter().setOnItemClickListener((goodsAdapter, view, position) -> {
            Object entry = goodsAdapter.getData().get(position);
            VipGoods item = entry instanceof VipGoods ? (VipGoods) entry : null;
            this.selectedGoods = item;
            GoodsExtra extra;
            String bindId;
            if (item != null && (extra = item.getExtra()) != null && (bindId = extra.getBindGoodsId()) != null) {
                this.bindGoods = this.getViewModel().findGoodsById(bindId);
            } else {
                this.bindGoods = null;
            }
            ExtendedConfigBuilder itemBuilder = new ExtendedConfigBuilder();
            itemBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
            itemBuilder.setSubtype(StringDecoder.decode(new byte[0], new byte[0]));
            itemBuilder.setEndpoint(this.getReportSource());
            itemBuilder.build().report();
            VipGoodsAdapter2 goodsListAdapter = goodsAdapter instanceof VipGoodsAdapter2 ? (VipGoodsAdapter2) goodsAdapter : null;
            // Highlighting only happens when the adapter is a VipGoodsAdapter2.
            if (goodsListAdapter != null) {
                goodsListAdapter.setSelectedPosition(position);
            }

            // updatePaymentTabs sets the tabs back to the second-tab look and hides the first tab
            // for paid goods.
            this.updatePaymentTabs();
            this.updateGoodsInfo(this.selectedGoods);
        });
        if (this.hornAudio) {
            // Posting defers the animation start until the UI thread has finished the current
            // setup work.
            binding.animationView.post(new Runnable() {
                public final void run() {
                    startHornAnimation();
                }
            });
            binding.hornView.setVisibility(0);
            ClickDebouncer.debounce$default(binding.hornView, 0L, new Function1() {
                public Object invoke(Object args) {
                    this.onToggleClick((View) args);
                    return Unit.INSTANCE;
                }

                // While paused (gridMode true), a click hides the pause icon and resumes sound and
                // animation; otherwise it shows the icon and pauses both.
                public final void onToggleClick(View it) {
                    if (gridMode) {
                        binding.iconView.setVisibility(8);
                        getTimer().play();
                        binding.animationView.playAnimation();
                        gridMode = false;
                    } else {
                        binding.iconView.setVisibility(0);
                        getTimer().pause();
                        binding.animationView.pauseAnimation();
                        gridMode = true;
                    }
                }
            }, 1, null);
            // Prepares the player here so that onResume can start it.
            this.getTimer().load();
        } else {
            binding.hornView.setVisibility(8);
        }
    }

    /**
     * Unit 1 is sp; captionText and bodyText get the same AppConfig size, and captionText shows
     * the AppConfig server URL text.
     */
    public final void updateTitle() {
        float size = (float) AppConfig.INSTANCE.getTitleTextSize();
        TextView badge = binding.captionText;
        badge.setTextSize(1, size);
        binding.bodyText.setTextSize(1, size);
        binding.captionText.setText(AppConfig.INSTANCE.getServerUrl());
    }

    @SuppressLint("")
    public final void updateGoodsInfo(VipGoods vipGoods) {
        if (vipGoods == null) {
            return;
        }

        binding.titleImage.setText(StringDecoder.decode(new byte[0], new byte[0]));
        if (vipGoods.isTrial() == 1) {
            binding.captionText.setVisibility(0);
        } else {
            binding.captionText.setVisibility(8);
        }
    }

    @SuppressLint("")
    public final void updatePriceText() {
        VipGoods vipGoods = getViewModel().findFirstPaidGoods();
        if (vipGoods != null) {
            SpanUtils priceSpan = SpanUtils.with(binding.subtitleText);
            priceSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            priceSpan.setForegroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorLabel));
            priceSpan.setFontSize(16, true);
            priceSpan.append(vipGoods.getPrice());
            priceSpan.setForegroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorHighlight));
            priceSpan.setFontSize(16, true);
            priceSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            priceSpan.setForegroundColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorLabel));
            priceSpan.setFontSize(16, true);
            priceSpan.create();
            this.updateGoodsInfo(vipGoods);
        }
    }

    /**
     * Without a selection, or without a goods id, the empty id is what isPaidGoods checks. For
     * paid goods the first tab (badgeImage and priceText) is hidden, leaving only the second tab.
     */
    public final void updatePaymentTabs() {
        VipGoodsViewModel goodsViewModel = this.getViewModel();
        VipGoods goods = this.selectedGoods;
        String goodsId = "";
        if (goods != null) {
            String id = goods.getGoodsId();
            if (id != null) {
                goodsId = id;
            }
        }

        boolean isPurchased = goodsViewModel.isPaidGoods(goodsId);
        binding.extraImage.setSelected(true);
        binding.actionText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        binding.badgeImage.setSelected(false);
        binding.priceText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        if (isPurchased) {
            binding.badgeImage.setVisibility(8);
            binding.priceText.setVisibility(8);
        } else {
            binding.badgeImage.setVisibility(0);
            binding.priceText.setVisibility(0);
        }
    }

    /**
     * Picks one of two report labels by comparing payType with a decoded value; areEqual also
     * handles a null payType.
     */
    public final String getReportSource() {
        return Intrinsics.areEqual(this.payType, StringDecoder.decode(new byte[0], new byte[0])) ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]);
    }

    /**
     * Returns early when the binding or bodyText is not there yet. With a first paid goods it
     * writes two clickable segments, opening the notice and the summary pages; otherwise it writes
     * only the notice link.
     */
    public final void styleTipText() {
        DetailScreenBinding screenBinding = binding;
        if (screenBinding == null) {
            return;
        }

        TextView tipText = screenBinding.bodyText;
        if (tipText == null) {
            return;
        }

        int tipColor = ContextCompat.getColor(this, R.color.colorTip);
        if (this.getViewModel().findFirstPaidGoods() != null) {
            SpanUtils tipSpan = SpanUtils.with(tipText);
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.setClickSpan(tipColor, false, view -> ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, this, ScreenConfig.SERVICE_HOLDER.get().getNotice(this), false, 4, null));
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.setClickSpan(tipColor, false, view -> ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, this, ScreenConfig.SERVICE_HOLDER.get().getSummary(this), false, 4, null));
            tipSpan.create();
        } else {
            SpanUtils tipSpan = SpanUtils.with(tipText);
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.append(StringDecoder.decode(new byte[0], new byte[0]));
            tipSpan.setForegroundColor(tipColor);
            tipSpan.setFontSize(10, true);
            tipSpan.setClickSpan(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])), false, view -> ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, this, ScreenConfig.SERVICE_HOLDER.get().getNotice(this), false, 4, null));
            tipSpan.create();
        }
    }

    @SuppressLint("")
    public final void observeViewModel() {
        // A null or empty list is ignored, so selectedGoods stays null and the purchase button
        // stays inactive.
        getViewModel().getGoodsLiveData().observe(this, goodsList -> {
            if (goodsList == null || goodsList.isEmpty()) {
                return;
            }

            ConfigBuilder loadedBuilder = new ConfigBuilder();
            loadedBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
            loadedBuilder.build().report();
            // The spacing decoration is added on every emission with exactly two goods.
            if (goodsList.size() == 2) {
                binding.recyclerView.addItemDecoration(this.createItemDecoration());
            }

            // The first item becomes the selection, and the adapter highlight at position 0 below
            // matches it.
            this.selectedGoods = (VipGoods) CollectionsKt.first(goodsList);
            VipGoodsViewModel goodsViewModel = this.getViewModel();
            VipGoods goods = this.selectedGoods;
            String goodsId = "";
            if (goods != null) {
                String id = goods.getGoodsId();
                if (id != null) {
                    goodsId = id;
                }
            }

            // An event is logged when that first item is already paid.
            if (goodsViewModel.isPaidGoods(goodsId)) {
                AnalyticsEvents.logEvent$default(StringDecoder.decode(new byte[0], new byte[0]), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            }

            // The list is set before the position is highlighted, so the highlight points at an
            // item that exists; the tab, price and tip updates then read the new selection.
            this.getAdapter().setList(goodsList);
            this.getAdapter().setSelectedPosition(0);
            this.updatePaymentTabs();
            this.updatePriceText();
            this.styleTipText();
        });
        // A true value shows a toast and closes the screen with RESULT_OK through the mask-1
        // helper; false does nothing.
        getViewModel().getDialogLiveData().observe(this, finished -> {
            if (finished) {
                ToastHelper.show$default(this, StringDecoder.decode(new byte[0], new byte[0]), 0, 4, null);
                finishWithDefault$default(this, false, 1, null);
            }
        });
        // Only shows a toast; the screen stays open while paying.
        getViewModel().getPayingLiveData().observe(this, paying -> {
            if (paying) {
                ToastHelper.show$default(this, StringDecoder.decode(new byte[0], new byte[0]), 0, 4, null);
            }
        });
        // Each message is reported with the selected goods id, using empty strings for a missing
        // id or message.
        getViewModel().getMessageLiveData().observe(this, msg -> {
            ReportBundleBuilder messageBuilder = new ReportBundleBuilder();
            messageBuilder.setMedium(StringDecoder.decode(new byte[0], new byte[0]));
            messageBuilder.setEventCategory(this.getReportSource());
            VipGoods goods = this.selectedGoods;
            String goodsId;
            if (goods == null || (goodsId = goods.getGoodsId()) == null) {
                goodsId = "";
            }
            messageBuilder.setDeviceId(goodsId);
            messageBuilder.setContent(msg == null ? "" : msg);
            messageBuilder.build().report();
        });
        // Reports on every emission, whatever its value.
        getViewModel().getLoginSuccessLiveData().observe(this, loggedIn -> {
            ReportBundleBuilder loginBuilder = new ReportBundleBuilder();
            loginBuilder.setMedium(StringDecoder.decode(new byte[0], new byte[0]));
            loginBuilder.setEventCategory(this.getReportSource());
            VipGoods goods = this.selectedGoods;
            String goodsId = "";
            if (goods != null) {
                String id = goods.getGoodsId();
                if (id != null) {
                    goodsId = id;
                }
            }
            loginBuilder.setDeviceId(goodsId);
            loginBuilder.build().report();
        });
    }

    public final void loadInitialData() {
        getViewModel().loadGoodsGroups();
    }

    /**
     * A stored int flag of 1 starts the trial flow, which needs non-null goods. In AppConfig mode
     * 1 the privacy dialog comes first and its confirm posts showTrialDialog to the UI thread.
     * With any other flag the goods are bought with a pay type parsed from a decoded constant
     * instead of payType; success is only passed on to the trial dialog.
     */
    public final void handlePurchase(boolean success, final VipGoods vipGoods) {
        int trialSwitch = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[0], new byte[0]), 0);
        if (trialSwitch == 1) {
            if (vipGoods != null) {
                if (AppConfig.INSTANCE.getMode() == 1) {
                    new PrivacyPolicyDialog(this, new Function0() {
                        public Object invoke() {
                            this.runAction();
                            return Unit.INSTANCE;
                        }

                        public final void runAction() {
                            runOnUiThread(() -> showTrialDialog(success, vipGoods));
                        }
                    }, NoOpAction.INSTANCE).show();
                } else {
                    showTrialDialog(success, vipGoods);
                }
            }
        } else if (vipGoods != null) {
            String goodsId = vipGoods.getGoodsId();
            if (goodsId != null) {
                getViewModel().purchaseGoods(this, Integer.parseInt(StringDecoder.decode(new byte[0], new byte[0])), goodsId);
            }
        }
    }

    public final void finishWithResult(boolean success) {
        if (success) {
            // -1 is RESULT_OK.
            this.setResult(-1);
        } else {
            // Result code reported when no purchase was made
            this.setResult(10000);
        }

        this.finish();
    }

    /**
     * With no bindGoods no dialog is shown and nothing happens.
     */
    public final void showTrialDialog(boolean success, VipGoods vipGoods) {
        VipGoods bindGoods = this.bindGoods;
        if (bindGoods != null) {
            new VipTrialDialog(this, vipGoods, bindGoods, new VipPurchaseAction(success, this, vipGoods), NoOpAction.INSTANCE).show();
        }
    }

    /**
     * Retention flow chosen by a ResourceDao flag: a checkout dialog for the primary goods, or a
     * purchase dialog for the detained goods. If the chosen goods is missing, the screen finishes
     * without setting a result; cancelling either dialog finishes with result 10000.
     */
    public final void showPurchaseDialog() {
        if (ResourceDao.Companion.get().shouldShowPennyPurchaseDialog()) {
            VipGoods vipGoods = this.getViewModel().findPrimaryGoods();
            if (vipGoods == null) {
                this.finish();
                return;
            }

            new CheckoutDialog(this, vipGoods, new Function1() {
                public Object invoke(Object args) {
                    this.onPayIdSelected((String) args);
                    return Unit.INSTANCE;
                }

                // Buys with the pay id picked in the dialog, parsed as an int, rather than with
                // payType.
                public final void onPayIdSelected(String payId) {
                    getViewModel().purchaseGoods(PurchaseActivity.this, Integer.parseInt(payId), vipGoods.getGoodsId());
                }
            }, new Function0() {
                public Object invoke() {
                    this.runAction();
                    return Unit.INSTANCE;
                }

                public final void runAction() {
                    finishWithResult(false);
                }
            }, this.mode).show();
        } else {
            VipGoods vipGoods = this.getViewModel().findDetainedGoods();
            if (vipGoods == null) {
                this.finish();
                return;
            }

            // Whether a first paid goods exists decides both the dialog's content and whether
            // bindGoods is refreshed on confirm.
            boolean firstPaidAvailable;
            if (this.getViewModel().findFirstPaidGoods() != null) {
                firstPaidAvailable = true;
            } else {
                firstPaidAvailable = false;
            }

            new VipPurchaseDialog(this, firstPaidAvailable, vipGoods, new Function0() {
                public Object invoke() {
                    this.runAction();
                    return Unit.INSTANCE;
                }

                // Confirming ticks the agreement. With a first paid goods it replaces bindGoods
                // with the detained goods' bound goods, which can be null; otherwise the previous
                // bindGoods is kept. Then handlePurchase runs.
                public final void runAction() {
                    boolean isPurchased = getViewModel().isPaidGoods(vipGoods.getGoodsId());
                    binding.secondImage.setSelected(true);
                    if (firstPaidAvailable) {
                        GoodsExtra extra = vipGoods.getExtra();
                        VipGoods boundGoods = null;
                        if (extra != null) {
                            String bindGoodsId = extra.getBindGoodsId();
                            if (bindGoodsId != null) {
                                boundGoods = getViewModel().findGoodsById(bindGoodsId);
                            }
                        }
                        bindGoods = boundGoods;
                    }
                    handlePurchase(isPurchased, vipGoods);
                }
            }, new Function0() {
                public Object invoke() {
                    this.runAction();
                    return Unit.INSTANCE;
                }

                public final void runAction() {
                    finishWithResult(false);
                }
            }).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isPlaying check avoids restarting a player that is already running; this also starts
        // the sound on the first resume after creation.
        if (this.hornAudio && !this.getTimer().isPlaying()) {
            binding.iconView.setVisibility(8);
            binding.animationView.playAnimation();
            this.getTimer().play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses sound and animation and shows the pause icon, but leaves gridMode unchanged, so
        // onResume restarts playback even after the user paused it.
        if (this.hornAudio) {
            binding.iconView.setVisibility(0);
            binding.animationView.pauseAnimation();
            this.getTimer().pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping animation, the pulse on the purchase button and the player, so none of
        // them outlives the screen.
        binding.animationView.cancelAnimation();
        PulseAnimator.stopPulse(binding.titleImage);
        this.getTimer().release();
    }

    /**
     * Static accessors that let helper classes outside this class reach the view model and the
     * current payType.
     */
    public static final VipGoodsViewModel getViewModelFor(PurchaseActivity activity) {
        return activity.getViewModel();
    }

    public static final String getPayType(PurchaseActivity activity) {
        return activity.payType;
    }

    /**
     * Bit 1 of mask replaces success with true; for example (activity, false, 1, null) gives
     * finishWithResult(true) and RESULT_OK.
     */
    public static void finishWithDefault$default(PurchaseActivity activity, boolean success, int mask, Object marker) {
        activity.finishWithResult((mask & 1) != 0 ? true : success);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is back, 24 and 25 are volume up and down; every key is consumed
        switch (keyCode) {
            case 4:
                // The back key takes the same path as the close button: report, then finish when
                // logged in or show the retention dialog.
                ExtendedConfigBuilder backBuilder = new ExtendedConfigBuilder();
                backBuilder.setTokenText(StringDecoder.decode(new byte[0], new byte[0]));
                backBuilder.setSubtype(StringDecoder.decode(new byte[0], new byte[0]));
                backBuilder.setEndpoint(this.getReportSource());
                backBuilder.build().report();
                if (OneKeyLogin.INSTANCE.isLoginValid()) {
                    finishWithDefault$default(this, false, 1, null);
                } else {
                    this.showPurchaseDialog();
                }
                break;
            case 24:
                // Moves the music stream one step up (or down for 25) with flags 0, so no volume
                // panel appears.
                audioManager.adjustStreamVolume(streamType, 1, 0);
                break;
            case 25:
                audioManager.adjustStreamVolume(streamType, -1, 0);
                break;
            default:
                return true;
        }
        return true;
    }

    /**
     * Each call returns the same lazily created SoundPlayer.
     */
    public final SoundPlayer getTimer() {
        return (SoundPlayer) this.timer.getValue();
    }

    public final VipGoodsViewModel getViewModel() {
        return (VipGoodsViewModel) this.viewModel.getValue();
    }

    public final VipGoodsAdapter2 getAdapter() {
        return (VipGoodsAdapter2) this.adapter.getValue();
    }

    @Override
    public DetailScreenBinding inflateBinding(LayoutInflater inflater) {
        return DetailScreenBinding.inflate(inflater);
    }

    /**
     * The view model is scoped through ViewModelStoreProvider and built by FactoryProvider; the
     * adapter and player come from the INSTANCE providers when first used.
     */
    public PurchaseActivity() {
        new LinkedHashMap<>();
        FactoryProvider factoryProducer = new FactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipGoodsViewModel.class), new ViewModelStoreProvider(this), factoryProducer);
        this.adapter = LazyKt.lazy(ItemStateProvider.INSTANCE);
        this.timer = LazyKt.lazy(InstanceProvider.INSTANCE);
        this.payType = StringDecoder.decode(new byte[0], new byte[0]);
        this.hornAudio = ResourceDao.Companion.get().shouldShowHornAudio();
    }
}
