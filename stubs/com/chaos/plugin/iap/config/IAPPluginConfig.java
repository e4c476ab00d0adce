// Stand-in for the Chaos IAP plugin's registry of payment apis (outside code, not served).
package com.chaos.plugin.iap.config;

import com.chaos.plugin.iap.api.AlipayApi;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.WechatApi;

public final class IAPPluginConfig {
    private static final IAPPluginConfig INSTANCE = new IAPPluginConfig();

    private AlipayApi alipayApi;
    private WechatApi wechatApi;
    private GoodsApi goodsApi;

    public static IAPPluginConfig getInstance() {
        return INSTANCE;
    }

    public AlipayApi getAlipayApi() {
        return alipayApi;
    }

    public void setAlipayApi(AlipayApi alipayApi) {
        this.alipayApi = alipayApi;
    }

    public WechatApi getWechatApi() {
        return wechatApi;
    }

    public void setWechatApi(WechatApi wechatApi) {
        this.wechatApi = wechatApi;
    }

    public GoodsApi getGoodsApi() {
        return goodsApi;
    }

    public void setGoodsApi(GoodsApi goodsApi) {
        this.goodsApi = goodsApi;
    }
}
