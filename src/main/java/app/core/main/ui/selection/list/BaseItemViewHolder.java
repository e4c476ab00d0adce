package app.core.main.ui.selection.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import data.model.file.DataItem;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
	
	public BaseItemViewHolder(View itemView) {
		super(itemView);
	}
	
	public void bind(DataItem item) {
	}
	
	public interface ItemListener {
		void onItemClick(DataItem dataItem);
		void onCheckChanged(DataItem dataItem);
	}
	
}
