/*
 * A shared, stateless Kotlin function with no arguments that returns a new empty insertion-ordered
 * map from handler class to a per-key Boolean map on each call.
 */
package dradaRo.melmeBex.oioymmD.MivaRex.oia;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.MivaRex.LoadHandler;

public final class BooleanMapFactory extends Lambda<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Boolean>>>
        implements Function0<Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Boolean>>> {
    public static final BooleanMapFactory INSTANCE = new BooleanMapFactory();

    @Override
    public final Map<Class<? extends LoadHandler<?, ?>>, Map<Object, Boolean>> invoke() {
        return new LinkedHashMap<>();
    }

    public BooleanMapFactory() {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
    }
}
