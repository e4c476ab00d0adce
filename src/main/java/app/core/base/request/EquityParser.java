/*
 * Singleton one-argument function that turns a raw API response into a VisibilityInfo by handing
 * it to VipGoodsGroupParser.parseEquity; OrderClient.submitOrder passes INSTANCE to
 * ApiHelper.requestApi as its response parser.
 */
package app.core.base.request;

import app.device.info.VisibilityInfo;
import app.core.base.vip.VipGoodsGroupParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityParser extends Lambda<VisibilityInfo> implements Function1<Object, VisibilityInfo> {
    public static final EquityParser INSTANCE;

    static {
        EquityParser equityParser = new EquityParser();
        INSTANCE = equityParser;
    }

    public EquityParser() {
        super(1);
    }

    @Override
    public final VisibilityInfo invoke(Object response) {
        return VipGoodsGroupParser.INSTANCE.parseEquity(response);
    }
}
