/*
 * Binder whose holders are plain BaseViewHolder2 instances, each wrapping a view inflated from the
 * layout resource given to the constructor.
 */
package app.clean.photo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class LayoutItemAdapter<T> extends BaseItemBinder<T, BaseViewHolder2<T>> {

    public final int layoutRes;

    public LayoutItemAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public BaseViewHolder2<T> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // passed so that the item's layout params are resolved against it.
        View view = inflater.inflate(layoutRes, parent, false);
        return new BaseViewHolder2<>(view);
    }
}
