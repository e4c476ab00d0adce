/*
 * Coroutine body that starts a group load for a PageParams owner. It logs a warning, marks the
 * owner as loading, then returns whatever the owner's fetcher yields from loadGroups, typed for
 * the caller as a JSONArray. create builds a fresh instance per start, and invoke runs it at once
 * with no suspension in between.
 */
package app.main.core.vip;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadGroupsCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public int label;
    public final PageParams owner;

    public LoadGroupsCoroutine(PageParams owner, Continuation<? super LoadGroupsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadGroupsCoroutine(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super JSONArray> p2) {
        // Resumes with Unit, so throwOnFailure passes and the body runs from state 0.
        return ((LoadGroupsCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure($result);
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Loading is set to true before the fetch starts, and this body never sets it back to
        // false.
        PageParams.setLoading(owner, true);
        // If loadGroups throws, the exception leaves invokeSuspend with loading still true.
        return PageParams.getFetcher(owner).loadGroups();
    }
}
