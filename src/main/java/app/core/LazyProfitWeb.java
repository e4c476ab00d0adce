/*
 * Acts as a stateless facade over shared singletons. register, unregister, getSession and release
 * pass through to EquityManager.INSTANCE, init starts RefundH5Launcher's flow, and warmUp starts
 * an asynchronous VIP goods load. launchPage hands its arguments unchanged to VipBuyLauncher.
 * Every instance method except launchPage first logs a warning tagged with TAG.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;
import app.presenter.base.ParamsCallback;

import melmeBex.iwoE.oioymmD.oia.RefundH5Launcher;
import melmeBex.iwoE.oioymmD.oia.VipBuyLauncher;

import java.util.HashMap;

public final class LazyProfitWeb {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fills defaults for launchPage from bitmask i2; context has no bit and obj is ignored. For
     * example, i2 = 20 (4 + 16) makes str2 null and i -1, and passes every other argument as
     * given.
     */
    public static void launchPage$default(LazyProfitWeb lazyProfitWeb, Context context, String str, String str2, String str3, int i, String str4, Integer num, ResourceIdProvider resourceIdProvider, Float f, Integer num2, HashMap hashMap, String str5, Bundle bundle, int i2, Object obj) {
        lazyProfitWeb.launchPage(context, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : str2, (i2 & 8) != 0 ? null : str3, (i2 & 16) != 0 ? -1 : i, (i2 & 32) != 0 ? null : str4, (i2 & 64) != 0 ? null : num, (i2 & 128) != 0 ? null : resourceIdProvider, (i2 & 256) != 0 ? null : f, (i2 & 512) != 0 ? null : num2, (i2 & 1024) != 0 ? null : hashMap, (i2 & 2048) != 0 ? null : str5, (i2 & 4096) != 0 ? null : bundle);
    }

    /**
     * For example, i2 = 6 sets both str to "" and i to -1.
     */
    public static void warmUp$default(LazyProfitWeb lazyProfitWeb, Context context, String str, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            str = "";
        }
        if ((i2 & 4) != 0) {
            i = -1;
        }
        lazyProfitWeb.warmUp(context, str, i);
    }

    public final void init(Context context) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        RefundH5Launcher.startRefundH5(context);
    }

    public final void register(ParamsCallback paramsCallback) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        // Listeners stay in the shared EquityManager list until unregister is called with the same
        // callback instance.
        EquityManager.INSTANCE.addListener(paramsCallback);
    }

    public final void unregister(ParamsCallback paramsCallback) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        EquityManager.INSTANCE.removeListener(paramsCallback);
    }

    public final EquityState getSession() {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        return EquityManager.INSTANCE.getState();
    }

    /**
     * Only calls EquityManager.refresh, so listeners added through register must still be removed
     * with unregister.
     */
    public final void release() {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        EquityManager.INSTANCE.refresh();
    }

    public final void warmUp(Context context, String str, int i) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), TAG);
        // Passes no callback, so the loaded goods reach only VipRepository. The load runs on
        // TaskRunner, so this returns before it finishes.
        VipGoodsManager.loadVipGoods$default(AppConfigHolder.Companion.getInstance().getVipGoodsManager(), null, 1, null);
    }

    public final void launchPage(Context context, String str, String str2, String str3, int i, String str4, @DrawableRes Integer num, ResourceIdProvider resourceIdProvider, Float f, @StyleRes Integer num2, HashMap<String, String> hashMap, String str5, Bundle bundle) {
        // Nullable arguments pass through as null, and i stays -1 when defaulted by
        // launchPage$default.
        VipBuyLauncher.startVipBuy(context, str, str2, str3, i, str4, num, resourceIdProvider, f, num2, hashMap, str5, bundle);
    }
}
