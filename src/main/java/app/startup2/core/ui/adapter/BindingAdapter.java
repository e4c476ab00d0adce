/*
 * Keeps a list of items for a RecyclerView and hands holder creation and binding to two abstract
 * hooks that subclasses implement. The framework calls onCreateViewHolder and onBindViewHolder,
 * which forward to createItemViewHolder and bindItem, while getItemCount reads the shared items
 * list. setItems and updateItems replace that list wholesale and then refresh every row.
 */
package app.startup2.core.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public LayoutInflater inflater;
    /**
     * Owned by the adapter and filled by copying on each replacement, so later edits to the
     * caller's list do not show here; getItems returns this same live list.
     */
    public final ArrayList<T> items;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder vh, int i);
    }

    public abstract void bindItem(VH vh, int i);

    public abstract VH createItemViewHolder(ViewGroup viewGroup, int i);

    public BindingAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        getClass().getSimpleName();
        // Looks up a system service by a decoded name and casts it to LayoutInflater, so the name
        // must resolve to an inflater service; a null result aborts construction instead of
        // leaving inflater null.
        Object systemService = this.context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.inflater = (LayoutInflater) systemService;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Out-of-range positions, such as -1 or getItemCount(), give null rather than throwing, so
     * callers must allow for a null item.
     */
    public final T getItem(int position) {
        return (position < 0 || position >= this.items.size()) ? null : this.items.get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void setItems(List<? extends T> list) {
        // Clearing first means a null list simply leaves the adapter empty.
        this.items.clear();
        if (list == null) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public void updateItems(List<? extends T> newItems) {
        // newItems must not be null, because ArrayList.addAll throws NullPointerException on null;
        // setItems is the variant with a null branch.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, position);
    }
}
