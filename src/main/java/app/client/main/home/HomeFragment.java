/*
 * Builds the home screen: a header whose text and buttons depend on the user's subscription state,
 * a two-column grid of feature cards, and a vertical list of action rows. The constructor fills
 * the card and action lists once, and the card adapter and RecyclerAdapter read them through the
 * static getters. onBindingCreated wires the header click handlers, reports an event and sets up
 * both lists. onResume calls bindHeader again whenever a binding exists. One feature flag, checked
 * in the constructor, the grid decoration and the card binder, decides whether position 0 is a
 * full-width banner card.
 */
package app.client.main.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.SettingsActivity;

import app.client.main.base.BindingFragment;
import app.client.main.base.ScreenMode;
import app.base.common.ui.StatusBarOwner;
import app.base.common.ui.StatusBarPadding;
import app.client.main.base.util.DaysFormatter;
import app.client.main.base.util.GridSpacingDecoration;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.client.main.feature.Config;
import app.feature.api.ResourceDao;
import app.client.main.feature.Subscription;
import app.ui.dialog2.view.binding.CardItemBinding;
import app.ui.dialog2.view.binding.NestedScrollBinding;
import app.ui.dialog2.view.binding.SimpleTextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import melmeBex.li.oioymmD.oioymmD.Edwo_2;
import melmeBex.li.oioymmD.oioymmD.vallaTo_2;
import melmeBex.li.oioymmD.oioymmD.quadaNix_2;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import trade.cleanup.matrices.paidmine.R;

/**
 * HomeFragment — 首页。
 *
 * onResume 时刷新顶部区域（登录状态/订阅状态）。
 */
public final class HomeFragment extends BindingFragment<NestedScrollBinding> implements StatusBarOwner {
    /**
     * Shared factory built through the marker constructor, which just calls the no-argument one.
     */
    public static final HomeFragment.Factory factory = new HomeFragment.Factory(null);

    /**
     * Fixed when the fragment is constructed. With the banner flag on, the banner card sits at
     * index 0, which the grid decoration and the card binder rely on.
     */
    public final List<HomeFragment.CardItem> cards;
    /**
     * Six rows, each pairing a function that styles the row's TextView with a function run with a
     * Context.
     */
    public final List<HomeFragment.ActionItem> actions;

    public HomeFragment() {
        // Raw, untyped working list. It is copied into cards, so later changes to it would not
        // reach the adapter.
        final List it = new ArrayList();
        // Same flag that later picks the banner grid layout. The banner is added only here, so the
        // list holds 9 cards with the flag on and 8 without.
        if (Config.AppConfig.getInstance().isEnabled(vallaTo_2.oioymmD())) {
            it.add(new HomeFragment.CardItem(
                    R.drawable.ic_banner,
                    BannerCardTitle.INSTANCE,
                    BannerCardSubtitle.INSTANCE
            ));
        }
        // Eight fixed cards always follow the optional banner, in this display order.
        it.addAll(CollectionsKt.listOf(new HomeFragment.CardItem[]{
                new HomeFragment.CardItem(R.drawable.ic_player, PlayerCardTitle.INSTANCE, PlayerCardSubtitle.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_loading, LoadingCardTitle.INSTANCE, LoadingCardSubtitle.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_subtitles, SubtitlesCardTitle.INSTANCE, LabelStringProvider.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_folder, FooterStringProvider.INSTANCE, FolderCardSubtitle.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_display, DisplayCardTitle.INSTANCE, DisplayCardSubtitle.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_picker, TitleStringProvider.INSTANCE, PickerCardSubtitle.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_more, MessageStringProvider.INSTANCE, ButtonStringProvider.INSTANCE),
                new HomeFragment.CardItem(R.drawable.ic_media, MediaCardTitle.INSTANCE, MediaCardSubtitle.INSTANCE)
        }));
        this.cards = CollectionsKt.toList(it);

        // Three of these rows open CopyDialog, and two of those three also report an event after
        // showing it.
        this.actions = CollectionsKt.listOf(new HomeFragment.ActionItem[]{
                new ActionItem(
                        PromptRowText.INSTANCE,
                        PromptAction.SINGLETON
                ),
                new ActionItem(
                        DetailRowsStyle.INSTANCE,
                        new HomeFragment.ReportAndShowHandler()
                ),
                new ActionItem(
                        ReportRowText.INSTANCE,
                        new HomeFragment.ReportHandler()
                ),
                new ActionItem(
                        StartupRowText.INSTANCE,
                        StartupInitializer.INSTANCE
                ),
                new ActionItem(
                        CrashReportRowText.INSTANCE,
                        CrashReportAction.INSTANCE
                ),
                new ActionItem(
                        TextViewStyler.INSTANCE,
                        new HomeFragment.ShowDialogHandler()
                )
        });
    }

    /**
     * Static accessor used by the anonymous card adapter to read the fragment's card list.
     */
    public static final List getActions(HomeFragment fragment) {
        return fragment.actions;
    }

    public static final List getCards(HomeFragment fragment) {
        return fragment.cards;
    }

    /**
     * Checked before isPaidUser in bindHeader, so a user for whom this is true gets the
     * single-button header even if also paid.
     */
    public final boolean isTimeAllowed() {
        return Subscription.Defaults.isTimeAllowedDefaults(
                Subscription.UserSession.getInstance(),
                0L,
                1,
                null
        );
    }

    public final boolean isPaidUser() {
        return Subscription.UserSession.getInstance().isPaid();
    }

    @Override
    public NestedScrollBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent is ignored, so the root is inflated without being attached to it.
        return NestedScrollBinding.inflate(inflater);
    }

    /**
     * Rebinding here makes session changes made on other screens show up when the user returns to
     * this one.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The binding is null before the view exists or after it is destroyed; the header is then
        // left alone.
        final NestedScrollBinding it = this.getBindingOrNull();
        if (it != null) {
            bindHeader(it);
        }
    }

    /**
     * Chooses exactly one of three header layouts in this order: time allowed (primary button
     * only), paid (primary button with days left), otherwise the secondary and tertiary buttons.
     */
    public final void bindHeader(NestedScrollBinding headerBinding) {
        HomeFragment headerFragment = this;
        headerBinding.iconView.setImageResource(R.drawable.ic_logo);
        // 8 and 0 are View.GONE and View.VISIBLE.
        headerBinding.container.setVisibility(8);
        headerBinding.titleText.setVisibility(0);
        // A null or empty region leaves the title as the decoded prefix alone; otherwise the
        // region is appended to it.
        CharSequence username = Subscription.UserSession.getInstance().getRegion();
        headerBinding.titleText.setText((username == null || username.length() == 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), username));
        // The subtitle shows the version returned by quadaNix_2.MivaRex, formatted into the
        // page_home_version string.
        headerBinding.subtitleText.setText(headerFragment.getString(R.string.page_home_version, quadaNix_2.MivaRex()));
        if (headerFragment.isTimeAllowed()) {
            headerBinding.primaryButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerBinding.secondaryButton.setVisibility(8);
            headerBinding.tertiaryButton.setVisibility(8);
            headerBinding.primaryButton.setVisibility(0);
        } else if (headerFragment.isPaidUser()) {
            headerBinding.secondaryButton.setVisibility(8);
            headerBinding.tertiaryButton.setVisibility(8);
            headerBinding.primaryButton.setVisibility(0);
            // The days-left count is turned into a string and passed to DaysFormatter; the result
            // is appended to a decoded prefix on the primary button.
            String daysLeft = DaysFormatter.getDaysLeftText(String.valueOf(Subscription.UserSession.getInstance().getDaysLeft()));
            String primary = daysLeft;
            headerBinding.primaryButton.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), primary));
        } else {
            // Free-user branch: it hides the primary button and shows the other two.
            headerBinding.secondaryButton.setVisibility(0);
            headerBinding.tertiaryButton.setVisibility(0);
            headerBinding.primaryButton.setVisibility(8);

            // The tertiary text is built from three decoded segments. Each segment gets a color
            // (muted, highlight, muted in turn) and the arguments 13 and true, and ogzasyamn is
            // called last.
            Edwo_2 tertiary = Edwo_2.uo(headerBinding.tertiaryButton);
            tertiary.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tertiary.is(ContextCompat.getColor(headerFragment.requireContext(), R.color.muted));
            tertiary.sn(13, true);
            tertiary.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tertiary.is(ContextCompat.getColor(headerFragment.requireContext(), R.color.highlight));
            tertiary.sn(13, true);
            tertiary.oioymmD(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tertiary.is(ContextCompat.getColor(headerFragment.requireContext(), R.color.muted));
            tertiary.sn(13, true);
            tertiary.ogzasyamn();

            headerBinding.secondaryButton.setText(headerFragment.getString(R.string.page_home_pay));
            // The pay button's click goes to PayButtonClick. It is re-registered every time the
            // header is rebound in this branch.
            melmeBex.lsin.oioymmD.quadaNix.miDnEuD.ogzasyamn(headerBinding.secondaryButton, 0L, PayButtonClick.INSTANCE, 1, null);
        }
    }

    /**
     * Runs once per created view, so the click handlers, event report and adapters are set up
     * again after each view recreation.
     */
    @Override
    public void onBindingCreated(NestedScrollBinding view, Bundle savedInstanceState) {
        final NestedScrollBinding it = view;
        HomeFragment viewFragment = this;

        // Pads the layout for the status bar, as this fragment implements StatusBarOwner.
        StatusBarPadding.applyStatusBarPadding(view);

        // A click on the divider view opens the settings screen.
        melmeBex.lsin.oioymmD.quadaNix.miDnEuD.ogzasyamn(it.divider, 0L, new HomeFragment.OpenSettingsHandler(), 1, null);

        // If user paid successfully, this button should be gone.
        melmeBex.lsin.oioymmD.quadaNix.miDnEuD.ogzasyamn(it.frame, 0L, new HomeFragment.LoginHandler(), 1, null);

        // Reports one event each time the view is created, not on each resume.
        ConfigBuilder log1 = new ConfigBuilder();
        log1.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        log1.build().report();

        RecyclerView recycler = it.recyclerView;
        // Must match the constructor's check: this branch treats adapter position 0 as the banner.
        if (Config.AppConfig.getInstance().isEnabled(vallaTo_2.oioymmD())) {
            GridLayoutManager gridLayout = new GridLayoutManager(recycler.getContext(), 2);
            // A custom span lookup lets the header card occupy a different number of columns than
            // the other cards.
            gridLayout.setSpanSizeLookup(new HeaderSpanSizeLookup());
            recycler.setLayoutManager(gridLayout);
            recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // A recycled or removed view can report -1 here. That value takes the else
                    // branch with index 0: left 0, right spacing/2, and no top offset.
                    int position = parent.getChildAdapterPosition(view);
                    // 头部卡片不留边
                    if (position == 0) {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                    } else {
                        // Both spacings are 4dp, converted to pixels with the screen-adapting
                        // dp2px.
                        int spacing = AutoSizeUtils.dp2px(viewFragment.requireContext(), 4.0F);
                        int spacingVertical = AutoSizeUtils.dp2px(viewFragment.requireContext(), 4.0F);
                        // Shifting by one makes the first card after the banner (position 1) land
                        // in column 0. For example, with spacing 8px, position 1 gives index 2,
                        // col 0, left 0 and right 4. Position 2 gives index 3, col 1, left 4 and
                        // right 0, so the gap between the columns is 8px.
                        int index = position + 1;
                        final int columns = 2;
                        int col = index % columns;
                        outRect.left = col * spacing / columns;
                        outRect.right = spacing - (col + 1) * spacing / columns;
                        // For every position of 1 or more the index is at least 2, so every
                        // non-banner card gets the vertical top offset.
                        if (index >= columns) {
                            outRect.top = spacingVertical;
                        }
                    }
                }
            });
        } else {
            // Without the banner all cards are uniform, so the shared two-column
            // GridSpacingDecoration with 4dp spacing is used.
            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
            recycler.addItemDecoration(
                    new GridSpacingDecoration(2,
                            AutoSizeUtils.dp2px(viewFragment.requireContext(), 4f),
                            AutoSizeUtils.dp2px(viewFragment.requireContext(), 4f))
            );
        }

        // Card adapter. It reads the fragment's cards on each call, so its item count is the
        // constructor's 8 or 9.
        recycler.setAdapter(new RecyclerView.Adapter<HomeFragment.CardViewHolder>() {
            @Override
            public HomeFragment.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new HomeFragment.CardViewHolder(CardItemBinding.inflate(inflater));
            }

            @Override
            public int getItemCount() {
                return HomeFragment.getCards(viewFragment).size();
            }

            @Override
            public void onBindViewHolder(HomeFragment.CardViewHolder holder, int position) {
                Context ctx = holder.getBinding().getRoot().getContext();
                HomeFragment.CardItem item = (HomeFragment.CardItem) HomeFragment.getCards(viewFragment).get(position);
                // Width is set on every bind because holders are recycled: a holder that showed
                // the banner must be reset to card width. Two 166dp cards plus the 4dp gap equal
                // the banner's 336dp.
                if (Config.AppConfig.getInstance().isEnabled(vallaTo_2.oioymmD())) {
                    View card = holder.getBinding().cardLayout;
                    ViewGroup.LayoutParams lp = card.getLayoutParams();
                    // A card without layout params stops binding with a NullPointerException
                    // carrying a decoded message.
                    if (lp == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // The cast requires cardLayout's params to be FrameLayout.LayoutParams;
                    // anything else throws ClassCastException.
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) lp;
                    layout.width = position == 0 ? AutoSizeUtils.dp2px(ctx, 336.0F) : AutoSizeUtils.dp2px(ctx, 166.0F);
                    card.setLayoutParams(layout);
                }
                holder.getBinding().thumbnail.setImageResource(item.getIconRes());
                // The card's title function fills descText and its subtitle function fills
                // titleText; each is called with the view's Context.
                holder.getBinding().descText.setText(item.getTitle().invoke(ctx));
                holder.getBinding().titleText.setText(item.getSubtitle().invoke(ctx));
            }
        });

        // Action list, shown vertically with a divider between rows.
        RecyclerView items = it.items;

        items.setLayoutManager(new LinearLayoutManager(items.getContext(), RecyclerView.VERTICAL, false));
        // The divider object is configured with 0.5dp and the divider color, and its nwgoiayE
        // result is added as the decoration.
        melmeBex.oyEozwwoa.oioymmD.miDnEuD.oioymmD dividerStyle = new melmeBex.oyEozwwoa.oioymmD.miDnEuD.oioymmD(items.getContext());
        dividerStyle.Edwo(AutoSizeUtils.dp2px(viewFragment.requireContext(), 0.5F));
        dividerStyle.is(ContextCompat.getColor(items.getContext(), R.color.divider));
        items.addItemDecoration(dividerStyle.nwgoiayE());
        // The adapter gets both the list view and this fragment, so it can reach the actions list.
        items.setAdapter(new RecyclerAdapter(items, viewFragment));
    }

    @Override
    public ScreenMode getMode() {
        return ScreenMode.DEFAULT;
    }

    /**
     * Kotlin one-argument function object. invoke casts its argument to Context, so any other
     * argument type throws ClassCastException.
     */
    private final class ShowDialogHandler extends Lambda implements Function1 {
        public ShowDialogHandler() {
            super(1);
        }

        public final void handle(Context it) {
            // The activity check keeps requireActivity from throwing when the fragment is
            // detached; in that case nothing happens.
            if (HomeFragment.this.getActivity() != null) {
                new CopyDialog(HomeFragment.this.requireActivity()).showDialog();
            }
        }

        @Override
        public Object invoke(Object o) {
            this.handle((Context) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows CopyDialog when attached, then reports the event. The report is sent even when no
     * activity is attached.
     */
    private final class ReportHandler extends Lambda implements Function1 {
        public ReportHandler() {
            super(1);
        }

        public final void handle(Context it) {
            if (HomeFragment.this.getActivity() != null) {
                new CopyDialog(HomeFragment.this.requireActivity()).showDialog();
            }
            ExtendedConfigBuilder log1 = new ExtendedConfigBuilder();
            log1.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log1.build().report();
        }

        @Override
        public Object invoke(Object o) {
            this.handle((Context) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Behaves like ReportHandler: an optional dialog, then an unconditional ExtendedConfigBuilder
     * report.
     */
    private final class ReportAndShowHandler extends Lambda implements Function1 {
        public ReportAndShowHandler() {
            super(1);
        }

        public final void handle(Context it) {
            if (HomeFragment.this.getActivity() != null) {
                new CopyDialog(HomeFragment.this.requireActivity()).showDialog();
            }
            ExtendedConfigBuilder log1 = new ExtendedConfigBuilder();
            log1.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log1.build().report();
        }

        @Override
        public Object invoke(Object o) {
            this.handle((Context) o);
            return Unit.INSTANCE;
        }
    }

    // --- Item List 常用 VH ---
    public static final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated row binding so the adapter can reach its views without looking them
         * up again.
         */
        public final SimpleTextBinding binding;

        public SimpleTextViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SimpleTextBinding getBinding() {
            return this.binding;
        }
    }

    // --- 卡片 VH ---
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the card binding; onBindViewHolder sets the card's width, icon and both texts
         * through it.
         */
        public final CardItemBinding binding;

        public CardViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final CardItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Creates fragments with an empty arguments bundle, which keeps getArguments non-null.
     */
    public static final class Factory {
        public Factory() {
        }

        public final HomeFragment newInstance() {
            Bundle bundle = new Bundle();
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Extra constructor in the Kotlin synthetic form; the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Immutable card description. Title and subtitle are functions of a Context, so text is
     * resolved at bind time with the view's Context.
     */
    public static final class CardItem {
        public final int iconRes;
        public final Function1<Context, String> title;
        public final Function1<Context, String> subtitle;

        public CardItem(@DrawableRes int iconRes, Function1<? super Context, String> title, Function1<? super Context, String> subtitle) {
            this.iconRes = iconRes;
            this.title = (Function1<Context, String>) title;
            this.subtitle = (Function1<Context, String>) subtitle;
        }

        public final Function1<Context, String> getTitle() {
            return this.title;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public final Function1<Context, String> getSubtitle() {
            return this.subtitle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HomeFragment.CardItem)) {
                return false;
            } else {
                HomeFragment.CardItem that = (HomeFragment.CardItem) other;
                // Equal only if the icon matches and both functions are equal. The shared INSTANCE
                // objects make equal cards compare equal.
                if (this.iconRes != that.iconRes) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, that.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.subtitle, that.subtitle);
                }
            }
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination of the icon id and both functions. Title and
            // subtitle must be non-null, or this throws.
            int result = this.iconRes;
            result = result * 31 + this.title.hashCode();
            return result * 31 + this.subtitle.hashCode();
        }

        @Override
        public String toString() {
            // Decoded labels joined with the icon id and both functions' own toString results.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.iconRes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.subtitle + ")";
        }
    }

    /**
     * Immutable action row: one function styles the row's TextView and the other runs with a
     * Context.
     */
    public static final class ActionItem {
        public final Function1<TextView, Unit> textAction;
        public final Function1<Context, Unit> contextAction;

        public ActionItem(Function1<? super TextView, Unit> textAction, Function1<? super Context, Unit> contextAction) {
            this.textAction = (Function1<TextView, Unit>) textAction;
            this.contextAction = (Function1<Context, Unit>) contextAction;
        }

        public final Function1<Context, Unit> getContextAction() {
            return this.contextAction;
        }

        public final Function1<TextView, Unit> getTextAction() {
            return this.textAction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HomeFragment.ActionItem)) {
                return false;
            } else {
                HomeFragment.ActionItem that = (HomeFragment.ActionItem) other;
                // Equality depends on both functions, so the handler rows, which each get a fresh
                // inner instance, equal only themselves.
                if (!Intrinsics.areEqual(this.textAction, that.textAction)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.contextAction, that.contextAction);
                }
            }
        }

        @Override
        public int hashCode() {
            // Both functions must be non-null, as hashCode is called on each directly.
            int result = this.textAction.hashCode();
            return result * 31 + this.contextAction.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.textAction + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.contextAction + ")";
        }
    }

    /**
     * Click handler for the divider view; it needs an attached fragment because of requireContext.
     */
    private final class OpenSettingsHandler extends Lambda implements Function1 {
        public OpenSettingsHandler() {
            super(1);
        }

        public final void handle(View it) {
            SettingsActivity.launcher.open(HomeFragment.this.requireContext());
        }

        @Override
        public Object invoke(Object o) {
            this.handle((View) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the frame view. It acts only when at least one of the four ResourceDao
     * checks is true; otherwise the click does nothing.
     */
    private final class LoginHandler extends Lambda implements Function1 {
        public LoginHandler() {
            super(1);
        }

        public final void handle(View it) {
            // ResourceDao.Companion.get() is called again for each check, and the checks stop at
            // the first true one.
            if (ResourceDao.Companion.get().isReady() || ResourceDao.Companion.get().isUniversalCoolingBox() || ResourceDao.Companion.get().isUsualPhoneApp() || ResourceDao.Companion.get().isDebug()) {
                // 已订阅则隐藏按钮，否则发起一键登录
                if (Subscription.UserSession.getInstance().isSubscribed()) {
                    // Already subscribed: the clicked view itself is hidden. bindHeader does not
                    // restore it, so it stays hidden until the view is recreated.
                    it.setVisibility(8);
                } else {
                    // Not subscribed: starts oneStepLogin with the host activity. This throws if
                    // the fragment is detached.
                    Subscription.UserSession.getInstance().oneStepLogin(HomeFragment.this.requireActivity());
                }
            }
        }

        @Override
        public Object invoke(Object o) {
            this.handle((View) o);
            return Unit.INSTANCE;
        }
    }

}
