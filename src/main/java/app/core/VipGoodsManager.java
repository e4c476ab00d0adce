/*
 * Fetches the VIP goods catalog in the background and opens lists of URLs in new web views.
 * loadVipGoods runs a signed request on TaskRunner and times it. It stores the raw JSON and the
 * parsed groups in VipRepository, copies each group's equity data onto its goods, and reports the
 * outcome. The optional callback receives the list, or null on failure. navigate splits a
 * newline-separated string into URLs and configures the shared WebCacheInterceptor. It then loads
 * each URL in its own web view whose clients log through WebLogCallback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.google.gson.reflect.TypeToken;
import com.brilaria.lazyprofit.bean.VipGoods;
import com.brilaria.lazyprofit.bean.VipGoodsGroup;
import com.brilaria.lazyprofit.web.LpWebView;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.core.common.vip.VipRepository;
import app.presenter.base.PageCallback;
import app.web.client.ErrorReportingWebClient;
import app.web.client.ConsoleChromeClient;
import app.web.client.WebCacheInterceptor;
import app.web.client.WebViewFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import sdk.client.core.net.ApiException;
import app.core.base.request.SignedRequest;
import app.core.main.config.AppConfig;
import app.core.main.config.DeviceState;
import com.app.core.util.GsonHolder;
import app.core.report.Reporter;

import tasks.TaskRunner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class VipGoodsManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public PageCallback goodsService;
    /**
     * Maps a string key to a handler taking an activity, a JSON payload, an IAP callback and a
     * completion function. ConcurrentHashMap allows access from several threads but rejects null
     * keys and values.
     */
    public ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> iapHandlers;

    /**
     * warmUp passes i = 1, which sets callback2 to null.
     */
    public static void loadVipGoods$default(VipGoodsManager vipGoodsManager, Function1 callback2, int i, Object obj) {
        if ((i & 1) != 0) {
            callback2 = null;
        }
        vipGoodsManager.loadVipGoods(callback2);
    }

    /**
     * For example, i2 = 14 defaults all three: the config's API host, an empty local path and
     * resource id -1.
     */
    public static void navigate$default(VipGoodsManager vipGoodsManager, Context context, String str, String str2, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = AppConfigHolder.Companion.getConfig().getApiHost();
        }
        if ((i2 & 4) != 0) {
            str2 = "";
        }
        if ((i2 & 8) != 0) {
            i = -1;
        }
        vipGoodsManager.navigate(context, str, str2, i);
    }

    public final ConcurrentHashMap<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, Unit>> getIapHandlers() {
        return this.iapHandlers;
    }

    public final PageCallback getGoodsService() {
        return this.goodsService;
    }

    /**
     * Mutates the goods in place and returns the same list; an empty list is a no-op. A group with
     * three goods copies its equity name and version onto all three, overwriting any values parsed
     * for them.
     */
    public final List<VipGoodsGroup> propagateEquity(List<VipGoodsGroup> list) {
        for (VipGoodsGroup vipGoodsGroup : list) {
            for (VipGoods vipGoods : vipGoodsGroup.getGoods()) {
                vipGoods.setEquityName(vipGoodsGroup.getEquityName());
                vipGoods.setEquityVersion(vipGoodsGroup.getEquityVersion());
            }
        }
        return list;
    }

    public final boolean isEnabled() {
        return DeviceState.INSTANCE.isEnabled();
    }

    public final void loadVipGoods(final Function1<? super List<VipGoodsGroup>, Unit> callback2) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        // A LongRef lets the background lambda store the start time and the catch blocks read it
        // back to compute elapsed time.
        final Ref.LongRef timerState = new Ref.LongRef();
        // Returns at once; the result arrives later on the TaskRunner thread through callback2.
        TaskRunner.execute(() -> loadVipGoods$lambda2(timerState, callback2, this));
    }

    public static final Unit loadVipGoods$lambda2(Ref.LongRef timerState, Function1 callback2, final VipGoodsManager vipGoodsManager2) {
        JSONArray jSONArray;
        try {
            // lets the checked ApiException be caught below
            if (false) {
                throw (ApiException) null;
            }
            timerState.element = System.currentTimeMillis();
            SignedRequest signedRequest = new SignedRequest(null, AppConfig.instance.buildApiUrl(), null, null, null, null, 61, null);
            jSONArray = signedRequest.toJsonArray();
            // The measured time covers only the request and its JSON conversion, not parsing.
            long currentTimeMillis = System.currentTimeMillis() - timerState.element;
            Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, 56, null);
            LogUtils.logInfo$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONArray != null ? GsonHolder.toJsonDefault(jSONArray, false, 1, null) : null), null, 2, null);
            // A null response returns early, so callback2 is never invoked and the repository
            // keeps its previous data.
            if (jSONArray == null) {
                return null;
            }
            // Raw JSON is stored before parsing, so if parsing throws, VipRepository holds the new
            // JSON alongside the old groups.
            VipRepository.instance.setVipJson(jSONArray);
            // The anonymous TypeToken subclass keeps the generic list type so Gson can build
            // VipGoodsGroup elements.
            List<VipGoodsGroup> list = (List) GsonHolder.getGson(true).fromJson(jSONArray.toString(), new TypeToken<List<? extends VipGoodsGroup>>() {}.getType());
            vipGoodsManager2.propagateEquity(list);
            LogUtils.logInfo$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + GsonHolder.toJsonDefault(list, false, 1, null), null, 2, null);
            if (callback2 != null) {
                // Runs before setVipGoodsGroups, so a callback reading VipRepository still sees
                // the previous groups. If the callback throws, the generic catch invokes it a
                // second time with null.
                callback2.invoke(list);
            }
            VipRepository.instance.setVipGoodsGroups(list);
            return Unit.INSTANCE;
        } catch (ApiException e5) {
            e5.printStackTrace();
            if (callback2 != null) {
                callback2.invoke(null);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - timerState.element;
            String valueOf = String.valueOf(e5.getErrorCode());
            String errorMessage = e5.getErrorMessage();
            Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis2, StringDecoder.decode(new byte[]{}, new byte[]{}), valueOf, errorMessage, null, 32, null);
            LogUtils.logError$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + e5.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e5.getErrorMessage(), null, 2, null);
        } catch (Exception e6) {
            e6.printStackTrace();
            if (callback2 != null) {
                callback2.invoke(null);
            }
            long currentTimeMillis3 = System.currentTimeMillis() - timerState.element;
            String message = e6.getMessage();
            // Generic failures have no error code, so a fixed decoded string fills that report
            // field.
            Reporter.reportTimed$default(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis3, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message, null, 32, null);
            LogUtils.logError$default(StringDecoder.decode(new byte[]{}, new byte[]{}) + e6.getMessage(), null, 2, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call builds a fresh web view. Both clients get their own WebLogCallback, so the timings
     * of separate URLs do not mix.
     */
    public final void openUrl(Context context, String str) {
        LpWebView createWebView = WebViewFactory.Companion.getInstance().createWebView(context);
        createWebView.setCustomWebViewClient(new ErrorReportingWebClient(createWebLogCallback()));
        createWebView.setCustomWebChromeClient(new ConsoleChromeClient(createWebLogCallback()));
        createWebView.loadUrl(str);
    }

    public final void openUrls(Context context, List<String> list) {
        try {
            // The try wraps the whole loop, so an exception on one URL skips every URL after it.
            for (String openUrl : list) {
                openUrl(context, openUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final WebLogCallback createWebLogCallback() {
        return new WebLogCallback();
    }

    public final void openPages(Context context, List<String> list, String str, int i) {
        // WebCacheInterceptor is a singleton, so these values apply to every web view, and a later
        // call overwrites them.
        WebCacheInterceptor.INSTANCE.setLocalPath(str);
        WebCacheInterceptor.INSTANCE.setResourceId(i);
        openUrls(context, list);
    }

    public final void navigate(Context context, String str, String str2, int i) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        // lines splits on \n, \r\n and \r; for example, "a\nb" opens two views. An empty string
        // yields one empty entry, which still opens one view.
        List<String> splitUrls = StringsKt.lines(str);
        openPages(context, splitUrls, str2, i);
    }
}
