package app.powersaving.core.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.startup2.core.ui.adapter.BindingViewHolder;

/**
 * The battery-protection lists' adapter base: holds the items, inflates each row's binding
 * (createBindingHolder) and binds it (bindItem).
 */
public abstract class BindingAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private final LayoutInflater inflater;
    private final ArrayList<T> items = new ArrayList<>();

    public BindingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void bindItem(VH holder, int position);

    public abstract VH createBindingHolder(ViewGroup parent, int viewType);

    public final Context getContext() {
        return context;
    }

    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final List<T> getItems() {
        return items;
    }

    public final T getItem(int position) {
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    /** Shows the given items in place of the current ones. */
    @SuppressLint("NotifyDataSetChanged")
    public void submitList(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, position);
    }
}
