package org.teltabex.xut.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sdk.usertag.core.sync.SyncCallable;
import sdk.usertag.core.sync.SyncScheduler;

/**
 * The user-tag sync that WorkManager runs once its delay has passed
 * ({@link sdk.usertag.core.sync.WorkScheduler}): it syncs with the work's input data and is
 * retried (with the work's backoff) while the sync does not succeed.
 */
public final class TeltabexUserTagWorker extends Worker {

    public TeltabexUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return new SyncCallable(getInputData()).runSync() ? Result.success() : Result.retry();
    }

    /** A sync asked for with a delay shorter than WorkManager's: when it is due, it goes to the scheduler. */
    public static final class DelayedRun implements Runnable {
        private final String action;
        private final Data data;

        public DelayedRun(String action, Data data) {
            this.action = action;
            this.data = data;
        }

        @Override
        public void run() {
            SyncScheduler.getInstance().enqueue(action, data);
        }
    }
}
