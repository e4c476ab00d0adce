package app.common.core.order;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.core.contract.VipOrderContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The refund screen's orders: the order pages, and a refund request for one order. */
public interface RefundRepository extends VipOrderContract {
    void queryOrder(VipOrder vipOrder, String str, String str2, String str3, int i, String str4, Function2<? super Boolean, ? super String, Unit> callback2);
}
