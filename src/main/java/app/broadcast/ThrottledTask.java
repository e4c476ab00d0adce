package app.broadcast;

import app.update2.SyncType;

/**
 * A sync worker that the config update's polling runs (app.update2.PollingHandler, not in the
 * build yet); the built code hands on only its request.
 */
public abstract class ThrottledTask {

    /** Why the worker runs this time. */
    public static final class TaskRequest {
        public final SyncType request;

        public TaskRequest(SyncType request) {
            this.request = request;
        }
    }
}
