package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import sdk.stats.core.info.Tracker;

/** Hands the analytics' state flags (started, screen on, in background ...) to every collector. */
public class BundleDispatcher implements Tracker {
    @Override
    public void handleFlags(Bundle bundle) {
        List<Tracker> collectors = new ArrayList<>(Analytics.getInstance().collectors);
        for (Tracker collector : collectors) {
            collector.handleFlags(bundle);
        }
    }
}
