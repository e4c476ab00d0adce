package app.update2;

import android.os.Bundle;

import app.broadcast.ThrottledTask;
import sdk.core.AppContextHolder;

/** The update store's stats events, sent through the app's analytics. */
public final class StatsLogger {
    public static final StatsLogger INSTANCE = new StatsLogger();
    public static final String TAG = "cloud_update";
    public static final int EVENT = 84017269;

    private StatsLogger() {
    }

    /** How long a file took to be in place, and at which stage it was found so (2 downloaded, 3 already there). */
    public void logNamedDuration(String fileName, String hash, long elapsedMs, int stage) {
        Bundle bundle = new Bundle();
        bundle.putString("name_s", fileName);
        bundle.putString("id_s", hash);
        bundle.putLong("cost_l", elapsedMs);
        bundle.putInt("stage_i", stage);
        logBundle(bundle);
    }

    /** What asked for the sync that brought a file. */
    public String sourceOf(ThrottledTask.TaskRequest request) {
        return request.request.name();
    }

    public void send(Bundle bundle, boolean now) {
        logBundle(bundle);
    }

    public void logBundle(Bundle bundle) {
        AppContextHolder.reportEvent(TAG, EVENT, bundle);
    }
}
