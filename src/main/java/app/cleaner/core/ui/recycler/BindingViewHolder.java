/*
 * Holds a ViewBinding whose root view becomes the holder's item view, so adapters reach row
 * widgets through getBinding.
 */
package app.cleaner.core.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final V getBinding() {
        return this.binding;
    }
}
