/*
 * A full-screen menu that lists three fixed entries, each pairing an icon and title with an action
 * that starts an activity from a decoded intent action. The entry list is built lazily on the
 * first getMenuItems call, so string resources are read once the activity exists; the RecyclerView
 * adapter reads that same list for its count, its binding and its clicks. Launcher.launch starts
 * the screen from any Context, and onBindingReady sets up the window, the divider spacing and the
 * click handlers, with a tap on the list container closing the screen.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.ui.binding.ListBinding;
import app.core.base.ui.binding.TagItemBinding;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;

import common.decoration.builder.divider.ItemDecorationBuilder;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.paidhome.R;

import java.util.List;

public final class MenuActivity extends BaseBindingActivity<ListBinding> {
    /**
     * Static entry point used by other screens; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * The list is built on first access and then reused, so all three titles come from resources
     * at that moment.
     */
    public final Lazy menuItems = LazyKt.lazy(
            () -> CollectionsKt.listOf(new MenuEntry[]{
                    new MenuEntry(
                            R.drawable.menu_icon_first,
                            MenuActivity.this.getString(R.string.menu_title_first),
                            () -> {
                                // The intent carries only an action, so whatever activity handles
                                // that action is started; if none does, startActivity throws
                                // ActivityNotFoundException.
                                startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                return Unit.INSTANCE;
                            }),
                    new MenuEntry(
                            R.drawable.menu_icon_second,
                            MenuActivity.this.getString(R.string.menu_title_second),
                            () -> {
                                startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                return Unit.INSTANCE;
                            }),
                    new MenuEntry(
                            R.drawable.menu_icon_third,
                            MenuActivity.this.getString(R.string.menu_title_third),
                            () -> {
                                startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                return Unit.INSTANCE;
                            })}));

    /**
     * Static accessor that forces the lazy list to build.
     */
    public static final List menuItemsOf(MenuActivity activity) {
        return activity.getMenuItems();
    }

    public final List<MenuEntry> getMenuItems() {
        return (List) this.menuItems.getValue();
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the icon and text views without a
     * lookup.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TagItemBinding binding;

        public ItemViewHolder(TagItemBinding tagItemBindingInflate) {
            super(tagItemBindingInflate.getRoot());
            this.binding = tagItemBindingInflate;
        }

        public final TagItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Value type for one menu row; equality covers the icon, title and action together.
     */
    public static final class MenuEntry {
        public final Function0<Unit> action;

        @DrawableRes
        public final int iconRes;
        public final CharSequence title;

        public MenuEntry(@DrawableRes int i, CharSequence charSequence, Function0<Unit> action) {
            this.iconRes = i;
            this.title = charSequence;
            this.action = action;
        }

        public final Function0<Unit> getAction() {
            return this.action;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MenuEntry)) {
                return false;
            }
            MenuEntry menuEntry = (MenuEntry) other;
            if (this.iconRes != menuEntry.iconRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, menuEntry.title)) {
                return false;
            }
            // Actions compare by equals, which lambdas do not override, so two entries are equal
            // only when they share the same action object.
            if (Intrinsics.areEqual(this.action, menuEntry.action)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Needs a non-null title and action, while equals accepts null; for example, iconRes
            // 1, title hash 2 and action hash 3 give (1*31+2)*31+3 = 1026.
            return (((this.iconRes * 31) + this.title.hashCode()) * 31) + this.action.hashCode();
        }

        @Override
        public String toString() {
            // Joins the decoded labels with each field and a closing parenthesis.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.iconRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.action + ")";
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, MenuActivity.class);
            // A non-activity context needs a new task to start an activity
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public ListBinding inflateBinding(LayoutInflater layoutInflater) {
        return ListBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindingReady(ListBinding binding, Bundle savedInstanceState) {
        // Window setup and insets run before the status-bar padding is applied to the binding.
        ActivityHelper.setupWindow(this);
        ActivityHelper.applyInsets(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        // A tap anywhere on the container closes the menu, with the click passed through
        // ClickDebouncer.
        ClickDebouncer.debounce(binding.listContainer, 0L, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                MenuActivity.this.finish();
                return Unit.INSTANCE;
            }
        }, 1, null);
        final RecyclerView recyclerView = binding.recyclerView;
        ItemDecorationBuilder decorationBuilder = new ItemDecorationBuilder(recyclerView.getContext());
        // 12 dp is converted to pixels for this screen's density before the divider is built.
        decorationBuilder.setSpacing(AutoSizeUtils.dp2px(this, 12.0f));
        decorationBuilder.setColor(ContextCompat.getColor(recyclerView.getContext(), R.color.menu_divider));
        recyclerView.addItemDecoration(decorationBuilder.build());
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
                // Inflated without a parent, so the row root uses the RecyclerView's default
                // layout params rather than those in its layout file.
                return new ItemViewHolder(TagItemBinding.inflate(layoutInflaterFrom));
            }

            @Override
            public int getItemCount() {
                return MenuActivity.this.getMenuItems().size();
            }

            @Override
            public void onBindViewHolder(ItemViewHolder holder, final int position) {
                // Icon and title come from the entry at this position.
                holder.getBinding().tagImage.setImageResource(((MenuEntry) MenuActivity.this.getMenuItems().get(position)).getIconRes());
                holder.getBinding().tagText.setText((CharSequence) ((MenuEntry) MenuActivity.this.getMenuItems().get(position)).getTitle());
                View it = holder.getBinding().getRoot();
                // Each bind sets a new listener that replaces the one from the holder's earlier
                // position; position is captured at bind time, which holds here because the list
                // never changes.
                ClickDebouncer.debounce(it, 0L, new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        ((MenuEntry) MenuActivity.this.getMenuItems().get(position)).getAction().invoke();
                        return Unit.INSTANCE;
                    }
                }, 1, null);
            }
        });
    }
}
