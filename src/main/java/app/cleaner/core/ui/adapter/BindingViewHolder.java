/*
 * RecyclerView ViewHolder that uses a ViewBinding's root view as its item view and keeps the
 * binding, so bind code can reach typed child views without lookups.
 */
package app.cleaner.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 持有ViewBinding的RecyclerView ViewHolder
 */
public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final V getBinding() {
        return binding;
    }
}
