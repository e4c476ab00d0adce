/*
 * Gives lazy initialization a shared no-argument function that returns the context held by the
 * scan SDK helper when invoked.
 */
package scanner.provider;

import android.content.Context;

import melmeBex.dradaRo.ScanSdk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the application context for lazy initialization.
 */
public final class ContextSupplier extends Lambda<Context> implements Function0<Context> {
    public static final ContextSupplier INSTANCE = new ContextSupplier();
    /**
     * Arity zero matches Function0.
     */
    public ContextSupplier() { super(0); }
    @Override public Context invoke() {
        return ScanSdk.helper.getContext();
    }
}
