/*
 * A shared, stateless Kotlin function with no arguments that builds a new empty map from handler
 * class to a per-key map of load listeners for trackers.
 */
package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.MivaRex.AdEventTracker;
import ads.MivaRex.LoadHandler;
import ads.MivaRex.LoadListener;

public final class LoaderMapFactory
        extends Lambda<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, LoadListener<AdEventTracker<?, ?>>>>>
        implements Function0<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, LoadListener<AdEventTracker<?, ?>>>>> {
    public static final LoaderMapFactory INSTANCE = new LoaderMapFactory();

    @Override
    public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, LoadListener<AdEventTracker<?, ?>>>> invoke() {
        // A fresh map is made per call; LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap<>();
    }

    public LoaderMapFactory() {
        super(0);
    }
}
