/*
 * Base RecyclerView holder for group rows. bind does nothing here and subclasses override it,
 * while OnItemActionListener defines click and toggle callbacks.
 */
package app.ui.group.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.DataItem;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public interface OnItemActionListener {
        void onItemClick(DataItem item);

        void onItemToggle(DataItem item);
    }
    public ItemViewHolder(View itemView) {
        super(itemView);
     }
     public void bind(DataItem fileItem){
     }
}
