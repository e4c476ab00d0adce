/*
 * Zero-argument function backing BaseViewHolder2's lazy view cache. The single INSTANCE is shared,
 * but each invoke builds a new SparseArray, so every holder gets its own cache.
 */
package app.clean.photo.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewCacheSupplier extends Lambda<SparseArray<View>> implements Function0<SparseArray<View>> {

    public static final ViewCacheSupplier INSTANCE = new ViewCacheSupplier();

    public ViewCacheSupplier() {
        super(0);
    }

    @Override
    public final SparseArray<View> invoke() {
        return new SparseArray<>();
    }
}
