/*
 * Singleton one-argument function that OrderClient.fetchPage hands to ApiHelper.requestApi as its
 * response parser. It forwards the raw response to VipGoodsGroupParser.parseOrderPage and returns
 * the resulting page of VipOrder items.
 */
package app.core.base.request;

import app.core.base.vip.VipGoodsGroupParser;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageResultParser extends Lambda<ReturnPageData<VipOrder>>
        implements Function1<Object, ReturnPageData<VipOrder>> {
    public static final PageResultParser INSTANCE;

    static {
        PageResultParser pageResultParser = new PageResultParser();
        INSTANCE = pageResultParser;
    }

    public PageResultParser() {
        super(1);
    }

    @Override
    public final ReturnPageData<VipOrder> invoke(Object response) {
        return VipGoodsGroupParser.INSTANCE.parseOrderPage(response);
    }
}
