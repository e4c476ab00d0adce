// Stand-in for the user-tag SDK's sync entry (sdk.base.schedule, not served here; the tree's
// sdk.usertag.core.UserTagClient is a version of it that lacks its scheduler, worker and settings
// store): with no user-tag server here the user's tag level stays unknown (-2), and a queued sync
// fetches nothing.
package sdk.base.schedule;

public final class SyncScheduler {
    private SyncScheduler() {
    }

    /** The user's tag level: 0 or 1 once known, -2 while unknown. */
    public static int getStatus() {
        return -2;
    }

    public static void enqueueSync() {
    }
}
