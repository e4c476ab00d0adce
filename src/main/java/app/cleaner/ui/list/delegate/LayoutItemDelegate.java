/*
 * Makes a binder from a single layout resource: each new holder is an ItemViewHolder that wraps a
 * fresh inflation of that layout.
 */
package app.cleaner.ui.list.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.ui.holder.ItemViewHolder;

public abstract class LayoutItemDelegate<T> extends BaseItemDelegate<T, ItemViewHolder<T>> {
    public final int layoutRes;

    public LayoutItemDelegate(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public ItemViewHolder<T> createHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds item views itself; the parent
        // only supplies layout params.
        View view = inflater.inflate(this.layoutRes, parent, false);
        return new ItemViewHolder<>(view);
    }
}
