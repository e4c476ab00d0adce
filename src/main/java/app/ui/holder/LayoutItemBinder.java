/*
 * Binder base for items whose view is a single layout resource: it inflates that layout into a
 * plain ItemViewHolder and leaves binding to subclasses.
 */
package app.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class LayoutItemBinder<T> extends ItemDelegate<T, ItemViewHolder<T>> {
   public final int layoutResId;

   public LayoutItemBinder(@LayoutRes int layoutResId) {
      this.layoutResId = layoutResId;
   }

   @Override
   public ItemViewHolder<T> createViewHolder(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false because RecyclerView adds the view to the parent itself.
      View view = inflater.inflate(this.layoutResId, parent, false);
      return new ItemViewHolder<>(view);
   }
}
