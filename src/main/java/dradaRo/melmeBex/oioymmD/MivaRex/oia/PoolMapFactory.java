/*
 * A shared, stateless Kotlin function with no arguments that builds the empty map from handler
 * class to a per-key tracker pool.
 */
package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import androidx.core.util.Pools;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.MivaRex.AdEventTracker;
import ads.MivaRex.LoadHandler;

public final class PoolMapFactory
        extends Lambda<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Pools.SimplePool<AdEventTracker<?, ?>>>>>
        implements Function0<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Pools.SimplePool<AdEventTracker<?, ?>>>>> {
    public static final PoolMapFactory INSTANCE = new PoolMapFactory();

    @Override
    public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Pools.SimplePool<AdEventTracker<?, ?>>>> invoke() {
        // PoolingFactory's lazy pools call this once, so the returned map becomes the single
        // shared pool registry.
        return new LinkedHashMap<>();
    }

    public PoolMapFactory() {
        super(0);
    }
}
