/*
 * Starts buying the given goods through a new VipPurchaser and passes the Boolean result callback
 * straight through.
 */
package com.app.core.util;

import com.brilaria.lazyprofit.bean.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Describe：商品购买引导
 */
public final class GoodsLauncher {

    // 启动支付
    public static final void launch(VipGoods goods, Function1<? super Boolean, Unit> callback) {
        new VipPurchaser().startPurchase(goods, callback);
    }

}
