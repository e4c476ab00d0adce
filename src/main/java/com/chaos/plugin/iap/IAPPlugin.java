/*
 * Exposes payment and goods operations to the web page: exec maps an action name to a handler,
 * which looks up the matching API in the IAPPluginConfig singleton, checks it with
 * checkApiUnavailable and then calls it. Each API call gets a callback that passes its IAPResult
 * through callback to the page's CallbackContext. The APIs have to be registered through
 * registerApi before the page calls exec, otherwise the handlers report not-supported. Handled
 * actions return null from exec, so their answer arrives only through the callback; an unknown
 * action gets a fail JSON string as its direct return value.
 */
package com.chaos.plugin.iap;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;
import com.chaos.library.engine.ChaosEngine;
import com.chaos.plugin.iap.api.AlipayApi;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.api.WechatApi;
import com.chaos.plugin.iap.config.IAPPluginConfig;
import com.chaos.plugin.iap.model.IAPResult;
import com.chaos.plugin.iap.model.IAPResultStatus;

import org.json.JSONException;
import org.json.JSONObject;

/*
* A android IAPPlugin plugin for webview and android communication with sdk
* communication all visiting methods
*  */
@Keep
public class IAPPlugin extends ChaosPlugin {


    public static final String TAG = "IAPChaosPlugin";


    /**
     * Constant names are the exact action strings matched in exec, so renaming one changes the
     * name the page must send.
     */
    public enum Action {
        buyGoods, godsList, payWithWechat, payWithAlipay,freeTrial,vipStatus,customMethod
    }

    public IAPPlugin(Context context, ChaosEngine engine) {
        super(context, engine);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 注册支付接口 优先使用
     *
     * @param api
     */
    public static void registerApi(IAPCommonApi api) {
        // The API is sorted by its runtime type, checking Alipay before Wechat before Goods, so an
        // object implementing several of these interfaces fills only the first matching slot; null
        // matches no branch and is only logged.
        if (api instanceof AlipayApi) {
            IAPPluginConfig.getInstance().setAlipayApi((AlipayApi) api);
        } else if (api instanceof WechatApi) {
            IAPPluginConfig.getInstance().setWechatApi((WechatApi) api);
        } else if (api instanceof GoodsApi) {
            IAPPluginConfig.getInstance().setGoodsApi((GoodsApi) api);
        } else {
            Log.e(TAG, "registerApi: unknown api");
        }
    }

    /**
     * 注册支付接口
     *
     * @param alipayApi 支付宝支付接口
     * @param wechatApi 微信支付
     * @param goodsApi  商品信息接口
     */
    public static void registerApi(AlipayApi alipayApi, WechatApi wechatApi, GoodsApi goodsApi) {
        // All three slots are overwritten, so passing null clears an earlier registration and
        // later calls for that API report not-supported.
        IAPPluginConfig.getInstance().setAlipayApi(alipayApi);
        IAPPluginConfig.getInstance().setWechatApi(wechatApi);
        IAPPluginConfig.getInstance().setGoodsApi(goodsApi);
    }


    @Override
    public String exec(String action, JSONObject args, CallbackContext callbackContext) throws JSONException {
        // A null or unrecognised action matches no branch and falls through to the fail result.
        if (Action.buyGoods.toString().equals(action)) {
            return buyGoods(args, callbackContext);

        } else if (Action.godsList.toString().equals(action)) {
            return godsList(args, callbackContext);

        } else if (Action.payWithWechat.toString().equals(action)) {
            return payWithWechat(args, callbackContext);

        } else if (Action.payWithAlipay.toString().equals(action)) {
            return payWithAlipay(args, callbackContext);
        } else if (Action.freeTrial.toString().equals(action)) {
            return freeTrial(args, callbackContext);
        } else if (Action.vipStatus.toString().equals(action)) {
            return vipStatus(args, callbackContext);
        } else if (Action.customMethod.toString().equals(action)) {
            return customMethod(args, callbackContext);

        } else {
            return IAPResult.fail("no such action").toJsonString();
        }
    }

    private String buyGoods(JSONObject jsonObject, CallbackContext callbackContext) {
        // optString gives "" and optInt gives 0 when a key is missing, so a request without
        // pay_channel goes to buyGoods with channel 0.
        String goodsCode = jsonObject.optString("goods_id");
        int payChannel = jsonObject.optInt("pay_channel");
        GoodsApi goodsApi = IAPPluginConfig.getInstance().getGoodsApi();
        // checkApiUnavailable has already sent the failure to the page, so the handler just
        // returns.
        if (checkApiUnavailable(goodsApi, callbackContext)) return null;
        goodsApi.buyGoods(payChannel, goodsCode, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    private String godsList(JSONObject jsonObject, CallbackContext callbackContext) {
        GoodsApi goodsApi = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(goodsApi, callbackContext)) return null;
        // The whole argument object is handed over, leaving its interpretation to the GoodsApi
        // implementation.
        goodsApi.godsList(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    private String payWithWechat(JSONObject jsonObject, CallbackContext callbackContext) {
        WechatApi wechatApi = IAPPluginConfig.getInstance().getWechatApi();
        if (checkApiUnavailable(wechatApi, callbackContext)) return null;
        wechatApi.pay(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    private String payWithAlipay(JSONObject jsonObject, CallbackContext callbackContext) {
        AlipayApi alipayApi = IAPPluginConfig.getInstance().getAlipayApi();
        if (checkApiUnavailable(alipayApi, callbackContext)) return null;
        // Only the pay_id string is passed to Alipay, "" when it is absent.
        alipayApi.pay(jsonObject.optString("pay_id"), new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }


    private String freeTrial(JSONObject jsonObject, CallbackContext callbackContext) {
        GoodsApi goodsApi = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(goodsApi, callbackContext)) return null;
        goodsApi.freeTrial(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }

    private String vipStatus(JSONObject jsonObject, CallbackContext callbackContext) {
        GoodsApi goodsApi = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(goodsApi, callbackContext)) return null;
        goodsApi.vipStatus(jsonObject, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }


    private String customMethod(JSONObject jsonObject, CallbackContext callbackContext) throws JSONException {
        GoodsApi goodsApi = IAPPluginConfig.getInstance().getGoodsApi();
        if (checkApiUnavailable(goodsApi, callbackContext)) return null;
        // Null when "args" is missing or is not an object, and that null is passed on as is; a
        // missing "action" becomes "".
        JSONObject args = jsonObject.optJSONObject("args");

        goodsApi.customActions(jsonObject.optString("action"),args, new IAPCommonApi.IAPCallback() {
            @Override
            public void onResult(IAPResult result) {
                callback(result, callbackContext);
            }
        });
        return null;
    }


    /**
     * Checks run in order (not registered, not installed, not supported), and the first failure
     * sends its result and returns true; for example, an installed check that fails sends
     * notInstall and isSupport is never called.
     */
    private boolean checkApiUnavailable(IAPCommonApi api, CallbackContext callbackContext) {
        if (api == null) {
            Log.e(TAG, "IAPPlugin is not registered!");
            callback(IAPResult.notSupport("IAPPlugin is not registered!"), callbackContext);
            return true;
        }
        if (!api.isInstalled()) {
            Log.v(TAG, "IAP not support! App not install! ");
            callback(IAPResult.notInstall("App not install!"), callbackContext);
            return true;
        }
        if (!api.isSupport()) {
            Log.v(TAG, "IAP not support!");
            callback(IAPResult.notSupport("IAP not support! response by implement code"), callbackContext);
            return true;
        }
        return false;
    }

    /**
     * SUCCESS maps to an OK result and every other status to ERROR, with the same JSON body either
     * way; the handlers ignore the returned string.
     */
    public String callback(IAPResult result, CallbackContext callbackContext) {
        String jsonResult = result.toJsonString();
        if (result.getStatus() == IAPResultStatus.SUCCESS) {
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, jsonResult);
            callbackContext.sendPluginResult(pluginResult);
        } else {
            PluginResult pluginResult = new PluginResult(PluginResult.Status.ERROR, jsonResult);
            callbackContext.sendPluginResult(pluginResult);
        }
        return jsonResult;
    }
}
