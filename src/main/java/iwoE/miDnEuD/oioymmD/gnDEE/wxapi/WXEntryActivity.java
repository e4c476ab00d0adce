/*
 * Receives WeChat SDK callbacks. On creation and on each new intent, it hands the intent to an
 * IWXAPI, which calls back onReq or onResp on this activity. Requests go to WxResultHandler.
 * Payment responses are routed by error code to the callback held by WxPay.instance, and the
 * activity finishes after every response of any type.
 */
package iwoE.miDnEuD.oioymmD.gnDEE.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.pay.WxPay;
import app.pay.ResultCallback;
import base.framework.core.ui.wechat.WxResultHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public final WxResultHandler resultHandler = new WxResultHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API is created with an empty app id, and false turns off signature checking.
        wxApi = WXAPIFactory.createWXAPI(this, "", false);

        try {
            if (wxApi != null) {
                // Exceptions are printed and swallowed, so a bad intent leaves the activity open
                // with no response handled.
                wxApi.handleIntent(getIntent(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // setIntent keeps getIntent returning this intent instead of the one that first
            // launched the activity.
            setIntent(intent);
            if (wxApi != null) {
                wxApi.handleIntent(intent, this);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReq(BaseReq req) {
        resultHandler.handleRequest(this, req, this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onResp(BaseResp resp) {
        // Only payment responses reach a callback; other response types skip straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK maps to onSuccess. User cancel and every other code pass the numeric
            // code as text to onResult, so -1 becomes "-1".
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The callback can be null when no payment has set one, so each branch checks
                    // before calling it.
                    ResultCallback success = WxPay.instance.getCallback();
                    if (success != null) {
                        success.onSuccess();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ResultCallback cancel = WxPay.instance.getCallback();
                    if (cancel != null) {
                        cancel.onResult(String.valueOf(resp.errCode));
                    }
                    break;
                default:
                    ResultCallback result = WxPay.instance.getCallback();
                    if (result != null) {
                        result.onResult(String.valueOf(resp.errCode));
                    }
                    break;
            }
        }
        // The activity finishes for every response, not just payments, so it does not stay on the
        // stack after WeChat returns.
        finish();
    }
}
