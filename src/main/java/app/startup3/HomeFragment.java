/*
 * Drives a home screen built on a generated view binding and fed by two lazily created view
 * models. Each temperature from the LiveData is clamped and handed to a main-looper Handler. The
 * Handler writes the time, the reading and a chart of up to ten points, then posts a delayed
 * refresh request back to the view model. An app list fills an icon strip and a count header. Most
 * cards, the list items and one text button first run a paid check through VipService, which shows
 * a trial, web purchase or renew prompt to unpaid users. Paid users then get a screen or a feature
 * service, which some clicks defer through ResourceDao.prepare when hasPermissions is false.
 */
package app.startup3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import common.kit.core.click.ClickDebouncer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.blankj.utilcode.util.PermissionUtils;

import defPackage.EndScrollRecyclerView;
import defPackage.ItemListActivity;
import defPackage.MenuActivity;
import defPackage.SplashActivity2;

import app.cleaner.core.base.BindingFragment;
import app.feature.api.PlaceholderThree;
import app.feature.api.ContextHandler;
import app.feature.api.ContextInitializer;
import app.feature.api.ContextTask;
import app.feature.api.ResourceDao;
import app.feature.api.FeatureInitializer;
import app.feature.api.SyncTask;
import app.feature.api.CacheEntryDao;
import app.feature.api.ResetHook;
import app.feature.api.Router;
import app.feature.api.AppSetup;
import app.feature.api.ShortcutManager;
import app.feature.api.StartupHook;
import app.feature.api.VipService;
import app.nav.args.ColorArg;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import app.core.base.ui.binding.PaidHomeBinding;
import app.duplicate.cleaner.home.model.ListItem;
import app.util.device.AppEntry;
import app.util.device.FloatFormatter;
import app.startup3.feature.ui.viewmodel.ItemListViewModel;
import app.startup3.feature.ui.viewmodel.SensorViewModel;
import ad.loader.impl.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import me.jessyan.autosize.utils.AutoSizeUtils;

import trade.cleanup.matrices.paidhome.R;
import trade.cleanup.matrices.paidhome.layoutManager.ScrollLinearLayoutManager;

/**
 * State shared by the methods lives in these fields: tabMode feeds updateTabUi, temperatureHistory
 * is written only by TemperatureHandler, and roomAdapter with roomItems backs the list that
 * setupRecycler attaches.
 */
public final class HomeFragment extends BindingFragment<PaidHomeBinding> {

    /**
     * Holds the SensorViewModel, which supplies the temperature LiveData and refresh. The
     * constructor builds it with a fragment-scoped provider, and nothing is looked up until the
     * first getValue.
     */
    public final Lazy<SensorViewModel> mainViewModel;
    /**
     * Holds the ItemListViewModel, which supplies the app list LiveData and loadItems. It is read
     * through getSensorViewModel.
     */
    public final Lazy<ItemListViewModel> sensorViewModel;
    /**
     * Rolling chart data of truncated readings, which TemperatureHandler caps at ten entries.
     */
    public List<Integer> temperatureHistory;
    public final ListItemAdapter roomAdapter;
    public final ArrayList<ListItem> roomItems;
    /**
     * Permission list checked by hasPermissions; the constructor sets it to an empty array and
     * nothing shown here changes it.
     */
    public final String[] permissions;
    /**
     * Selected tab. It starts on HOT and is switched by the fifthText and sixthText clicks, each
     * of which calls updateTabUi.
     */
    public TabMode tabMode = TabMode.HOT;
    /**
     * Three drawables that setupObservers adds to fifthCard as round images.
     */
    public final Integer[] iconIds;
    /**
     * Reaches the fragment only through a WeakReference, so queued or delayed messages do not by
     * themselves keep the fragment reachable.
     */
    public final TemperatureHandler handler = new TemperatureHandler(new WeakReference<>(this));
    /**
     * Bounds applied to every incoming temperature. For example, 72.5 becomes 60.0 and 4.0 becomes
     * 10.0 before reaching the handler.
     */
    public static final Range<Float> temperatureRange = new Range<>(10.0F, 60.0F);
    public static final Companion companion = new Companion();

    public HomeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Both view models are created lazily. The first getValue happens in setupObservers or
        // onLazyLoad, not here in the constructor.
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SensorViewModel.class),
                new ViewModelStoreOwnerProvider(fragmentProvider), null);
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        sensorViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ItemListViewModel.class),
                new ViewModelStoreProvider(fragmentHolder), null);
        temperatureHistory = new ArrayList<>();
        permissions = new String[]{};
        iconIds = new Integer[]{R.drawable.ic_home_app_one, R.drawable.ic_home_app_two, R.drawable.ic_home_app_three};
        roomAdapter = new ListItemAdapter();
        // Starts empty, so the addAll in onBindingCreated adds nothing unless items are put here
        // beforehand.
        roomItems = CollectionsKt.arrayListOf(new ListItem[]{});
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the fragment with an empty argument Bundle; the shown code reads no arguments
         * from it.
         */
        public final HomeFragment newInstance() {
            Bundle args = new Bundle();
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Copies the permission array and hands it to PermissionUtils.isGranted. The answer decides
     * whether a feature runs at once or goes through ResourceDao.prepare.
     */
    public final boolean hasPermissions() {
        return PermissionUtils.isGranted(Arrays.copyOf(permissions, permissions.length));
    }

    public final SensorViewModel getMainViewModel() {
        return mainViewModel.getValue();
    }

    public final ItemListViewModel getSensorViewModel() {
        return sensorViewModel.getValue();
    }

    @Override
    public PaidHomeBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        PaidHomeBinding binding = PaidHomeBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void onBindingCreated(PaidHomeBinding paidHomeBinding, Bundle bundle) {
        // Wires the observers and click handlers, seeds the adapter from roomItems, and only then
        // attaches the adapter in setupRecycler.
        setupObservers();
        bindClickListeners();
        roomAdapter.getItems().addAll(roomItems);
        setupRecycler();
    }

    public final void requestRefresh() {
        // Asks SensorViewModel for a new reading. It is called once from setupObservers and then
        // by message 2 of TemperatureHandler.
        getMainViewModel().refresh();
    }

    public final void setupObservers() {
        // Without an activity nothing is wired, because the paywall prompts below need the
        // activity.
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        // The six paywall flags are read once here and captured by the debounced click below.
        // Later changes to them are not seen until setupObservers runs again.
        final boolean smartAssistant = isSmartAssistant();
        final boolean wifi = isWifi();
        final boolean unlocked = checkUnlocked();
        final boolean usualPhoneApp = isUsualPhoneApp2();
        final boolean autoMode = isAutoMode();
        final boolean universalBox = isUniversalBoxEnabled();

        getMainViewModel().getTemperature().observe(getViewLifecycleOwner(), temperature -> {
            // Message 1 carries the clamped Float to TemperatureHandler, which does the view
            // updates on the main looper.
            Message message = handler.obtainMessage(1);
            Range<Float> temperatureRange = HomeFragment.temperatureRange;
            Float clamp = temperatureRange.clamp(temperature);
            message.obj = clamp;
            message.sendToTarget();
        });
        // Starts the first reading. After that, the handler asks for the next reading one second
        // after each update.
        requestRefresh();
        LiveData<List<AppEntry>> appListData = getSensorViewModel().getItems();

        appListData.observe(getViewLifecycleOwner(), apps -> {
            // With no apps, the header is built from two fixed text segments and the icon strip is
            // cleared. This emission sets no click handler on thirdContainer.
            if (apps.isEmpty()) {
                SpanUtils spans = SpanUtils.with(requireBinding().firstText);

                spans.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                spans.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                spans.create();
                requireBinding().seventhCard.removeAllViews();
                return;
            }
            SpanUtils spans = SpanUtils.with(requireBinding().firstText);

            // With apps, the header starts with the count followed by one fixed segment; three
            // apps, for example, put 3 at the front.
            int count = apps.size();
            spans.append(String.valueOf(count));

            spans.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            spans.create();
            // For unpaid users the click shows the same prompt chain as the cards. Paid users open
            // ItemListActivity, but only while the icon strip holds at least one view.
            ClickDebouncer.setDebouncedClick$default(requireBinding().thirdContainer, 0L, clicked -> {

                if (!VipService.Companion.get().isPaid()) {
                    // Prompt precedence: the trial dialog first, else web purchase, else the renew
                    // dialog when any of the other four flags is set. With no flag set, the click
                    // does nothing.
                    if (smartAssistant) {
                        VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                    } else if (wifi) {
                        VipService.Companion.get().openWebPurchase(activity, true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                        VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                    }
                    return Unit.INSTANCE;
                }
                // Counts children at click time, so the check reflects the strip as rebuilt by the
                // latest emission.
                if (requireBinding().seventhCard.getChildCount() > 0) {
                    ItemListActivity.Companion.start(requireContext());
                }
                return Unit.INSTANCE;
            }, 1, null);
            // Clears old icons before adding one round image per app, so repeated emissions do not
            // stack icons.
            requireBinding().seventhCard.removeAllViews();
            for (AppEntry appInfo : apps) {
                addRoundImage(requireBinding().seventhCard, image -> {
                    image.setImageDrawable(appInfo.getIcon());
                    return Unit.INSTANCE;
                });
            }
        });
        // Adds the three fixed icons to fifthCard. Each run of setupObservers adds them again,
        // because fifthCard is not cleared first.
        Integer[] icons = iconIds;
        int i = 0;
        for (int length = icons.length; i < length; i++) {
            int iconRes = icons[i].intValue();
            addRoundImage(requireBinding().fifthCard, new ImageResourceSetter(iconRes));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupRecycler() {
        // Returns without attaching the adapter when there is no activity, binding or list view.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaidHomeBinding binding = getBindingOrNull();
        if (binding == null) {
            return;
        }
        EndScrollRecyclerView recycler = binding.listView;
        if (recycler == null) {
            return;
        }
        recycler.setLayoutManager(new ScrollLinearLayoutManager(requireContext(), 0, false));
        EndScrollRecyclerView recyclerView = recycler;
        recyclerView.setAdapter(roomAdapter);
        // Each tapped item is routed by its title to a feature service, after the paid check.
        roomAdapter.setItemClickListener(new Function1<ListItem, Unit>() {

            @Override
            public Unit invoke(ListItem item) {
                // The flags are read again on every click
                boolean smartAssistant = isSmartAssistant();
                boolean wifi = isWifi();
                boolean unlocked = checkUnlocked();
                boolean usualPhoneApp = isUsualPhoneApp2();
                boolean autoMode = isAutoMode();
                boolean universalBox = isUniversalBoxEnabled();

                // Unpaid users only see a prompt and no feature runs. The prompt follows the same
                // precedence as the cards, using the flags just read.
                if (!VipService.Companion.get().isPaid()) {
                    if (smartAssistant) {
                        VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                        return Unit.INSTANCE;
                    } else if (wifi) {
                        VipService.Companion.get().openWebPurchase(activity, true,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return Unit.INSTANCE;
                    } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                        VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                String key = item.getTitle();
                // Switches on the title's hash and then confirms with equals. A title whose hash
                // matches but whose text differs falls through and returns without acting.
                switch (key.hashCode()) {
                    case -1425775660:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            // Without permissions, the action goes to ResourceDao.prepare as a
                            // guarded callback. With permissions it runs at once, unless the list
                            // view has no context, in which case nothing happens.
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction7(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                ResetHook.SERVICE_HOLDER.get().reset(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case 692462442:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                SyncTask.Companion.get().start(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case 742177209:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // This case checks the activity but does not pass it on, since release
                            // takes no argument.
                            if (HomeFragment.this.getActivity() == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction5(recycler));
                            } else if (recycler.getContext() == null) {
                            } else {
                                PlaceholderThree.Companion.get().release();
                            }
                        }
                        return Unit.INSTANCE;
                    case 925545320:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction2(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                ShortcutManager.Companion.getInstance().createShortcut(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case 1012026655:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            // Unlike the other titles, this one skips the permission check and
                            // calls init directly once the activity and the list context exist.
                            if (activity == null || recycler.getContext() == null) {
                                return Unit.INSTANCE;
                            }
                            ResourceDao.Companion.get().init(activity);
                        }
                        return Unit.INSTANCE;
                    case 1089165164:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction4(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                ContextInitializer.Companion.getInstance().initialize(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case 1197276703:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction3(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                FeatureInitializer.Companion.getInstance().initialize(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    case 1230430346:
                        if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            FragmentActivity activity = HomeFragment.this.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            if (!HomeFragment.this.hasPermissions()) {
                                ResourceDao.Companion.get().prepare(requireContext(), new ActivityGuardedAction6(recycler, activity));
                            } else if (recycler.getContext() == null) {
                            } else {
                                CacheEntryDao.Companion.get().upload(activity);
                            }
                        }
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
            }
        });
    }

    public final void bindClickListeners() {
        // Flags are captured once for all the click handlers below. Unlike the list clicks, they
        // are not read again on each click.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        boolean smartAssistant = isSmartAssistant();
        boolean wifi = isWifi();
        boolean unlocked = checkUnlocked();
        boolean usualPhoneApp = isUsualPhoneApp2();
        boolean autoMode = isAutoMode();
        boolean universalBox = isUniversalBoxEnabled();

        // The two tab texts switch tabMode with no paid check and then restyle both tabs.
        requireBinding().fifthText.setOnClickListener(view -> {
            TabMode tabMode = TabMode.HOT;
            this.tabMode = tabMode;
            updateTabUi();
        });

        requireBinding().sixthText.setOnClickListener(view -> {
            TabMode tabMode = TabMode.STANDBY;
            this.tabMode = tabMode;
            updateTabUi();
        });

        // Paid users open SplashActivity2 with a colour scheme. The scheme wraps colour resource
        // ids in ColorArg and two colours already resolved to ints in TintArg.
        requireBinding().seventhText.setOnClickListener((View view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            SplashActivity2.starter.start(requireContext(),
                    new ScreenArgs(new ColorArg(R.color.scheme_background),
                            new TintArg(ContextCompat.getColor(requireContext(), R.color.scheme_start)),
                            new TintArg(ContextCompat.getColor(requireContext(), R.color.color_highlight)),
                            new ColorArg(R.color.scheme_title), new ColorArg(R.color.scheme_text),
                            new ColorArg(R.color.scheme_icon)));
        });

        // Paid users get MenuActivity; this card has no permission step.
        requireBinding().cardGroup.setOnClickListener((View view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            MenuActivity.launcher.launch(requireContext());
        });

        requireBinding().eighthCard.setOnClickListener((View view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            // Permission gate shared by the remaining cards. When hasPermissions is false, the
            // action is deferred to the prepare callback, which reads getContext again because the
            // fragment may be detached by the time the callback runs.
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            ContextHandler.Companion.getInstance().initialize(context);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                ContextHandler.Companion.getInstance().initialize(context);
            }
        });
        requireBinding().fourthCard.setOnClickListener((View view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            AppSetup.SERVICE_HOLDER.get().setUp(context);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                AppSetup.SERVICE_HOLDER.get().setUp(context);
            }
        });
        requireBinding().secondCard.setOnClickListener((View view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            StartupHook.SERVICE_HOLDER.get().initialize(context);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                StartupHook.SERVICE_HOLDER.get().initialize(context);
            }
        });
        // firstCard and thirdCard both open a route through Router, each passing its own string
        // argument, and both use the same permission gate.
        requireBinding().firstCard.setOnClickListener((view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            Router.Companion.getInstance().open(context,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                Router.Companion.getInstance().open(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        requireBinding().ninthCard.setOnClickListener((view -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            ContextTask.Companion.getInstance().initialize(context);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                ContextTask.Companion.getInstance().initialize(context);
            }
        }));
        requireBinding().thirdCard.setOnClickListener((view) -> {
            if (!VipService.Companion.get().isPaid()) {
                if (smartAssistant) {
                    VipService.DefaultImpls.showTrialDialog$default(VipService.Companion.get(), activity, 1, 0, null, 12, null);
                } else if (wifi) {
                    VipService.Companion.get().openWebPurchase(activity, true,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (unlocked || usualPhoneApp || autoMode || universalBox) {
                    VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), activity, 1, null, 4, null);
                }
                return;
            }
            if (!hasPermissions()) {
                ResourceDao.Companion.get().prepare(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        Context context = getContext();
                        if (context != null) {
                            Router.Companion.getInstance().open(context,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;

                    }
                });
                return;
            }
            Context context = getContext();
            if (context != null) {
                Router.Companion.getInstance().open(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    public final void updateTabUi() {
        TabMode currentMode = tabMode;
        // The selected tab gets ft_service_bg and the highlight colour, and the other tab gets
        // ft_device_bg and the normal colour. Both tabs are restyled on every call.
        int hotBackground = currentMode == TabMode.HOT ? R.drawable.ft_service_bg : R.drawable.ft_device_bg;
        requireBinding().fifthText.setBackgroundResource(hotBackground);
        requireBinding().fifthText.setTextColor(ContextCompat.getColor(requireActivity(),
                currentMode == TabMode.HOT ? R.color.color_highlight : R.color.color_tab_normal));
        TabMode mode = this.tabMode;
        int standbyBackground = mode == TabMode.STANDBY ? R.drawable.ft_service_bg : R.drawable.ft_device_bg;
        requireBinding().sixthText.setBackgroundResource(standbyBackground);
        requireBinding().sixthText.setTextColor(ContextCompat.getColor(requireActivity(),
                mode == TabMode.STANDBY ? R.color.color_highlight : R.color.color_tab_normal));
        // The chip group shows only on the hot tab, the middle container only on the other one
        int chipVisibility = currentMode == TabMode.HOT ? 0x0 : 0x8;
        requireBinding().firstContainer.setVisibility(chipVisibility);
        // 0x0 is View.VISIBLE and 0x8 is View.GONE, so the hidden container also takes no layout
        // space.
        int middleVisibility = mode != TabMode.HOT ? 0x0 : 0x8;
        requireBinding().secondContainer.setVisibility(middleVisibility);
    }

    public final void addRoundImage(QMUIRoundLinearLayout layout, Function1<? super RoundedImageView, Unit> setup) {
        // The setup callback runs before sizing, so it can set the image, but any corner radius it
        // sets is overwritten on the next line.
        RoundedImageView view = new RoundedImageView(layout.getContext());
        setup.invoke(view);
        view.setCornerRadius(AutoSizeUtils.dp2px(requireContext(), 14.0F));
        // Every image is a 54 dp square with 14 dp corners and a 10 dp left margin, each converted
        // to pixels for the current device.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(requireContext(), 54.0F),
                AutoSizeUtils.dp2px(requireContext(), 54.0F));
        params.leftMargin = AutoSizeUtils.dp2px(requireContext(), 10.0F);
        // Gravity.CENTER_VERTICAL
        params.gravity = 16;
        layout.addView(view, params);
    }

    @Override
    public void onDestroyView() {
        // Stops the animation and drops every pending handler message, including the delayed
        // message 2, so the one-second refresh cycle does not outlive the view.
        requireBinding().animationView.cancelAnimation();
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onLazyLoad() {
        Context context = getContext();
        if (context != null) {
            // Loads the app list into ItemListViewModel; the observer registered in setupObservers
            // receives the result.
            getSensorViewModel().loadItems(context);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PaidHomeBinding binding = getBindingOrNull();
        if (binding != null) {
            RecyclerView recyclerView = binding.listView;
            if (recyclerView != null) {
                // Stops the scroll started in onResume, so the list is not animating while the
                // fragment is paused.
                recyclerView.stopScroll();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PaidHomeBinding binding = getBindingOrNull();
        if (binding != null) {
            RecyclerView recyclerView = binding.listView;
            if (recyclerView != null) {
                // Starts a smooth scroll toward position Integer.MAX_VALUE minus one, moving the
                // list toward its far end while the fragment is resumed.
                recyclerView.smoothScrollToPosition(Integer.MAX_VALUE - 1);
            }
        }
    }

    /**
     * Each of the six flag methods reads one ResourceDao flag under a different name; for example,
     * isWifi returns isCleanupDone. Together the flags choose which paywall prompt unpaid users
     * see.
     */
    public final boolean isSmartAssistant() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isActive();

    }

    public final boolean isWifi() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isCleanupDone();

    }

    public final boolean isAutoMode() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isDebug();

    }

    public final boolean isUsualPhoneApp2() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isUsualPhoneApp();

    }

    public final boolean isUniversalBoxEnabled() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isUniversalCoolingBox();

    }

    public final boolean checkUnlocked() {
        ResourceDao toggles = ResourceDao.Companion.get();

        return toggles.isReady();

    }

    /**
     * Main-looper handler that turns clamped readings into view updates and schedules the next
     * refresh request.
     */
    public static final class TemperatureHandler extends Handler {
        public final WeakReference<HomeFragment> activityRef;

        public TemperatureHandler(WeakReference<HomeFragment> activityRef) {
            super(Looper.getMainLooper());
            this.activityRef = activityRef;
        }

        // Message 1 carries a clamped temperature, message 2 asks the view model for a new reading
        @Override
        public void handleMessage(Message msg) {
            // Once the fragment has been collected the message is dropped, and because nothing new
            // is posted the cycle stops.
            HomeFragment fragment = activityRef.get();
            if (fragment == null) {
                return;
            }
            int what = msg.what;
            // Messages other than 1 and 2 are ignored.
            if (what != 1) {
                if (what == 2) {
                    fragment.requestRefresh();
                }
                return;
            }
            Float value = (Float) msg.obj;
            // Message 1 must carry a value; a null obj throws NullPointerException instead of
            // updating the views.
            if (value == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            float f = value.floatValue();
            // The current time, formatted with a fixed pattern, goes to secondText, while
            // fourthText gets the reading with its unit.
            CharSequence temperatureText = TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})));
            fragment.requireBinding().secondText.setText(temperatureText);
            fragment.requireBinding().fourthText.setText(FloatFormatter.formatWithUnit(f));
            // Keeps at most ten readings: with ten stored, the oldest is removed before the new
            // one is added, so the size stays ten.
            if (fragment.temperatureHistory.size() > 9) {
                fragment.temperatureHistory.remove(0);
            }

            // The cast truncates toward zero, so 36.8 is stored as 36 and 10.9 as 10.
            fragment.temperatureHistory.add(Integer.valueOf(Integer.valueOf((int) f).intValue()));
            fragment.requireBinding().chartView.setTemperatureList(fragment.temperatureHistory);
            // Posts message 2 one second later, which calls requestRefresh. When the next reading
            // arrives through the observer, the cycle returns here.
            sendEmptyMessageDelayed(2, 1000L);
        }
    }

}
