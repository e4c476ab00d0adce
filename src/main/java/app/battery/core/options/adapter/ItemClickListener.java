/*
 * Handles a debounced click on one option row: it moves the adapter's selection to the row,
 * reports the label as an integer plus the checked flag through onCheckedChange, then rebinds all
 * rows.
 */
package app.battery.core.options.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.powersaving.core.base.model.ToggleItem;

public final class ItemClickListener extends Lambda implements Function1 {
    public final ToggleItem item;
    public final ItemAdapter adapter;
    public final int position;

    public final void invoke(View it) {
        CharSequence label = this.item == null ? null : this.item.getLabel();
        // A row with no label does nothing, matching the early return in bindItem.
        boolean skip = label == null || label.length() == 0;
        if (skip) {
            return;
        }
        ItemAdapter.setSelectedPosition(this.adapter, this.position);
        Function2<Integer, Boolean, Unit> callback = this.adapter.getOnCheckedChange();
        ToggleItem currentItem = this.item;
        String value;
        // The label must parse as an int: "30" yields key 30, while a non-numeric label makes
        // Integer.parseInt throw before the callback runs.
        Integer key = (currentItem == null || (value = currentItem.getLabel()) == null) ? 0 : Integer.parseInt(value);
        boolean checked = this.item != null ? this.item.getChecked() : false;
        callback.invoke(key, checked);
        // Rebinds every row so the newly selected position is drawn.
        this.adapter.notifyDataSetChanged();
    }

    public ItemClickListener(ToggleItem item, ItemAdapter adapter, int pos) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for the Function1 interface; the argument is the clicked View.
        this.invoke((View) p1);
        return Unit.INSTANCE;
    }
}
