/*
 * A RecyclerView holder that carries its bound item and remembers child views by id in a
 * SparseArray created on first lookup. findOptionalView checks the cache, falls back to
 * findViewById and stores only views it finds. findView adds a non-null check on top.
 */
package app.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
   public final Lazy viewCache$delegate;
   public T item;

   public ItemViewHolder(View itemView) {
      super(itemView);
      // Each holder gets its own array because the factory builds a new one on every invoke.
      this.viewCache$delegate = LazyKt.lazy(ViewCacheFactory.INSTANCE);
   }

   public final SparseArray<View> getViewCache() {
      return (SparseArray)this.viewCache$delegate.getValue();
   }

   public Context getContext() {
      return this.itemView.getContext();
   }

   public T getItem() {
      return this.item;
   }

   public void setItem(T item) {
      this.item = item;
   }

   public final <T extends View> T findView(@IdRes int viewId) {
      T view = this.findOptionalView(viewId);
      // Throws NullPointerException when the id is not in this item's layout.
      Intrinsics.checkNotNull(view);
      return view;
   }

   public final <T extends View> T findOptionalView(@IdRes int viewId) {
      View view = (View)this.getViewCache().get(viewId);
      // Missing ids are never cached, so each lookup for an absent view searches the view tree
      // again.
      if (view == null) {
         view = this.itemView.findViewById(viewId);
         if (view != null) {
            this.getViewCache().put(viewId, view);
         }
      }

      return (T)view;
   }
}
