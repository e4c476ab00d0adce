/*
 * Runs a cache load as a no-argument Kotlin function: it calls the loader's load with the stored
 * context and entries, then reports the returned load time, the cache source and the loader's
 * fullLoad flag to the scan listener held by soft reference, and returns Unit.
 */
package app.cache.load;

import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

import media.cleanup.ScanListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model2.DataItem;

public final class CacheLoadTask extends Lambda implements Function0 {

    public final CacheLoader loader;
    public final Context context;
    public final ArrayList<DataItem> entries;

    public CacheLoadTask(CacheLoader loader, Context context, ArrayList<DataItem> entries) {
        super(0);
        this.loader = loader;
        this.context = context;
        this.entries = entries;
    }

    @Override
    public Object invoke() {
        long loadTime = loader.load(context, entries);

        SoftReference<ScanListener> listenerRef = loader.listenerRef;

        // Throws if the loader's listener reference is null, so one must be set before invoke
        // runs.
        Intrinsics.checkNotNull(listenerRef);

        ScanListener listener = listenerRef.get();

        // The listener may already have been collected
        if (listener != null) {
            listener.onItemDone(LoadSource.CACHE, loadTime, loader.fullLoad);
        }

        return Unit.INSTANCE;
    }
}
