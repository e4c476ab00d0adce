/*
 * Runs posted tasks on a Looper's thread through a Handler, using the main looper by default.
 * getThread reports the thread the tasks run on.
 */
package cn.jiguang.crash;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements TaskExecutor {
    public final Handler handler;

    public MainThreadExecutor() {
        this(Looper.getMainLooper());
    }

    public MainThreadExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public Thread getThread() {
        return this.handler.getLooper().getThread();
    }

    @Override
    public void post(Runnable runnable) {
        // Handler.post returns false once the looper is quitting. That result is ignored here, so
        // the task is dropped without notice.
        this.handler.post(runnable);
    }
}
