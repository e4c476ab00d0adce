package app.pay.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.equity.EquityLogRecord;

/** WeChat Pay: on a phone without WeChat no pay request is sent, and the caller is told so. */
@RunWith(RobolectricTestRunner.class)
public class WxPayManagerTest {

    @Test
    public void withoutWeChatInstalledTheCallerHearsNotInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailure(String tip) {
                heard.add("failure");
            }
        };

        WxPayManager.INSTANCE.pay(app, new EquityLogRecord("wx-app", "key", "prepay-1", "partner-1"),
                new PayCallback() {
                    @Override
                    public void onNotInstalled() {
                        heard.add("not installed");
                    }

                    @Override
                    public void onError() {
                        heard.add("error");
                    }
                }, listener);

        assertEquals(List.of("not installed"), heard);
        assertSame(listener, WxPayManager.INSTANCE.getCallback());
    }
}
