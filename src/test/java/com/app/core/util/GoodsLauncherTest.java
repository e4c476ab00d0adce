package com.app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.brilaria.lazyprofit.bean.VipGoods;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.loader.impl.StringDecoder;
import app.core.EquityManager;
import app.main.core.vip.PageParams;
import kotlin.Unit;
import start.Start;

/**
 * The order check after a purchase (PageParams.showPurchaseDetail runs GoodsLauncher): the
 * equity server is asked once a second for ten seconds; when it confirms nothing (no account
 * is signed in here), the check ends unpaid and the goods that the pay SDK reported paid are
 * kept as the local equity record (EquityManager.processGoods).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsLauncherTest {

    @Test
    public void anOrderTheEquityServerDoesNotConfirmEndsUnpaid() throws Exception {
        Start.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        // NetUtil looks the connectivity service up by its hidden name (given as it stands).
        shadowOf(app).setSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.getSystemService(Context.CONNECTIVITY_SERVICE));
        VipGoods goods = new VipGoods("e1", "g-month", "Month", "18", "30", 30, 1, 0, null, "VIP", "1");
        List<Boolean> results = new ArrayList<>();

        new PageParams().showPurchaseDetail(goods, paid -> {
            results.add(paid);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue("the check waits for the server's answer", results.isEmpty());
        for (int tick = 0; tick < 40 && results.isEmpty(); tick++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }

        assertEquals(List.of(false), results);
        assertNotNull(EquityManager.INSTANCE.findEquity("VIP"));
    }

    @After
    public void forgetTheLocalEquity() {
        EquityManager.INSTANCE.clearAll();
        EquityManager.state.updateEquities(null, false);
    }
}
