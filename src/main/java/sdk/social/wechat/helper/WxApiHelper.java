/*
 * Creates a WeChat API handle with a null app id and signature checking off, registers the given
 * appId on it, and does not keep the handle.
 */
package sdk.social.wechat.helper;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHelper {

    public static void registerApp(Context context, String appId){

        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null, false);
        wxApi.registerApp(appId);
    }

}
