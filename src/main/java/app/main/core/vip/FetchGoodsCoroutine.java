/*
 * Runs one goods fetch as a coroutine body. The caller's scope gets a fresh copy through create,
 * invoke runs that copy at once, and invokeSuspend calls the owning PageParams' fetcher a single
 * time with the target, the payload text, the boxed duration and the page number. The fetcher's
 * String becomes the coroutine result. The body has no suspension point, so it only runs in state
 * 0. The payload is read when the body runs, not when the coroutine is built, so writes to the
 * shared reference made before then are seen.
 */
package app.main.core.vip;

import kotlinx.coroutines.CoroutineScope;

import ad.loader.impl.StringDecoder;

import app.equity.EquityTarget;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class FetchGoodsCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    /**
     * Coroutine state; it stays 0 because the body never suspends.
     */
    public int label;
    public final PageParams owner;
    public final EquityTarget target;
    // Shared reference captured from the launching scope
    public final ObjectRef payload;
    public final int duration;
    public final int page;

    public FetchGoodsCoroutine(PageParams owner, EquityTarget target, ObjectRef payload,
                               int duration, int page, Continuation<? super FetchGoodsCoroutine> continuation) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.duration = duration;
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // scope argument itself is not stored.
        return (Continuation<Unit>) (Continuation) new FetchGoodsCoroutine(owner, target, payload, duration, page,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super String> p2) {
        return ((FetchGoodsCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            // Reached only when the body is resumed in a state other than 0.
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows any failure handed in by a resumed continuation before the fetch starts.
        ResultKt.throwOnFailure($result);
        // String.valueOf turns a null payload element into the text "null" instead of throwing.
        String result = PageParams.getFetcher(owner).fetchGoods(target, String.valueOf(payload.element), Boxing.boxInt(duration), page);
        return result;
    }
}
