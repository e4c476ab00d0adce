package com.renbezo.core.limit.rule;

import ad.loader.impl.StringDecoder;

// Compares the current counters with the configured limits; a negative limit disables the check.
public class ConfiguredLimitRule implements LimitRule {

    static {
        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    @Override
    public boolean belowSession() {
        int current = com.renbezo.core.limit.LimitCounter.getInstance().sessionCount();
        int sessionLimit = com.renbezo.core.limit.config.LimitAccessor.getSessionLimit();
        return sessionLimit < 0 || current < sessionLimit;
    }

    @Override
    public boolean belowWeekly() {
        int current = com.renbezo.core.limit.LimitCounter.getInstance().hourlyCount();
        int hourlyLimit = com.renbezo.core.limit.config.LimitAccessor.getHourlyLimit();
        return hourlyLimit < 0 || current < hourlyLimit;
    }

    @Override
    public boolean belowMonthly() {
        int current = com.renbezo.core.limit.LimitCounter.getInstance().monthlyCount();
        int monthlyLimit = com.renbezo.core.limit.config.LimitAccessor.getMonthlyLimit();
        return monthlyLimit < 0 || current < monthlyLimit;
    }

    @Override
    public boolean belowDaily() {
        int current = com.renbezo.core.limit.LimitCounter.getInstance()
                .dailyCount();
        int dailyLimit = com.renbezo.core.limit.config.LimitAccessor.getDailyLimit();
        return dailyLimit < 0 || current < dailyLimit;
    }

    @Override
    public boolean isUnlimited() {
        return false;
    }

    @Override
    public boolean belowCumulative() {
        int current = com.renbezo.core.limit.LimitCounter.getInstance().weeklyCount();
        int weeklyLimit = com.renbezo.core.limit.config.LimitAccessor.getWeeklyLimit();
        return weeklyLimit < 0 || current < weeklyLimit;
    }

}
