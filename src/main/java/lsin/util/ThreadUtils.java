package lsin.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;

/** Runs UI work on the main thread; a failure in it is logged, never thrown at the caller. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void callSafely(final Callable<?> callable) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callable.call();
                } catch (Throwable t) {
                    Log.w("ThreadUtils", "call failed", t);
                }
            }
        });
    }
}
