package iwoE.miDnEuD.oioymmD.gnDEE.wxapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.pay.ResultCallback;
import app.pay.WxPay;
import start.Start;

/** WeChat hands its pay result to this screen once; the order's callback hears it once. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private int successes;

    @Before
    public void startAfresh() throws Exception {
        Start.installProviders();
        WxPay.instance.setCallback(new ResultCallback() {
            @Override
            public void onResult(String result) {
            }

            @Override
            public void onSuccess() {
                successes++;
            }
        });
    }

    @After
    public void forgetTheOrder() {
        WxPay.instance.setCallback(null);
    }

    @Test
    public void aPaidResponseReachesTheOrderOnce() {
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // the extras WeChat adds to a response it sends back
        String content = "weixin://sendresp?appid=";
        String sender = "com.tencent.mm";
        int version = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", version);
        extras.putString("_mmessage_appPackage", sender);
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, sender));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);

        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();

        assertEquals(1, successes);
    }
}
