package com.renbezo.core.limit.config;

import androidx.annotation.NonNull;

public class LimitAccessor {

    public static int getWeeklyLimit() {
        return current().flags.weekly;
    }

    public static int getMonthlyLimit() {
        return current().flags.monthly;
    }

    @NonNull
    public static com.renbezo.core.limit.model.LimitConfig current() {
        return LimitCache.shared().slot(1);
    }

    public static int getHourlyLimit() {
        return current().flags.hourly;
    }

    public static int getSessionLimit() {
        return current().flags.session;
    }

    public static int getDailyLimit() {
        return current().flags.daily;
    }


}
