/*
 * A zero-argument function object whose invoke reads ScanSdk.helper on each call. ServiceLocator
 * passes its INSTANCE to LazyKt.lazy while ServiceLocator's class initializes.
 */
package app.clean.group;

import melmeBex.dradaRo.ScanSdk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanHelperProvider extends Lambda implements Function0 {
    public static final ScanHelperProvider INSTANCE;

    public ScanHelperProvider() {
        super(0);
    }

    static {
        ScanHelperProvider provider;
        provider = new ScanHelperProvider();
        INSTANCE = provider;
    }

    @Override
    public Object invoke() {
        return ScanSdk.helper;
    }
}
