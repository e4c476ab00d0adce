package Strings2.main.core.analytics.tracker;

import android.os.Bundle;

import sdk.core.AppContextHolder;

/**
 * The analytics module's one tracker: each event (its code and parameters) goes to the stats
 * back end through {@link AppContextHolder#reportEvent}.
 */
public final class TrackerHolder {
    private static final TrackerHolder INSTANCE = new TrackerHolder();

    private TrackerHolder() {
    }

    public static TrackerHolder getInstance() {
        return INSTANCE;
    }

    public void logEvent(int eventId, Bundle params) {
        AppContextHolder.reportEvent(TrackerHolder.class.getSimpleName(), eventId, params);
    }
}
