/*
 * Coroutine that queries an order's equity state and reports it to a callback as (visible,
 * message). It switches to the IO dispatcher to run QueryEquityJob with the same order details.
 * Back in its own context, it maps the outcome. A VisibilityInfo gives its visibility flag and a
 * null message. A null result or an exception gives false and the localized query-failed string.
 * label records whether it is starting (0) or resuming after the IO call (1).
 */
package app.main.core.vip;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.analytics.events.LogUtils;
import app.device.info.VisibilityInfo;

import ad.loader.impl.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import sdk.core.AppContextHolder;

public final class QueryOrderJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int $cid;
    /**
     * Receives (visible, error message); the message is null only on the success path.
     */
    public final Function2<Boolean, String, Unit> $callback;
    public final String $licence;
    public final VipOrder $order;
    public final String $price;
    public final String $scale;
    public final String $sq;
    public int label;
    public final VipOrderQuery this$0;

    public QueryOrderJob(Function2<? super Boolean, ? super String, Unit> callback2, VipOrderQuery vipOrderQuery, VipOrder vipOrder, String str, String str2, String str3, int i, String str4, Continuation<? super QueryOrderJob> continuation) {
        super(2, (Continuation) continuation);
        this.$callback = (Function2<Boolean, String, Unit>) callback2;
        this.this$0 = vipOrderQuery;
        this.$order = vipOrder;
        this.$sq = str;
        this.$licence = str2;
        this.$scale = str3;
        this.$cid = i;
        this.$price = str4;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryOrderJob(this.$callback, this.this$0, this.$order, this.$sq, this.$licence, this.$scale, this.$cid, this.$price, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((QueryOrderJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // Only states 0 and 1 exist; any other value means the coroutine was resumed in an invalid
        // state.
        if (i != 0 && i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i == 0) {
                CoroutineDispatcher io2 = Dispatchers.getIO();
                QueryEquityJob queryEquityJob = new QueryEquityJob(this.this$0, this.$order, this.$sq, this.$licence, this.$scale, this.$cid, this.$price, null);
                // label is set before withContext so that, if the call suspends, the later resume
                // re-enters with state 1 and takes the else branch with the IO result in obj.
                this.label = 1;
                obj = BuildersKt.withContext(io2, queryEquityJob, this);
                if (obj == objSuspended) {
                    return objSuspended;
                }
            } else {
                // On resume obj carries the IO call's outcome; a failure is rethrown here so the
                // catch below reports it.
                ResultKt.throwOnFailure(obj);
            }
            VisibilityInfo equityState = (VisibilityInfo) obj;
            if (equityState != null) {
                // Example: a VisibilityInfo whose getVisible() is true yields callback(true,
                // null).
                this.$callback.invoke(Boxing.boxBoolean(equityState.getVisible()), null);
            } else {
                // A null result from submitOrder is logged and reported as a failed query.
                LogUtils.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
                this.$callback.invoke(Boxing.boxBoolean(false), AppContextHolder.getContext().getString(R.string.query_failed));
            }
        } catch (Exception e) {
            // Covers errors from the IO call, whether thrown at once or delivered on resume; the
            // callback still receives false with the query-failed text.
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            e.printStackTrace();
            LogUtils.logFailure(str + Unit.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.$callback.invoke(Boxing.boxBoolean(false), AppContextHolder.getContext().getString(R.string.query_failed));
        }
        return Unit.INSTANCE;
    }
}
