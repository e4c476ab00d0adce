package app.usage.tracking;

/** Keys of the analytics' own once-per-process values. */
public final class TrackingKeys {
    /** The SDK's own error report: sent once per process. */
    public static final String TRACKING_KEY = "stats_error_report";

    private TrackingKeys() {
    }
}
