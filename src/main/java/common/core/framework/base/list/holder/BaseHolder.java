package common.core.framework.base.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of a holder-based list: bind shows one item and keeps it. */
public class BaseHolder extends RecyclerView.ViewHolder {
    public HolderItem item;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void bind(HolderItem data) {
        this.item = data;
    }
}
