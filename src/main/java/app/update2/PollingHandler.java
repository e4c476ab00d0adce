package app.update2;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import sdk.usertag.core.UserTagClient;
import app.broadcast.ThrottledTask;

/**
 * Polls its workers on a private looper thread until the deadline, then quits that looper.
 */
public final class PollingHandler extends Handler {

    public static final Factory factory = new Factory();

    public final ThrottledTask[] workers;
    public final long deadlineMs;
    public final long idleDelayMs;
    public long currentDelayMs;

    public static final class Factory {
        public Factory(){}

        /**
         * Each call starts a new HandlerThread. The timeout is turned into an absolute
         * elapsedRealtime deadline.
         */
        public static PollingHandler create(String name, ThrottledTask[] tasks, long timeoutMs, long idleMs) {
            HandlerThread looper = new HandlerThread(name);
            looper.start();
            return new PollingHandler(looper.getLooper(), tasks, SystemClock.elapsedRealtime() + timeoutMs, idleMs);
        }
    }

    public PollingHandler(Looper looper, ThrottledTask[] workers, long deadlineMs, long idleDelayMs) {
        super(looper);
        this.workers = workers;
        this.deadlineMs = deadlineMs;
        this.idleDelayMs = idleDelayMs;
        this.currentDelayMs = idleDelayMs;
        SystemClock.elapsedRealtime();
        // The first tick fires one second after construction.
        sendMessageDelayed(Message.obtain(this, 6, SyncType.MSG_TIMER), 1000L);
    }

    @Override
    public final void handleMessage(Message input) {
        if (input.what != 6) {
            return;
        }
        // Past the deadline: give the reset task a last chance, then stop the looper
        if (SystemClock.elapsedRealtime() > deadlineMs) {
            removeMessages(6);
            ThrottledTask matching = null;

            // Only the first BusyResetTask is used, and it runs only when the scheduler status is
            // -2 and the message carries a SyncType.
            for(ThrottledTask worker : workers) {
                if (worker instanceof BusyResetTask) {
                    matching = worker;
                    break;
                }
            }
            if (matching != null) {
                int result = UserTagClient.getLevel();
                if (result == -2) {
                    Object obj = input.obj;
                    SyncType snapshot = obj instanceof SyncType ? (SyncType) obj : null;
                    if (snapshot != null) {
                        matching.execute(new ThrottledTask.TaskRequest(snapshot));
                    }
                }
            }
            // Quitting ends the thread, so no more ticks are handled after this point.
            getLooper().quit();
            return;
        }
        Object obj = input.obj;
        SyncType request = obj instanceof SyncType ? (SyncType) obj : null;
        if (request != null) {
            StatsLogger logger = StatsLogger.INSTANCE;
            Bundle outValues = new Bundle();
            outValues.putString("action_s", "C_SY");
            outValues.putString("flag_s", request.toString());
            logger.logBundle(outValues);
            if (request.reset) {
                resetWorkers();
            }

            boolean taskFlag = false;
            for(ThrottledTask worker : workers) {
                // A BusyResetTask enqueues a sync whenever it is available, whatever the urgency.
                // Other workers run only when the request is urgent or the worker needs a refresh.
                if (worker.isAvailable() && !worker.inProgress) {
                    boolean mask = request.urgent || worker.needsRefresh();
                    if (worker instanceof BusyResetTask) {
                        UserTagClient.enqueueSync();
                        taskFlag = true;
                    } else {
                        if (!mask) {
                            continue;
                        }
                        worker.execute(new ThrottledTask.TaskRequest(request));
                        taskFlag = true;
                    }
                }
            }

            // Back off while workers keep running, otherwise return to the idle delay
            if (taskFlag) {
                // With an idle delay of 1000 ms, three busy ticks in a row give 1600 ms.
                currentDelayMs += 200L;
            } else {
                currentDelayMs = idleDelayMs;
            }
        }
        // A message without a SyncType still reschedules the timer, and the delay stays unchanged.
        sendMessageDelayed(obtainMessage(6, SyncType.MSG_TIMER), currentDelayMs);
    }

    public final void resetWorkers() {
        for(ThrottledTask worker : workers) {
            worker.reset();
        }
    }

}
