package app.update2;

import app.broadcast.ThrottledTask;
import sdk.usertag.core.UserTagClient;

/** The user-tag sync worker of the config polling: while the user's tag level is unknown, it asks for a sync. */
public final class BusyResetTask extends ThrottledTask {

    public BusyResetTask() {
        super(0L);
    }

    @Override
    public boolean isAvailable() {
        return UserTagClient.getLevel() == -2;
    }

    @Override
    protected void run(TaskRequest request) {
        UserTagClient.enqueueSync();
    }
}
