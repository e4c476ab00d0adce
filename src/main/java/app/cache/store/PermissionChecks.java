package app.cache.store;

import android.content.Context;

import dradaRo.cysaTro.oioymmD.carrier.RolloutBucket;

/**
 * Which of the analytics SDK's own reports are sent. The app's reports (start-up, page visits)
 * always are; the SDK's reports about itself (its internal error codes, rejected events and
 * request timings) go only from the 1 % of devices in the diagnostics rollout, as the SDK's other
 * diagnostics do.
 */
public class PermissionChecks {
    private static final int DIAGNOSTICS_PERCENT = 1;

    public static boolean isAllowedForApp() {
        return true;
    }

    public static boolean isSessionReportingAllowed() {
        return true;
    }

    public static boolean isEventReportEnabled(Context context) {
        return RolloutBucket.isSelected(context, DIAGNOSTICS_PERCENT);
    }

    public static boolean isInfoReportEnabled(Context context) {
        return RolloutBucket.isSelected(context, DIAGNOSTICS_PERCENT);
    }

    public static boolean isNetworkReportEnabled(Context context) {
        return RolloutBucket.isSelected(context, DIAGNOSTICS_PERCENT);
    }
}
