package com.renbezo.core.limit.rule;

public interface LimitRule {
    boolean belowSession();
    boolean belowWeekly();
    boolean belowMonthly();
    boolean belowDaily();
    boolean isUnlimited();
    boolean belowCumulative();


}
