/*
 * Lazy initializer for NetworkStatusChecker's pending-callback list. LazyKt.lazy runs the single
 * INSTANCE, whose invoke returns a new empty ArrayList each time, and the arity 0 passed to Lambda
 * matches Function0.
 */
package ad.loader.impl;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.module.AttributionKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PendingListFactory extends Lambda<List<Function1<? super AttributionKind, ? extends Unit>>>
        implements Function0<List<Function1<? super AttributionKind, ? extends Unit>>> {

    public static final PendingListFactory INSTANCE = new PendingListFactory();

    public PendingListFactory() {
        super(0);
    }

    @Override
    public final List<Function1<? super AttributionKind, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }
}
