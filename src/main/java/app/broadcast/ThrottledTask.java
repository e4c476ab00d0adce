package app.broadcast;

import android.os.SystemClock;

import app.update2.SyncType;

/**
 * A sync worker that the config update's polling runs: it needs a refresh once its interval has
 * passed since its last run, and runs one request at a time.
 */
public abstract class ThrottledTask {
    public final long intervalMs;
    public volatile boolean inProgress;
    public volatile long lastRunMs;

    public ThrottledTask(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** Why the worker runs this time. */
    public static final class TaskRequest {
        public final SyncType request;

        public TaskRequest(SyncType request) {
            this.request = request;
        }
    }

    public abstract boolean isAvailable();

    protected abstract void run(TaskRequest request);

    public boolean needsRefresh() {
        return lastRunMs == 0L || SystemClock.elapsedRealtime() - lastRunMs >= intervalMs;
    }

    /** The next tick counts the worker as never run. */
    public void reset() {
        lastRunMs = 0L;
    }

    public final void execute(TaskRequest request) {
        inProgress = true;
        try {
            run(request);
        } finally {
            lastRunMs = SystemClock.elapsedRealtime();
            inProgress = false;
        }
    }
}
