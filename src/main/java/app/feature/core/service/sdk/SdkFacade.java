/*
 * Singleton facade that routes SDK calls to objects reached through AppConfigHolder's instance.
 * Most methods go to its lazy web object (session state, warm-up, page launch, release, listener
 * registration, init). isDebug and showDialog use its VIP goods manager instead. Nothing is stored
 * here; each call fetches the holder's instance again.
 */
package app.feature.core.service.sdk;

import android.content.Context;

import java.util.HashMap;

import app.core.AppConfigHolder;
import app.core.LazyProfitWeb;
import app.core.EquityState;
import app.core.VipGoodsManager;
import app.presenter.base.ParamsCallback;

public final class SdkFacade {

    public static final SdkFacade INSTANCE = new SdkFacade();

    /**
     * SDK 是否启用
     */
    public final boolean isEnabled() {
        // Reads the flag off the current session object, the same object getConfig returns.
        return AppConfigHolder.Companion.getInstance().getLazyWeb().getSession().isEnabled();
    }

    public final boolean isDebug() {
        // Reads the VIP goods manager's enabled state, not the lazy web session that isEnabled
        // uses.
        return AppConfigHolder.Companion.getInstance().getVipGoodsManager().isEnabled();

    }

    /**
     * 显示弹窗
     */
    public final void showDialog(Context ctx) {
        // Uses the generated default-argument form, so the nulls and numbers are placeholders the
        // mask tells the callee to replace with defaults.
        VipGoodsManager.navigate$default(AppConfigHolder.Companion.getInstance().getVipGoodsManager(), ctx, null, null, 0, 14, null);
    }

    /**
     * 启动 SDK。
     */
    public final void start(Context ctx) {
        // Also the default-argument form; only the context is supplied explicitly.
        LazyProfitWeb.warmUp$default(AppConfigHolder.Companion.getInstance().getLazyWeb(), ctx, null, 0, 6, null);
    }

    /**
     * 用户事件上报。
     */
    public final void reportEvent(Context ctx, String event, HashMap<String, String> customData) {
        // Passes the event as the page argument and customData further along; the remaining
        // arguments are filled from callee defaults as selected by the mask.
        LazyProfitWeb.launchPage$default(AppConfigHolder.Companion.getInstance().getLazyWeb(), ctx, event, null, null, 0, null, null, null, null, null, customData, null, null, 7164, null);
    }

    /**
     * 按掩码为省略的参数填入默认值后上报。
     */
    public static void reportEventDefault(SdkFacade sdkFacade, Context ctx, String event, HashMap customData, int mask, Object marker) {
        // Bit 2 stands for an omitted event and bit 4 for omitted data; for example a mask of 6
        // reports with event "" and null data, while 0 passes both through.
        if ((mask & 2) != 0) {
            event = "";
        }
        if ((mask & 4) != 0) {
            customData = null;
        }
        sdkFacade.reportEvent(ctx, event, customData);
    }

    public final void refresh() {
        AppConfigHolder.Companion.getInstance().getLazyWeb().release();
    }

    /**
     * 注册 ParamsCallback。
     */
    public final void addListener(ParamsCallback listener) {
        // addListener and setListener both call register, so neither replaces an earlier listener.
        AppConfigHolder.Companion.getInstance().getLazyWeb().register(listener);
    }

    public final void setListener(ParamsCallback listener) {
        AppConfigHolder.Companion.getInstance().getLazyWeb().register(listener);
    }

    public final void removeListener(ParamsCallback listener) {
        // Undoes register for the same listener object.
        AppConfigHolder.Companion.getInstance().getLazyWeb().unregister(listener);
    }

    /**
     * 当前配置快照。
     */
    public final EquityState getConfig() {
        return AppConfigHolder.Companion.getInstance().getLazyWeb().getSession();
    }

    /**
     * 清除 SDK 数据
     */
    public final void clearData(Context ctx) {
        // Delegates to the lazy web object's init with the given context.
        AppConfigHolder.Companion.getInstance().getLazyWeb().init(ctx);
    }


}
