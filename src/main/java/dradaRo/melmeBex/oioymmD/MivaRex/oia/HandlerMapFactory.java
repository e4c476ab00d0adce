/*
 * A shared, stateless Kotlin function with no arguments that builds a new empty map from handler
 * class to a per-key map of trackers.
 */
package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.MivaRex.AdEventTracker;
import ads.MivaRex.LoadHandler;

public final class HandlerMapFactory
        extends Lambda<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, AdEventTracker<?, ?>>>>
        implements Function0<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, AdEventTracker<?, ?>>>> {
    public static final HandlerMapFactory INSTANCE = new HandlerMapFactory();

    @Override
    public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, AdEventTracker<?, ?>>> invoke() {
        // Each call gives a fresh map, so callers never share one; LinkedHashMap keeps classes in
        // the order they were first put.
        return new LinkedHashMap<>();
    }

    public HandlerMapFactory() {
        super(0);
    }
}
