// Stand-in for the Chaos IAP plugin's WeChat Pay api type (outside code, not served); nothing implements it here.
package com.chaos.plugin.iap.api;

import org.json.JSONObject;

public interface WechatApi extends IAPCommonApi {
    void pay(JSONObject params, IAPCallback callback);
}
