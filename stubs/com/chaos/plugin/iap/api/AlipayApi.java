// Stand-in for the Chaos IAP plugin's Alipay api type (outside code, not served); nothing implements it here.
package com.chaos.plugin.iap.api;

public interface AlipayApi extends IAPCommonApi {
    void pay(String payId, IAPCallback callback);
}
