package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.plugin.iap.model.IAPResult;
import com.chaos.plugin.iap.model.IAPResultStatus;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ad.loader.impl.StringDecoder;
import app.core.main.config.AppConfig;
import app.vip.purchase.IapJsBridge;
import com.chaos.plugin.iap.config.IAPPluginConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import app.core.common.vip.VipRepository;
import app.core.web.WebPageFragment;
import app.feature.api.VipService;
import kotlin.Unit;
import sdk.core.AppContextHolder;
import start.Start;

/**
 * The VIP buy page (a web page that asks the app for its goods and purchases): the goods come
 * from those stored for this channel, a purchase sends its order and ends unpaid here, and the
 * page's status call answers the member state.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {

    private static final String GOODS = "[{\"equityId\":\"e1\",\"equityName\":\"VIP\",\"equityVersion\":\"1\",\"goods\":["
            + "{\"equityId\":\"e1\",\"goodsId\":\"g-month\",\"goodsName\":\"Month\",\"price\":\"18\",\"oriPrice\":\"30\",\"days\":30,"
            + "\"equityDurationType\":1,\"trialPayType\":0,\"equityName\":\"VIP\"},"
            + "{\"equityId\":\"e1\",\"goodsId\":\"g-year\",\"goodsName\":\"Year\",\"price\":\"98\",\"oriPrice\":\"198\",\"days\":365,"
            + "\"equityDurationType\":1,\"trialPayType\":0,\"equityName\":\"VIP\"}]}]";

    private WebPageFragment page;

    @Before
    public void openThePageWithGoodsStoredForThisChannel() throws Exception {
        Start.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        // The code looks the connectivity service up by its hidden name, which the decoder
        // stand-in gives as it stands: the test registers the service under that name.
        shadowOf(app).setSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.getSystemService(Context.CONNECTIVITY_SERVICE));
        VipRepository.instance.reset();
        VipRepository.instance.setVipKey(AppContextHolder.getChannelId3());
        VipRepository.instance.setVipJson(new JSONArray(GOODS));
        VipBuyActivity activity = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        page = activity.webFragment;
        assertNotNull(page.iapBridge);
    }

    @Test
    public void thePagesGoodsQueryIsAnsweredWithTheStoredGoods() {
        List<IAPResult> results = new ArrayList<>();
        page.iapBridge.query("key", results::add, shown -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();

        assertEquals(1, results.size());
        assertEquals(IAPResultStatus.SUCCESS, results.get(0).getStatus());
        List<String> ids = new ArrayList<>();
        VipRepository.instance.getVipGoods().forEach(g -> ids.add(g.getGoodsId()));
        assertEquals(List.of("g-month", "g-year"), ids);
    }

    @Test
    public void goodsStoredForAnotherChannelAreNotUsedAndTheUnreachableServerIsAFailure() throws Exception {
        VipRepository.instance.setVipKey("another-channel");
        List<IAPResult> results = new ArrayList<>();
        page.iapBridge.query("key", results::add, shown -> Unit.INSTANCE);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, results.size());
        assertEquals(IAPResultStatus.FAIL, results.get(0).getStatus());
        assertEquals(AppContextHolder.getChannelId3(), VipRepository.instance.getVipKey());
    }

    @Test
    public void buyingGoodsSendsTheOrderAndEndsUnpaid() throws Exception {
        page.iapBridge.query("key", result -> { }, shown -> Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        // A session (its token is the channel here) and the order server, on this machine: the
        // order goes out, and its answer is unreadable here (the hidden charset name is empty).
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.configure(app, AppContextHolder.getProductId(), AppContextHolder.getAppKey(), false, "session", 0, 0);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"\":1}"));
        server.start();
        String baseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = server.url("/").toString();
        try {
            page.iapBridge.buyGoodsInternal(1, "g-month", "test", null, null);
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, server.getRequestCount());
            assertEquals(page.getString(com.brilaria.lazyprofit.R.string.pay_request_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            AppConfig.baseUrl = baseUrl;
            AppContextHolder.configure(app, AppContextHolder.getProductId(), AppContextHolder.getAppKey(), false, "", 0, 0);
            server.shutdown();
        }
        assertFalse(VipService.Companion.get().isPaid());
    }

    @Test
    public void thePagesVipStatusCallAnswersTheMemberState() {
        List<IAPResult> results = new ArrayList<>();
        IAPPluginConfig.getInstance().getGoodsApi().vipStatus(null, results::add);

        assertEquals(IAPResultStatus.SUCCESS, results.get(0).getStatus());
        assertEquals(IAPResult.success(IapJsBridge.memberStatus()).toJsonString(), results.get(0).toJsonString());
    }

    @Test
    public void aFailedLoadThatIsRetriedAndLoadsIsReportedAsLoaded() {
        // The page's own address is built from hidden strings (empty here): the view shows one.
        WebView view = page.webView;
        String url = "https://vip.example/buy";
        view.loadUrl(url);
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, url, null);
        client.onReceivedError(view, -2, "offline", url);
        assertFalse(WebPageFragment.isLoadSuccess());

        page.retryView.performClick();
        client.onPageStarted(view, url, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);

        assertTrue(WebPageFragment.isLoadSuccess());
    }

    @Test
    public void thePagesAlertIsDismissedAndItsConfirmAnswered() {
        WebView view = page.webView;
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        List<Boolean> alertAnswers = new ArrayList<>();
        JsResult confirm = new JsResult(r -> { });

        assertTrue(chrome.onJsAlert(view, view.getUrl(), "hello", new JsResult(r -> alertAnswers.add(r.getResult()))));
        assertTrue(chrome.onJsConfirm(view, view.getUrl(), "sure?", confirm));

        assertEquals(List.of(true), alertAnswers);
        assertTrue(shadowOf(confirm).wasCancelled());
    }
}
