/*
 * Scans the VIP goods from VipRepository for entries with the given goods id and turns what it
 * finds into an EquityTarget holding a state code, a bound goods id and a message. describeState
 * then maps that state code to one of three AppConfig URLs.
 */
package app.core.common.vip;

import com.brilaria.lazyprofit.bean.GoodsExtra;
import com.brilaria.lazyprofit.bean.VipGoods;

import app.core.main.config.AppConfig;
import app.equity.EquityTarget;
import app.analytics.events.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import ad.loader.impl.StringDecoder;

public final class VipStateResolver {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final EquityTarget findVipState(String goodsId) {
        Iterable<VipGoods> vipGoods = VipRepository.instance.getVipGoods();
        boolean monthlyCard = false;
        boolean subscriptionPreferred = false;
        boolean payModeMatched = false;
        String bindGoodsId = null;

        // A null goods list skips the scan and leads to state 1 with no bound id.
        if (vipGoods != null) {
            // Several entries may share the id: the trial-pay flag accumulates across them, while
            // the scan stops at the first entry with duration type 3 or with the matching pay
            // mode.
            for (VipGoods item : vipGoods) {
                if (!Intrinsics.areEqual(item.getGoodsId(), goodsId)) {
                    continue;
                }
                if (item.getEquityDurationType() == 3) {
                    monthlyCard = true;
                    break;
                }
                if (item.getTrialPayType() == 2) {
                    subscriptionPreferred = true;
                }
                GoodsExtra extra = item.getExtra();
                String payMode = extra != null ? extra.getPayMode() : null;
                if (Intrinsics.areEqual(payMode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bindGoodsId = item.getExtra().getBindGoodsId();
                    payModeMatched = true;
                    break;
                }
            }
        }

        // Example: an entry with the id, trial pay type 2, the matching pay mode and bind id "b"
        // makes renewable and expiredRenewal both true, giving state 4 with bound id "b".
        boolean renewable =
                payModeMatched && bindGoodsId != null && bindGoodsId.length() > 0;
        boolean expiredRenewal =
                renewable && subscriptionPreferred;

        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);

        // The state type is picked from the matching goods entry, most specific case first.
        int stateType;
        String message;
        if (expiredRenewal) {
            stateType = 4;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (renewable) {
            stateType = 3;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (payModeMatched) {
            stateType = 2;
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            // With the pay mode matched but no bind id, the requested id itself is reported as the
            // bound id.
            bindGoodsId = goodsId;
        } else if (monthlyCard) {
            stateType = 5;
            message = StringDecoder.decode(new byte[]{113, -45, 54, -103, 2, -49, 113, -10, 52, -105, 35, -58}, new byte[]{});
        } else {
            stateType = 1;
            message = StringDecoder.decode(new byte[]{-38, -12, -110, -124, -68, -9, -38, -28, -97, -123, -120, -44}, new byte[]{});
        }

        return new EquityTarget(goodsId, bindGoodsId, stateType, message);
    }

    public final String describeState(EquityTarget stateType) {
        int code = stateType.getStateType();
        // Codes 2 and 3 share the report URL, 4 gets the CDN URL, and 1, 5 or any other code falls
        // to the settings URL.
        switch (code) {
            case 2:
            case 3:
                return AppConfig.instance.buildReportUrl();
            case 4:
                return AppConfig.instance.buildCdnUrl();
            default:
                return AppConfig.instance.buildSettingsUrl();
        }
    }
}
