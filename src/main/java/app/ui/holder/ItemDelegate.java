/*
 * Adapts MultiType item binders so each view holder keeps its bound item and gets a creation hook.
 * A holder comes from the subclass's createViewHolder, and then onViewHolderCreated runs on the
 * main thread. Binding stores the item in the holder before handing off to the binder's own
 * payload handling.
 */
package app.ui.holder;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemDelegate<T, VH extends ItemViewHolder<T>> extends ItemViewBinder<T, VH> {
   public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

   public void onViewHolderCreated(VH viewHolder) {
   }

   public void bind(VH viewHolder, T item, List<? extends Object> payloads) {
      viewHolder.setItem(item);
      // This calls the superclass's payload overload, not this class's override, so it does not
      // loop back into bind. The item is set first so that code reached from there can read
      // getItem().
      super.onBindViewHolder(viewHolder, item, payloads);
   }

   @Override
   public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      VH viewHolder = this.createViewHolder(inflater, parent);
      // Off the main thread the hook is posted, so it can run after this method has already
      // returned the holder.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         this.onViewHolderCreated(viewHolder);
      } else {
         // The creation callback always runs on the main thread.
         (new Handler(Looper.getMainLooper())).post(() -> {
            notifyViewHolderCreated(this, viewHolder);
         });
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(VH holder, T item, List<? extends Object> payloads) {
      this.bind(holder, item, payloads);
   }

   public static final void notifyViewHolderCreated(ItemDelegate delegate, ItemViewHolder viewHolder) {
      delegate.onViewHolderCreated(viewHolder);
   }
}
