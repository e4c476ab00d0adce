/*
 * Base holder for rows in the selection list. bind does nothing by default, and ItemListener
 * carries row clicks and check changes to the owner.
 */
package app.core.main.ui.selection.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.CleanItem;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
	
	public BaseItemViewHolder(View itemView) {
		super(itemView);
	}
	
	public void bind(CleanItem item) {
	}
	
	public interface ItemListener {
		void onItemClick(CleanItem dataItem);
		void onCheckChanged(CleanItem dataItem);
	}
	
}
