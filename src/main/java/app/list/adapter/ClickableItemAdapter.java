/*
 * Shows a list of DataItem entries as cards, one per position, each inflated from the item_card
 * layout. A toggle on any card is passed to the one OnItemActionListener given to the constructor
 * as an item click. The list starts empty, and setItems swaps it for another one.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.DataItem;
import app.ui.group.holder.CardItemViewHolder;
import app.ui.group.holder.ItemViewHolder;

import java.util.ArrayList;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class ClickableItemAdapter extends RecyclerView.Adapter<CardItemViewHolder> {
    public final ItemViewHolder.OnItemActionListener clickListener;
    public ArrayList<DataItem> items;

    public ClickableItemAdapter(ItemViewHolder.OnItemActionListener clickListener) {
        this.clickListener = clickListener;
        items = new ArrayList<>();
    }

    @Override
    public CardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The toggle callback goes through getClickListener, so every card reports to the same
        // listener, and the holder only needs to supply the toggled item.
        return new CardItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false), new CardItemViewHolder.OnToggleListener() {
            @Override
            public void onToggle(DataItem item) {
                getClickListener().onItemClick(item);
            }
        });
    }

    public final ItemViewHolder.OnItemActionListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public void onBindViewHolder(CardItemViewHolder holder, int position) {
        // The holder gets the position as well as the item, and items must have an entry at every
        // position up to getItemCount.
        holder.bind(this.items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, and does not notify the view. The
     * caller must call a notify method afterwards, or the rows keep showing the old data.
     */
    public final void setItems(ArrayList<DataItem> items) {
        this.items = items;
    }
}
