/*
 * Binds a list of ToggleItem rows into option views and tracks one selected row, whose text is
 * recolored and whose top divider is shown. The selection starts at -1. It is seeded on bind by
 * matching a label against the value given to setTag. ItemClickListener later moves it and calls
 * notifyDataSetChanged so every row is rebound. A checked item shows its bottom divider, and a
 * selected, checked item gets the checked divider background. Clicks report the label parsed as an
 * integer, together with the checked flag, through onCheckedChange.
 */
package app.battery.core.options.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.battery.core.options.databinding.OptionItemBinding;

import app.powersaving.core.base.model.ToggleItem;
import app.startup2.core.ui.adapter.BindingAdapter;
import app.startup2.core.ui.adapter.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import common.kit.core.click.ClickDebouncer;

import trade.battery.matrices.batteryprotection.R;

public final class ItemAdapter
        extends BindingAdapter<ToggleItem, BindingViewHolder<ViewBinding>> {
    public Context context;
    /**
     * Receives the clicked row's label as an int and its checked flag; ItemClickListener reads it
     * through getOnCheckedChange.
     */
    public Function2<? super Integer, ? super Boolean, Unit> onCheckedChange;
    /**
     * -1 means no row is selected yet; bindItem seeds it from initialValue only while it is still
     * -1.
     */
    public int selectedPosition = -1;
    /**
     * Set through setTag and compared as text against item labels.
     */
    public int initialValue;

    public ItemAdapter(Context ctx, Function2<? super Integer, ? super Boolean, Unit> onCheckedChange) {
        super(ctx);
        this.context = ctx;
        this.onCheckedChange = onCheckedChange;
        this.selectedPosition = -1;
    }

    public static final void setSelectedPosition(ItemAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    public final Function2<Integer, Boolean, Unit> getOnCheckedChange() {
        return (Function2<Integer, Boolean, Unit>) onCheckedChange;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void bindItem(BindingViewHolder<ViewBinding> holder, int position) {
        // Holders are kept out of recycling because this method never resets the top divider or
        // text color for unselected rows, so a reused holder would carry selection styling to
        // another row.
        holder.setIsRecyclable(false);
        final ToggleItem item = getItem(position);
        CharSequence label = item == null ? null : item.getLabel();
        // Rows with a null or empty label are left unbound and get no click handler.
        if (label == null || label.length() == 0) {
            return;
        }
        final OptionItemBinding binding = (OptionItemBinding) holder.getBinding();
        // An exact, case-sensitive match. For example, after setTag(30) the first bound row
        // labeled "30" becomes selected, and later matches are ignored because selectedPosition is
        // no longer -1.
        if (selectedPosition == -1 && StringsKt.equals(item == null ? null : item.getLabel(), String.valueOf(initialValue), false)) {
            selectedPosition = position;
        }
        binding.text.setText(item != null ? item.getLabel() : null);
        if (item != null && item.getChecked()) {
            // 0 is View.VISIBLE; the 4 below is View.INVISIBLE, which hides the divider but keeps
            // its layout space.
            binding.bottomDivider.setVisibility(0);
            binding.bottomDivider.setBackgroundResource(R.drawable.bg_option_default);
        } else {
            binding.bottomDivider.setVisibility(4);
        }
        if (position == selectedPosition) {
            // For a checked item this replaces the default background set just above with the
            // checked one.
            setDividerBackground(binding, item == null ? false : item.getChecked());
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.text_option_selected));
            binding.topDivider.setVisibility(View.VISIBLE);
        }
        View root = binding.getRoot();
        root.getOnFocusChangeListener();
        View root2 = binding.getRoot();
        ItemClickListener listener = new ItemClickListener(item, this, position);
        // Each bind attaches a fresh listener that captures this row's item and position.
        ClickDebouncer.setDebouncedClick$default(root2, 0L, listener, 1, null);
    }

    public final void setTag(int tag) {
        this.initialValue = tag;
    }

    /**
     * Chooses the bottom divider drawable from the checked flag; bindItem calls it for the
     * selected row.
     */
    public final void setDividerBackground(OptionItemBinding binding, boolean checked) {
        if (checked) {
            binding.bottomDivider.setBackgroundResource(R.drawable.bg_option_checked);
        } else {
            binding.bottomDivider.setBackgroundResource(R.drawable.bg_option_default);
        }
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        OptionItemBinding binding = OptionItemBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }
}
