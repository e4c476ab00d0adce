/*
 * Wraps a view binding as a RecyclerView holder, using the binding's root view as the item view so
 * row code reaches its child views through getBinding.
 */
package app.startup2.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V v) {
        super(v.getRoot());
        this.binding = v;
    }

    public final V getBinding() {
        return this.binding;
    }
}
