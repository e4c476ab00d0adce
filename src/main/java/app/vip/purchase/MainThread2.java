/*
 * Wraps one Handler bound to the main looper, so posted tasks run on the main thread, either next
 * in the queue or after the given delay.
 */
package app.vip.purchase;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts tasks to the main looper.
 */
public final class MainThread2 {
    public static final MainThread2 INSTANCE = new MainThread2();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void post(Runnable task) {
        mainHandler.post(task);
    }

    public final void postDelayed(Runnable task, long delayMs) {
        mainHandler.postDelayed(task, delayMs);
    }
}
