/*
 * Shows a single-choice list of OptionItem rows in a dialog with confirm and cancel buttons. The
 * constructor keeps the list, the callbacks and a preselected label. onCreate turns that label
 * into a row index with findIndex, builds an OptionAdapter over the same list and checks that row.
 * A radio tap records the item in selectedItem through the adapter callback. Confirm hands
 * selectedItem to onItemSelected and dismisses, while cancel runs onCancel and dismisses.
 */
package app.powersaving.main.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.base.feature.dialog.BaseDialog;
import app.powersaving.main.ui.options.OptionAdapter;
import app.powersaving.main.ui.options.OptionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.battery.matrices.powersavingmode.R;

public final class OptionSelectDialog extends BaseDialog {
    public Activity activity;
    public final List<OptionItem> items;
    public OptionAdapter adapter;
    public Function0<Unit> onCancel;
    public Function1<? super OptionItem, Unit> onItemSelected;
    /**
     * Stays null until the user taps a row, so confirming without a tap passes null to
     * onItemSelected even when a row was preselected.
     */
    public OptionItem selectedItem;
    public String selectedValue;
    public int selectedIndex;

    // Replaces the optional arguments whose bit is set in mask with null.
    public OptionSelectDialog(Activity activity, int layoutRes, List items, Function1 onItemSelected, Function0 onCancel,
            String selectedValue, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x30 keeps onItemSelected but passes null for both onCancel and
        // selectedValue.
        this(activity, layoutRes, items, (mask & 8) != 0 ? null : onItemSelected, (mask & 0x10) != 0 ? null : onCancel,
                (mask & 0x20) != 0 ? null : selectedValue);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the constructor has set selectedValue, so the index reflects the label passed
        // in. A null label yields -1, which matches no row, so every radio button starts
        // unchecked.
        this.selectedIndex = this.findIndex(this.selectedValue);
        View view = this.findViewById(R.id.da);
        if (view != null) {
            ((TextView)view).setOnClickListener((v)-> OptionSelectDialog.onConfirmClick(this, v));
        }

        view = this.findViewById(R.id.ogdnE);
        if (view != null) {
            ((TextView)view).setOnClickListener((v)-> OptionSelectDialog.onCancelClick(this, v));
        }

        ((RecyclerView)this.findViewById(R.id.nllsm)).setLayoutManager(new LinearLayoutManager(this.activity));
        ((RecyclerView)this.findViewById(R.id.nllsm)).setAdapter(this.adapter = new OptionAdapter(this.activity, this.items, new Function1() {
            @Override
            public Object invoke(Object object) {
                this.invoke(((OptionItem)object));
                return Unit.INSTANCE;
            }

            // Called by the adapter on each radio tap; it only records the item, so nothing
            // reaches onItemSelected until confirm is pressed.
            public final void invoke(OptionItem item) {
                OptionSelectDialog.setSelectedItem(OptionSelectDialog.this, item);
            }
        }));
        // The adapter exists by this point, so it can receive the initial index;
        // setSelectedPosition also asks the list to redraw that row.
        OptionAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setSelectedPosition(this.selectedIndex);
        }
    }

    /**
     * The callback runs before dismiss, and the dialog is dismissed even when no onCancel was
     * supplied.
     */
    public static final void onCancelClick(OptionSelectDialog dialog, View view) {
        Function0<Unit> cancel = dialog.onCancel;
        if (cancel != null) {
            cancel.invoke();
        }

        dialog.dismiss();
    }
    /**
     * Passes whatever selectedItem holds at click time, null included, and dismisses whether or
     * not a callback exists.
     */
    public static final void onConfirmClick(OptionSelectDialog dialog, View view) {
        Function1<? super OptionItem, Unit> callback = dialog.onItemSelected;
        if (callback != null) {
            callback.invoke(dialog.selectedItem);
        }

        dialog.dismiss();
    }
    public static final void setSelectedItem(OptionSelectDialog dialog, OptionItem item) {
        dialog.selectedItem = item;
    }

    // Index of the last item whose label equals value; 0 when none matches.
    public final int findIndex(String value) {
        // A null value short-circuits to -1 so no row is checked, unlike an unmatched label, which
        // yields 0 and checks the first row.
        if (value == null) {
            return -1;
        }

        Iterator<OptionItem> iterator = this.items.iterator();
        int index = 0;
        int position = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = position + 1;
            // position turns negative only after the counter wraps past Integer.MAX_VALUE items,
            // which Kotlin reports as an index overflow.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // Later matches overwrite earlier ones: for labels [A, B, A] and value A the result is
            // 2.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((OptionItem)item).getLabel(), value)) {
                index = position;
            }

            position = next;
        }

        return index;
    }

    public OptionSelectDialog(Activity ctx, @LayoutRes int layoutRes, final List<OptionItem> items, Function1<? super OptionItem, Unit> onItemSelected, Function0<Unit> onCancel, String selectedValue) {
        // inflate with a non-null parent attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so the wrapper is the view handed to BaseDialog.
        super(ctx, LayoutInflater.from(ctx).inflate(layoutRes, new FrameLayout(ctx)),-1, 0, 0,0.6f,24,null);
        this.activity = ctx;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onCancel = onCancel;
        this.selectedValue = selectedValue;
        // -1 marks that no row is chosen until onCreate computes the index.
        this.selectedIndex = -1;
    }

}
