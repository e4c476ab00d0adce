package app.feature.core.service.config;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import com.brilaria.lazyprofit.bean.VipGoodsGroup;

import app.core.AppConfigHolder;
import app.core.VipGoodsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Downloads the VIP goods config (the goods groups the VIP server offers) once the user has agreed
 * to the privacy policy, and tells the caller whether it arrived.
 */
public final class DownloadConfig {

    public static final DownloadConfig INSTANCE = new DownloadConfig();

    private volatile List<VipGoodsGroup> goodsGroups = Collections.emptyList();

    private DownloadConfig() {
    }

    /** Drops the goods of an earlier load. */
    public final void prepare() {
        goodsGroups = Collections.emptyList();
    }

    /** Loads the goods groups off the main thread; the callback gets true when they arrived. */
    public final void load(Context context, Function1<? super Boolean, Unit> callback) {
        VipGoodsManager manager = AppConfigHolder.Companion.getInstance().getVipGoodsManager();
        manager.loadVipGoods(groups -> {
            if (groups != null) {
                goodsGroups = groups;
            }
            callback.invoke(groups != null);
            return Unit.INSTANCE;
        });
    }

    public final List<VipGoodsGroup> getGoodsGroups() {
        return goodsGroups;
    }
}
