/*
 * Wraps a RecyclerView row view, holds the item bound to it, and remembers each findViewById
 * result by id in a SparseArray that is created lazily. Repeated lookups during rebinding then
 * skip the search through the view tree.
 */
package app.cleaner.ui.list.delegate;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public class CachedViewHolder<T> extends RecyclerView.ViewHolder {
    public T item;
    /**
     * The array is built through ViewCacheFactory on first access, so a holder that never looks up
     * a view never allocates one.
     */
    public final Lazy viewCache = LazyKt.lazy(ViewCacheFactory.INSTANCE);

    public CachedViewHolder(View view) {
        super(view);
    }

    public final SparseArray<View> getViewCache() {
        return (SparseArray) this.viewCache.getValue();
    }

    public Context getContext() {
        return this.itemView.getContext();
    }

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * checkNotNull throws when no view in the row has this id, so callers get a failure instead of
     * a null.
     */
    public final <T extends View> T requireView(@IdRes int id) {
        T view = findCachedView(id);
        Intrinsics.checkNotNull(view);
        return view;
    }

    public final <T extends View> T findCachedView(@IdRes int id) {
        T view = (T) getViewCache().get(id);
        // Only hits are stored. A missing id is searched again on every call because null is never
        // cached.
        if (view == null) {
            view = this.itemView.findViewById(id);
            if (view != null) {
                getViewCache().put(id, view);
            }
        }
        return view;
    }

    public T getItem() {
        return this.item;
    }
}
