/*
 * Factory that BaseAdapter gives to its lazy holder; each invoke builds a new, empty
 * AtomicReference, so every adapter starts with no cached key.
 */
package app.ads.adapter;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueInitializer extends Lambda<AtomicReference<String>> implements Function0<AtomicReference<String>> {

    public static final LazyValueInitializer INSTANCE = new LazyValueInitializer();

    public LazyValueInitializer() {
        super(0);
    }

    @Override
    public final AtomicReference<String> invoke() {
        return new AtomicReference<>();
    }
}
