/*
 * Order presenter that queries a VIP order's equity state through an OrderClient and hands the
 * work to QueryOrderJob.
 */
package app.main.core.vip;

import com.brilaria.lazyprofit.bean.VipOrder;

import app.core.base.request.OrderClient;
import app.core.main.config.AppConfig;
import app.common.core.order.RefundRepository;
import app.core.vip.VipOrderPresenter;
import app.analytics.events.LogUtils;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class VipOrderQuery extends VipOrderPresenter implements RefundRepository {
    public VipOrderQuery() {
        // The client is built from two AppConfig URLs; QueryEquityJob reaches it through getApi.
        setApi(new OrderClient(AppConfig.instance.buildHistoryUrl(), AppConfig.instance.buildChartUrl()));
    }

    @Override
    public void queryOrder(VipOrder vipOrder, String str, String str2, String str3, int i, String str4, Function2<? super Boolean, ? super String, Unit> callback2) {
        // The order id is read before launching, so a null vipOrder throws here; the result
        // arrives later through callback2 from QueryOrderJob.
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + vipOrder.getOrderId() + " ", StringDecoder.decode(new byte[]{}, new byte[]{}));
        launch(new QueryOrderJob(callback2, this, vipOrder, str, str2, str3, i, str4, null));
    }
}
