/*
 * Base RecyclerView adapter that keeps its own list of items and leaves creating and binding view
 * holders to subclasses through onCreateItem and onBindItem. The constructor gets a LayoutInflater
 * from the application context so subclasses can inflate row bindings. setItems replaces the whole
 * list and redraws every row. The click listener is only stored here, and subclasses read it
 * through getOnItemClickListener.
 */
package app.cleaner.core.ui.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {

    /**
     * The adapter owns this list and setItems refills it in place. getItems returns this same
     * list, so changes made through it are not reported to the RecyclerView.
     */
    public final ArrayList<T> items;
    public OnItemClickListener onItemClickListener;
    public final Context context;
    public LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    }

    public abstract void onBindItem(VH item, int position);

    public abstract VH onCreateItem(ViewGroup parent, int viewType);

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        getClass().getSimpleName();
        // The service is looked up on the application context rather than the given one and cast
        // to LayoutInflater. A null result ends construction with a NullPointerException.
        Object systemService = this.context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService != null) {
            this.inflater = (LayoutInflater) systemService;
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final Context getContext() {
        return this.context;
    }

    public final T getItem(int index) {
        // Indexes out of range, including negative ones and any index into an empty list, return
        // null instead of throwing.
        if (index >= 0 && index < this.items.size()) {
            return this.items.get(index);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(List<? extends T> items) {
        // Clearing first makes this a full replacement rather than an append. With no per-item
        // diff, notifyDataSetChanged rebinds every visible row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItem(parent, viewType);
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItem(holder, position);
    }
}
