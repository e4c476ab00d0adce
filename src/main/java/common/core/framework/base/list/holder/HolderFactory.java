package common.core.framework.base.list.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Builds the view holder for an item kind of a holder-based list. */
public interface HolderFactory {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType);
}
