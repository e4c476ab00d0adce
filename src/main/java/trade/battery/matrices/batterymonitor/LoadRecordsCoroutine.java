/*
 * Suspend block that runs one query of usage entries for a fixed time range and returns the list
 * as its result. It has no suspension point, so label 0 is its only valid state. LoadRecordsRunner
 * passes an instance to withContext, which calls create for a fresh copy bound to its own
 * continuation and then runs invokeSuspend on the IO dispatcher.
 */
package trade.battery.matrices.batterymonitor;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import ad.loader.impl.StringDecoder;
import app.power.UsageEntry;
import sdk.core.AppContextHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Queries the entries between startTime and endTime.
public final class LoadRecordsCoroutine extends
        SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<UsageEntry>>, Object> {

    public int label;
    public final long startTime;
    public final long endTime;

    public LoadRecordsCoroutine(long startTime, long endTime,
                         Continuation<? super LoadRecordsCoroutine> cont) {
        super(2, (Continuation) cont);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label never leaves 0 here, so any other value is treated as an illegal state.
        if (label != 0)
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Rethrows if the value the block was started with carries a failure.
        ResultKt.throwOnFailure(result);
        return UsageEntry.UsageQuery.queryEntries(AppContextHolder.getContext(), startTime, endTime);
    }

    @Override
    public final Continuation<Unit> create(Object o,
                                     Continuation<?> cont) {
        // Copies keep the same time bounds; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new LoadRecordsCoroutine(startTime, endTime, (Continuation) cont);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<UsageEntry>> cont) {
        // The scope is not used; the fresh copy starts at once with Unit as its input.
        return ((LoadRecordsCoroutine) (Object) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
    }
}
