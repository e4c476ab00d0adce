/*
 * Click callback for one menu row, attached by MenuAdapter to two-text rows. It keeps the row's
 * MenuItem and the RecyclerView, and on a click runs the item's action.
 */
package defPackage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda implements Function1 {
    public final SettingsActivity.MenuItem item;

    public final RecyclerView recyclerView;

    public ItemClickListener(SettingsActivity.MenuItem item, RecyclerView recyclerView) {
        super(1);
        this.item = item;
        this.recyclerView = recyclerView;
    }

    public final void onClick(View view) {
        // The clicked view is ignored; the action gets the RecyclerView's context, the same one
        // the adapter used to resolve the row's label.
        this.item.getAction().invoke(this.recyclerView.getContext());
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }
}
