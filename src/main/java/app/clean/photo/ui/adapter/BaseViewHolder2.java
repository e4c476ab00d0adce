/*
 * RecyclerView holder that keeps its bound item in the public item field and memoises findViewById
 * results in a SparseArray keyed by view id. ViewCacheSupplier creates the array lazily on the
 * first lookup, so a holder that never looks up a view allocates none.
 */
package app.clean.photo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    public T item;

    public final Lazy viewCache = LazyKt.lazy(ViewCacheSupplier.INSTANCE);

    public final SparseArray<View> getViewCache() {
        return (SparseArray<View>) viewCache.getValue();
    }

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * 所有的查找应该通过{@link #getViewCache()}进行View的缓存
     */
    public final <T extends View> T findViewCached(@IdRes int resId) {
        View view = getViewCache().get(resId);
        // Only hits are cached, so an id absent from itemView is searched again on every call and
        // keeps returning null.
        if (view == null) {
            view = itemView.findViewById(resId);
            if (view != null) {
                getViewCache().put(resId, view);
            }
        }
        return (T) view;
    }

    public final <T extends View> T findView(@IdRes int resId) {
        View findViewCached = findViewCached(resId);
        // A missing view makes checkNotNull throw a NullPointerException here, whereas
        // findViewCached returns null for it.
        Intrinsics.checkNotNull(findViewCached);
        return (T) findViewCached;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
