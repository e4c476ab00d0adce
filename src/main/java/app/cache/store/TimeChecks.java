package app.cache.store;

import android.content.Context;

public class TimeChecks {
    public static boolean isUnderOneMinute(long timeDiff){
        return timeDiff < 60000;
    }

    public static boolean isInstalledRecently(Context context){
        long installTime = AppInstallInfo.getFirstInstallTime(context);
        long timeDiff = System.currentTimeMillis() - installTime;
        return timeDiff < 1800000;
    }

    public static boolean isUnderTwoHours(long timeDiff){
        return timeDiff < 7200000;
    }

    public static boolean isUnderFiveMinutes(long timeDiff){
        return timeDiff < 300000;
    }
}
