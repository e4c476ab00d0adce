package cleaner.core.main.ui;

import android.content.Context;

import java.util.List;

import app.cleanup.core.ui.ScanEventBus;

/**
 * Tells the scan result list what the cleanup detail screen ticked: a whole group (by key) or a
 * chat folder (by path) ticked or unticked.
 */
public final class SelectionTracker {
    public static final SelectionTracker INSTANCE = new SelectionTracker();

    private SelectionTracker() {
    }

    public final void trackGroup(Context context, boolean checked, int key) {
        ScanEventBus.Companion.post(checked, null, key);
    }

    public final void trackPath(Context context, boolean checked, String path) {
        ScanEventBus.Companion.post(checked, path, 0);
    }

    /** The deleted paths are no longer ticked anywhere: nothing in the result list keeps paths, so nothing is posted. */
    public final void untrackPaths(Context context, List<String> paths) {
    }
}
