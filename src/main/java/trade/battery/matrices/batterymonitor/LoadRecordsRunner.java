/*
 * Coroutine state machine that fetches usage entries away from the caller's thread and hands them
 * to a callback. On its first run it switches to the IO dispatcher with a LoadRecordsCoroutine; if
 * that suspends, it returns and is later re-entered in state 1 carrying the list. On either path
 * the list reaches the callback after withContext has returned to the runner's own dispatcher.
 */
package trade.battery.matrices.batterymonitor;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import ad.loader.impl.StringDecoder;
import app.power.UsageEntry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Loads the entries on the IO dispatcher, then passes them to the callback.
public final class LoadRecordsRunner extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public int label;
    /**
     * Receives the loaded list; a failed query throws before this is called, so it only sees
     * successful results.
     */
    public final Function1<List<UsageEntry>, Unit> callback;
    public final long startTime;
    public final long endTime;

    public LoadRecordsRunner(Function1<? super List<UsageEntry>, Unit> callback,
                      long startTime,
                      long endTime,
                      Continuation<? super LoadRecordsRunner> cont) {
        super(2, (Continuation) cont);
        this.callback = (Function1<List<UsageEntry>, Unit>) callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;

        if (state == 0) {

            ResultKt.throwOnFailure(result);

            // Set before the call so that a later resume enters the state 1 branch instead of
            // repeating the query.
            label = 1;
            result = BuildersKt.withContext(
                            Dispatchers.getIO(),
                            new LoadRecordsCoroutine(startTime, endTime, null),
                            this
            );

            // Returning the marker frees the thread; the list arrives later through another
            // invokeSuspend call.
            if (result == suspended)
                return suspended;

        } else if (state != 1) {

            // Only states 0 and 1 exist.
            throw new IllegalStateException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {

            ResultKt.throwOnFailure(result);

        }

        // Both paths arrive holding the list: directly from withContext, or as the resume value in
        // state 1.
        List<UsageEntry> records = (List<UsageEntry>) result;

        callback.invoke(records);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object o,
                                     Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new LoadRecordsRunner(callback, startTime, endTime,
                (Continuation) cont);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> cont) {
        // The scope is not used; a fresh copy with the same callback and bounds starts
        // immediately.
        return ((LoadRecordsRunner) (Object) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
    }
}
