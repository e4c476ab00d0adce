/*
 * A zero-argument Kotlin function object whose shared INSTANCE returns a new empty SparseArray on
 * each invoke. Each holder uses it to create its lazy view cache.
 */
package app.cleaner.ui.list.delegate;

import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewCacheFactory extends Lambda<SparseArray<View>> implements Function0<SparseArray<View>> {
    public static final ViewCacheFactory INSTANCE = new ViewCacheFactory();

    @Override
    public final SparseArray<View> invoke() {
        return new SparseArray<>();
    }

    public ViewCacheFactory() {
        super(0);
    }
}
