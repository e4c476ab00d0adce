package app.main.core.vip;

import android.app.Activity;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.app.core.util.GoodsLauncher;
import com.brilaria.lazyprofit.bean.VipGoods;

import org.json.JSONArray;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

import app.core.base.request.SignableRequest;
import app.core.base.request.SignedRequest;
import app.core.main.config.AppConfig;

import app.core.AppConfigHolder;
import app.core.EquityManager;
import app.core.VipGoodsManager;
import app.core.common.vip.VipRepository;
import app.data.model.BarrageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The VIP web page's purchase host: the page address, the goods and barrage data the page asks
 * for, and the purchase calls. There is no payment back end here: purchases answer unpaid.
 */
public final class PageParams {
    public String pageUrl = "";
    public boolean loading;
    private SignableRequest fetcher;

    public static BarrageSource vipSourceOf(PageParams params) {
        return VipRepository.instance;
    }

    public static void setLoading(PageParams params, boolean loading) {
        params.loading = loading;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl != null ? pageUrl : "";
    }

    public final String buildParams() {
        return pageUrl;
    }

    /**
     * Goods query: onResult gets (1 = stored goods, 2 = loaded goods, goods json), onError the
     * failure message. Without onResult it answers whether the user holds an equity.
     */
    public final void query(Function2<? super Integer, ? super String, Unit> onResult, Function1 onError) {
        if (onResult == null) {
            if (onError != null) {
                onError.invoke(EquityManager.INSTANCE.getState().isEnabled());
            }
            return;
        }
        // The goods fetch: the stored goods when they belong to the current channel, else the
        // goods groups loaded from the server (VipGoodsFetcher).
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new VipGoodsFetcher(sdk.core.AppContextHolder.getContext(), onError, this, new Ref.IntRef(), onResult, null));
    }

    /** The signed requests to the VIP server that the goods fetch coroutines make. */
    public static SignableRequest getFetcher(PageParams params) {
        if (params.fetcher == null) {
            params.fetcher = new SignedRequest(null, AppConfig.instance.buildApiUrl(), null, null, null, null, 61, null);
        }
        return params.fetcher;
    }

    public final List<BarrageAndComment> getBarrages() {
        return VipRepository.instance.getBarrages();
    }

    public final List<BarrageAndComment> getComments() {
        return VipRepository.instance.getComments();
    }

    /** No payment back end: the purchase fails with the pay-request-failed message. */
    public final void startPurchase(Activity activity, int bizType, String bizInfo, String equityVersion,
                                    Function1<? super String, Unit> onShowDialog,
                                    Function3<? super String, ? super Boolean, ? super String, Unit> onDismiss,
                                    Function1<? super String, Unit> onPayResult,
                                    Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> onError,
                                    Function0<Unit> onDone) {
        onError.invoke("", activity.getString(R.string.pay_request_failed), "", false);
    }

    /** Order check after a purchase: the equity server is asked until it confirms the goods (GoodsLauncher). */
    public final void showPurchaseDetail(VipGoods goods, Function1<? super Boolean, Unit> onResult) {
        GoodsLauncher.launch(goods, onResult);
    }
}
