package app.core.base.request;

import app.core.base.equity.EquityResult;
import app.core.base.vip.VipGoodsGroupParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityParser extends Lambda<EquityResult> implements Function1<Object, EquityResult> {
    public static final EquityParser INSTANCE;

    static {
        EquityParser equityParser = new EquityParser();
        INSTANCE = equityParser;
    }

    public EquityParser() {
        super(1);
    }

    @Override
    public final EquityResult invoke(Object response) {
        return VipGoodsGroupParser.INSTANCE.parseEquity(response);
    }
}
