/*
 * Adapts MultiType item binders to ItemViewHolder. Subclasses build the holder in createHolder;
 * onCreateViewHolder then gives the onHolderReady hook its turn, and onBindViewHolder puts each
 * item on its holder before the normal bind runs.
 */
package app.cleaner.ui.list.delegate;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import app.ui.holder.ItemViewHolder;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemDelegate<T, VH extends ItemViewHolder<T>> extends ItemViewBinder<T, VH> {
    /**
     * Subclasses build the holder here; onCreateViewHolder calls it once per new holder.
     */
    public abstract VH createHolder(LayoutInflater inflater, ViewGroup parent);

    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        VH holder = createHolder(inflater, parent);
        // Intrinsics.areEqual compares with null allowed, so a thread without a Looper, where
        // myLooper is null, takes the else branch.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onHolderReady(holder);
        } else {
            // Off the main thread the hook is not called in place; a notifyHolderReady call is
            // posted to the main looper, and the holder is still returned at once.
            new Handler(Looper.getMainLooper()).post(() -> notifyHolderReady(BaseItemDelegate.this, holder));
        }
        return holder;
    }

    /**
     * Empty by default; subclasses override it to set up a holder once it is created on the main
     * thread.
     */
    public void onHolderReady(VH holder) {
    }

    public static final void notifyHolderReady(BaseItemDelegate<?, ?> owner, ItemViewHolder<?> holder) {
    }

    @Override
    public void onBindViewHolder(VH holder, T item, List<? extends Object> payloads) {
        // The item is set before super runs, so the bind that super leads to can already read it
        // from the holder.
        holder.setItem(item);
        super.onBindViewHolder(holder, item, payloads);
    }
}
