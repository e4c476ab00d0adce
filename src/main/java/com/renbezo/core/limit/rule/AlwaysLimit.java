package com.renbezo.core.limit.rule;

import ad.loader.impl.StringDecoder;

public class AlwaysLimit implements LimitRule {

    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
    }

    @Override
    public boolean belowSession() {
        return true;
    }

    @Override
    public boolean belowWeekly() {
        return true;
    }

    @Override
    public boolean belowMonthly() {
        return true;
    }

    @Override
    public boolean belowDaily() {
        return true;
    }

    @Override
    public boolean isUnlimited() {
        return true;
    }

    @Override
    public boolean belowCumulative() {
        return true;
    }
}
