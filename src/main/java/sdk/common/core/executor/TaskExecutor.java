package sdk.common.core.executor;

import android.os.HandlerThread;

/** The SDKs' shared background looper thread, started on first use. */
public final class TaskExecutor {
    private static HandlerThread handlerThread;

    private TaskExecutor() {
    }

    public static synchronized HandlerThread getHandlerThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("sdk_task_executor");
            handlerThread.start();
        }
        return handlerThread;
    }
}
