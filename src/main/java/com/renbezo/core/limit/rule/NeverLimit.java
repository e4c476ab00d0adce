package com.renbezo.core.limit.rule;

import ad.loader.impl.StringDecoder;

public class NeverLimit implements LimitRule {

    static {
        StringDecoder.decode(
            new byte[]{},
                new byte[]{}
        );
    }

    @Override
    public boolean belowSession() {
        return false;
    }

    @Override
    public boolean belowWeekly() {
        return false;
    }

    @Override
    public boolean belowMonthly() {
        return false;
    }

    @Override
    public boolean belowDaily() {
        return false;
    }

    @Override
    public boolean isUnlimited() {
        return false;
    }

    @Override
    public boolean belowCumulative() {
        return false;
    }
}
