/*
 * Settings screen built on BaseBindingActivity. inflateBinding supplies the list-page binding, and
 * onViewBound lays the page out edge to edge, makes the back button finish the activity and fills
 * a vertical RecyclerView through a MenuAdapter. The menu is a fixed list of MenuItem values. Each
 * one pairs a view type with a label function and an action function, and both functions take a
 * Context. Launcher starts the screen from any Context.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import app.ui.dialog2.view.binding.ListPageBinding;
import app.ui.dialog2.view.binding.RelativeTwoTextBinding;
import app.core.base.widget.databinding.SingleTextBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

public final class SettingsActivity extends BaseBindingActivity<ListPageBinding> {

    /**
     * Shared entry point for opening this screen, built through the constructor that ignores its
     * marker argument.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * The order here is the display order. Type 2 rows show only the label; type 1, used only by
     * Exit at position 4, also shows the app version. Any other type makes MenuAdapter throw.
     */
    public final List<MenuItem> menuItems = CollectionsKt.listOf(new MenuItem[]{
            new MenuItem(2, ShareLabel.INSTANCE, ShareAction.INSTANCE),
            new MenuItem(2, RateLabel.INSTANCE, RateAction.INSTANCE),
            new MenuItem(2, PrivacyLabel.INSTANCE, PrivacyAction.INSTANCE),
            new MenuItem(2, TermsLabel.INSTANCE, TermsAction.INSTANCE),
            new MenuItem(1, ExitLabel.INSTANCE, ExitAction.INSTANCE),
            new MenuItem(2, AboutUsLabel.INSTANCE, AboutUsAction.INSTANCE)
    });

    /**
     * Static accessor that MenuAdapter uses for the count, the view types and binding; it returns
     * the activity's field itself, not a copy.
     */
    public static final List getMenuItems(SettingsActivity activity) {
        return activity.menuItems;
    }

    @Override
    public void onViewBound(ListPageBinding binding, Bundle savedInstanceState) {
        ActivityHelper.enableEdgeToEdge(this);
        ActivityHelper.applyInsets(this);
        LinearLayout root = binding.getRoot();
        // Edge-to-edge drawing lets content run under the status bar, so the status bar height is
        // added to the existing top padding while the other sides keep theirs.
        root.setPadding(
                root.getPaddingLeft(),
                root.getPaddingTop() + ActivityHelper.getStatusBarHeight(root.getContext()),
                root.getPaddingRight(),
                root.getPaddingBottom()
        );

        // Local function class for the back button; it reaches the enclosing activity and finishes
        // it, so a click closes the screen.
        final class FinishClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                SettingsActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public FinishClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClickListener(binding.back, 0L, new FinishClick(), 1, null);

        RecyclerView recyclerView = binding.recyclerView;
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new MenuAdapter(recyclerView, this));
    }

    @Override
    public ListPageBinding inflateBinding(LayoutInflater inflater) {
        return ListPageBinding.inflate(inflater);
    }

    /**
     * Value for one menu row. type selects the row layout in MenuAdapter, label produces the row's
     * text, and action runs on a click with the RecyclerView's context.
     */
    public static final class MenuItem {
        public final int type;

        public final Function1<Context, String> label;

        public final Function1<Context, Unit> action;

        public MenuItem(int type, Function1<? super Context, String> label, Function1<? super Context, Unit> action) {
            this.type = type;
            this.label = (Function1<Context, String>) label;
            this.action = (Function1<Context, Unit>) action;
        }

        public final int getType() {
            return this.type;
        }

        public final Function1<Context, Unit> getAction() {
            return this.action;
        }

        public final Function1<Context, String> getLabel() {
            return this.label;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MenuItem)) return false;
            MenuItem that = (MenuItem) other;
            if (this.type != that.type) return false;
            if (!Intrinsics.areEqual(this.label, that.label)) return false;
            if (!Intrinsics.areEqual(this.action, that.action)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with the usual multiplier of 31, consistent with equals. Unlike
            // equals, it calls hashCode on label and action directly, so both must be non-null.
            int result = Integer.hashCode(this.type);
            result = 31 * result + this.label.hashCode();
            return 31 * result + this.action.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.action + ")";
        }
    }

    /**
     * Holder for type 2 rows. It keeps the single-text binding so MenuAdapter can set the label
     * and the click listener without looking up views.
     */
    public static final class TextItemHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public TextItemHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SingleTextBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for type 1 rows. Its binding exposes firstText and secondText, which MenuAdapter
     * fills with the app version and the label.
     */
    public static final class TwoTextHolder extends RecyclerView.ViewHolder {
        public final RelativeTwoTextBinding binding;

        public TwoTextHolder(RelativeTwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RelativeTwoTextBinding getBinding() {
            return this.binding;
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            Intent intent = new Intent(context, SettingsActivity.class);
            // Starting an activity from a non-activity context needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * The marker argument is ignored; the static launcher field passes null.
         */
        public Launcher(DefaultConstructorMarker ignored) {
            this();
        }
    }
}
