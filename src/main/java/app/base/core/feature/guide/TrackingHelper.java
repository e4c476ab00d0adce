package app.base.core.feature.guide;

import app.core2.EventLogger;

/**
 * Reports how long a result page was shown.
 */
public final class TrackingHelper {
    public static void logEvent(String category, String value, String page, long duration) {
        EventLogger.logEventQuad(category, value, page, String.valueOf(duration));
    }
}
