/*
 * Shows CleanItem entries either as grid cells or as list rows, depending on one view type that
 * applies to every position. Callers set the items, the view type and the listener. The setters
 * only store values and never notify RecyclerView, so the caller must refresh it after changing
 * them.
 */
package cleaner.photo.app.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.data.model2.CleanItem;

import trade.cleanup.matrices.photocleaning.R;

public final class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    public final BaseViewHolder2.ClickListener listener;
    /**
     * 1 selects the grid cell, and any other value selects the list row.
     */
    public int viewType = 1;
    public ArrayList<CleanItem> items = new ArrayList<>();

    public ItemAdapter(BaseViewHolder2.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_recycle_grid_item, parent, false);
            return new CheckableItemHolder(view, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_recycle_list_item, parent, false);
            return new DetailViewHolder(view, listener);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        // An empty list skips binding, which avoids indexing into no items.
        if (items.size()==0) return;
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so switching layouts changes all rows at once
        // after a refresh.
        return viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public final void setItems(ArrayList<CleanItem> items) {
        // Stores the caller's list itself, so later changes to that list show up on the next bind.
        this.items = items;
    }

    public final int getType() {
        return viewType;
    }
}
