/*
 * Wraps a view binding in a RecyclerView holder whose item view is the binding's root, keeping the
 * binding for later view lookups.
 */
package app.ui.holder2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public V binding;

    public BindingViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final V getBinding() {
        return this.binding;
    }
}
