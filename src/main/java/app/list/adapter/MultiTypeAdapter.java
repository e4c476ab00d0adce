/*
 * Shows DataItem entries in one of two row styles, chosen for the whole list at once rather than
 * per item. The type field is returned as the view type of every position. onCreateViewHolder
 * turns it into a group row or a file row, and both rows share one click listener. setItems copies
 * the given entries into the adapter's own list and redraws everything.
 */
package app.list.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.DataItem;
import app.duplicate.cleaner.group.holder.GroupItemViewHolder;
import app.ui.group.holder.FileItemViewHolder;
import app.ui.group.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class MultiTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ArrayList<DataItem> items;
    public final ItemViewHolder.OnItemActionListener clickListener;
    public int type = 1;

    public MultiTypeAdapter(ItemViewHolder.OnItemActionListener onItemActionListener) {
        this.clickListener = onItemActionListener;
        this.items = new ArrayList<>();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only a view type of 1 gives a group row from item_default. A value of 0, 2 or anything
        // else gives a file row from item_file.
        return viewType == 1 ?
                new GroupItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_default, parent, false), clickListener) :
                new FileItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_file, parent, false), clickListener);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // This guard returns before get is called, so a bind that arrives while the list is empty
        // cannot throw an index error.
        if (items.size() == 0) {
            return;
        }
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.type;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<DataItem> items) {
        this.items.clear();
        // The entries are copied into the adapter's list, so later changes to the caller's list do
        // not reach the adapter.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final int getType() {
        return this.type;
    }

    /**
     * This does not notify the view. After a following setItems redraws all rows, new holders are
     * made with the new type.
     */
    public final void setViewType(int type) {
        this.type = type;
    }
}
