/*
 * Shows a list of CleanItem rows, each inflated from item_selectable and bound through
 * CheckableItemViewHolder, with one listener shared by all rows.
 */
package app.core.main.ui.selection.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.CleanItem;

import java.util.ArrayList;

import trade.cleanup.matrices.documentcleaning.R;

public final class ItemAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {

	public final BaseItemViewHolder.ItemListener listener;
	public ArrayList<CleanItem> items;


	public ItemAdapter(BaseItemViewHolder.ItemListener listener) {
		this.listener = listener;
		this.items = new ArrayList<>();
	}

	@Override
	public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_selectable, parent, false);
		return new CheckableItemViewHolder(view, listener);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(BaseItemViewHolder holder, int position) {
		// Skips the lookup when the list is empty.
		if (items.size() == 0) return;
		CleanItem item = items.get(position);
		holder.bind(item);
	}

	public final void updateItems(ArrayList<CleanItem> itemList) {
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in getItemCount and onBindViewHolder.
		items = itemList;
	}

}
