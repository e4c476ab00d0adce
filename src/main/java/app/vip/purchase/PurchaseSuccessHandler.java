/*
 * Handles a completed purchase as a two-argument Kotlin function that takes a numeric code and a
 * purchase token. It logs the token and the product id, then hands a success IAP result carrying
 * both to the plugin callback. Next it joins the goods ids and prices from the shared VIP
 * repository into two parallel strings. Those strings go into a timed event report and a custom
 * report, and finally the caller's boolean continuation is completed with true.
 */
package app.vip.purchase;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.brilaria.lazyprofit.bean.VipGoods;

import java.util.HashMap;
import java.util.Iterator;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.core.report.Reporter;
import app.core.common.vip.VipRepository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Passes a successful purchase to the IAP callback, reports it together with the VIP goods
 * and completes with {@code true}.
 */
public final class PurchaseSuccessHandler extends Lambda implements Function2 {
    public final String productId;
    public final IAPCommonApi.IAPCallback callback;
    public final long startTime;
    public final Function1<Boolean, Unit> onComplete;

    public PurchaseSuccessHandler(
            String productId,
            IAPCommonApi.IAPCallback callback,
            long startTime,
            Function1<? super Boolean, Unit> onComplete) {
        super(2);
        this.productId = productId;
        this.callback = callback;
        this.startTime = startTime;
        this.onComplete = (Function1<Boolean, Unit>) onComplete;
    }

    @Override
    public Object invoke(Object productIdInt, Object purchaseToken) {
        // The first argument arrives boxed as any Number and is narrowed to int; the second must
        // be a String, or the cast throws.
        handle(((Number) productIdInt).intValue(), (String) purchaseToken);
        return Unit.INSTANCE;
    }

    public final void handle(int productIdInt, String purchaseToken) {
        HashMap<String, Object> params = new HashMap<>();
        LogUtils.logWarning(
                StringDecoder.decode(new byte[0], new byte[0]) + purchaseToken,
                StringDecoder.decode(new byte[0], new byte[0]));
        LogUtils.logWarning(
                StringDecoder.decode(new byte[0], new byte[0]) + this.productId,
                StringDecoder.decode(new byte[0], new byte[0]));
        params.put(StringDecoder.decode(new byte[0], new byte[0]), purchaseToken);
        params.put(StringDecoder.decode(new byte[0], new byte[0]), this.productId);
        // The result map holds the token and the product id under two decoded keys, and the
        // callback receives it before any reporting happens.
        IAPResult result = IAPResult.success(params);
        callback.onResult(result);
        // Build product ID and price lists from VIP goods
        StringBuilder productIdList = new StringBuilder();
        StringBuilder priceList = new StringBuilder();
        // A null goods collection leaves both builders empty, so the reports then carry empty
        // lists.
        Iterable<VipGoods> vipGoods = VipRepository.instance.getVipGoods();
        if (vipGoods != null) {
            int index = 0;
            Iterator<VipGoods> iterator = vipGoods.iterator();
            while (iterator.hasNext()) {
                int i = index + 1;
                // indexOverflow
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                VipGoods goods = iterator.next();
                // A separator goes before every element except the first; for goods (a, 10) and
                // (b, 20) the lists become a, separator, b and 10, separator, 20.
                if (index != 0) {
                    productIdList.append(StringDecoder.decode(new byte[0], new byte[0]));
                    priceList.append(StringDecoder.decode(new byte[0], new byte[0]));
                }
                productIdList.append(goods.getGoodsId());
                priceList.append(goods.getPrice());
                index = i;
            }
        }
        LogUtils.logWarning(
                StringDecoder.decode(new byte[0], new byte[0]) + productIdList,
                StringDecoder.decode(new byte[0], new byte[0]));
        LogUtils.logWarning(
                StringDecoder.decode(new byte[0], new byte[0]) + priceList,
                StringDecoder.decode(new byte[0], new byte[0]));
        // A code of 1 reports zero elapsed time; any other code reports the milliseconds since the
        // start timestamp.
        long j = productIdInt == 1 ? 0L : System.currentTimeMillis() - this.startTime;
        String str = this.productId;
        String productIdListStr = productIdList.toString();
        String priceListStr = priceList.toString();
        Reporter.reportLongEvent(
                j, str, StringDecoder.decode(new byte[0], new byte[0]), productIdListStr, priceListStr);
        String priceListStr2 = priceList.toString();
        Reporter.reportCustom(this.productId, priceListStr2);
        Function1<Boolean, Unit> completeAction = onComplete;
        completeAction.invoke(true);
    }
}
