/*
 * Bridges WeChat SDK callbacks for an activity and turns payment responses into calls on WxPay's
 * shared ResultCallback. register must run first: it creates the IWXAPI and dispatches the
 * starting intent. onNewIntent dispatches later intents through the same instance. handleResponse
 * reports a payment outcome and then closes the activity.
 */
package base.framework.core.ui.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.analytics.events.LogUtils;
import app.pay.ResultCallback;
import app.pay.WxPay;

import ad.loader.impl.StringDecoder;

public final class WxResultHandler {
    /**
     * Null until register runs; onNewIntent skips dispatch while it is null.
     */
    public IWXAPI wxApi;

    public final void register(Activity activity, Bundle bundle, IWXAPIEventHandler iWXAPIEventHandler) {
        this.wxApi = WXAPIFactory.createWXAPI(activity, null, false);
        if (this.wxApi != null) {
            // Errors while handling the launch intent are printed and otherwise ignored, so
            // register never throws from this call.
            try {
                this.wxApi.handleIntent(activity.getIntent(), iWXAPIEventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Requests coming from WeChat are ignored.
    public final void handleRequest(Activity activity, BaseReq baseReq, IWXAPIEventHandler iWXAPIEventHandler) {
    }

    public final void onNewIntent(Activity activity, Intent intent, IWXAPIEventHandler iWXAPIEventHandler) {
        try {
            // The activity's intent is replaced even when wxApi is null, so getIntent reflects the
            // newest launch.
            activity.setIntent(intent);
            IWXAPI iwxapi = this.wxApi;
            if (iwxapi != null) {
                iwxapi.handleIntent(intent, iWXAPIEventHandler);
            }
        } catch (Exception unused) {
        }
    }

    public final void handleResponse(Activity activity, BaseResp baseResp, IWXAPIEventHandler iWXAPIEventHandler) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr;
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errStr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only pay responses are mapped. errCode 0 calls onSuccess. -2 calls onResult with the
        // code text ("-2"). Any other code calls onResult with the detailed text in str.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int i = baseResp.errCode;
            if (i != -2) {
                ResultCallback callback = WxPay.instance.getCallback();
                if (i != 0) {
                    if (callback != null) {
                        callback.onResult(str);
                    }
                } else if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                ResultCallback callback2 = WxPay.instance.getCallback();
                if (callback2 != null) {
                    callback2.onResult(String.valueOf(baseResp.errCode));
                }
            }
        }
        // The activity is finished for every response, pay or not.
        activity.finish();
    }
}
