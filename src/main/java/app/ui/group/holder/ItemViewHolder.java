package app.ui.group.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model2.FileItem;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public interface OnItemActionListener {
        void onItemClick(FileItem item);

        void onItemToggle(FileItem item);
    }
    public ItemViewHolder(View itemView) {
        super(itemView);
     }
     public void bind(FileItem fileItem){
     }
}
