package app.core.base.common.activity.scan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.core.framework.base.list.holder.BaseHolder;
import common.core.framework.base.list.holder.HolderFactory;
import common.core.framework.base.list.holder.HolderItem;

/**
 * Adapter of the fast scan's step list: it shows the screen's own list of items (the screen
 * changes them and notifies), building each row through the factory by the item's kind.
 */
public class ScanItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<? extends HolderItem> items;
    public final HolderFactory factory;

    public ScanItemAdapter(Context context, List<? extends HolderItem> items, HolderFactory factory) {
        this.context = context;
        this.items = items;
        this.factory = factory;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getKind();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.factory.createViewHolder(this.context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).bind(this.items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
