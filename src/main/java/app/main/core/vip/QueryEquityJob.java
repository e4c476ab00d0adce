/*
 * Coroutine body that submits a VIP order through the owning query's API and yields the resulting
 * VisibilityInfo. The order details are copied into fields at construction. create copies them
 * into a fresh instance whenever the coroutine starts with a new continuation. They are passed
 * unchanged to submitOrder in its single step. QueryOrderJob runs it on the IO dispatcher.
 */
package app.main.core.vip;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.device.info.VisibilityInfo;

import ad.loader.impl.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QueryEquityJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super VisibilityInfo>, Object> {
    public final int $cid;
    public final String $licence;
    public final VipOrder $order;
    public final String $price;
    public final String $scale;
    public final String $sq;
    /**
     * Resume state: 0 on first entry; invokeSuspend rejects any other value.
     */
    public int label;
    public final VipOrderQuery this$0;

    public QueryEquityJob(VipOrderQuery vipOrderQuery, VipOrder vipOrder, String str, String str2, String str3, int i, String str4, Continuation<? super QueryEquityJob> continuation) {
        super(2, (Continuation) continuation);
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
        return (Continuation<Unit>) (Continuation) new QueryEquityJob(this.this$0, this.$order, this.$sq, this.$licence, this.$scale, this.$cid, this.$price, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super VisibilityInfo> continuation) {
        return ((QueryEquityJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // submitOrder is called directly and its result, which may be null, is returned with no
        // suspension point, so this body never advances label past 0.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            return this.this$0.getApi().submitOrder(this.$order, this.$sq, this.$licence, this.$scale, this.$cid, this.$price);
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
