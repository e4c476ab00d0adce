package trade.cleanup.matrices.base.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Runs actions on the main thread after a delay. The owner forms drop the action when the owner
 * (a screen) is destroyed by then.
 */
public final class HandlerUtilsKt {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Function0<?>, Runnable> posted = new HashMap<>();

    private HandlerUtilsKt() {
    }

    public static void postDelayed(long delayMillis, Function0<?> action) {
        Runnable runnable = () -> {
            synchronized (posted) {
                posted.remove(action);
            }
            action.invoke();
        };
        synchronized (posted) {
            Runnable old = posted.put(action, runnable);
            if (old != null) {
                mainHandler.removeCallbacks(old);
            }
        }
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(long delayMillis, Function0<?> action) {
        postDelayed(delayMillis, action);
    }

    public static void removeCallbacks(Function0<?> action) {
        Runnable runnable;
        synchronized (posted) {
            runnable = posted.remove(action);
        }
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void postDelayed(LifecycleOwner owner, long delayMillis, Object unused, Function0<?> action) {
        postDelayed(delayMillis, () -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                action.invoke();
            }
            return null;
        });
    }

    public static void postDelayed(LifecycleOwner owner, long delayMillis, Object unused, Function0<?> action,
            int mask, Object marker) {
        postDelayed(owner, delayMillis, (mask & 2) != 0 ? null : unused, action);
    }

    public static void postDelayed$default(LifecycleOwner owner, long delayMillis, Object unused,
            Function0<?> action, int mask, Object marker) {
        postDelayed(owner, delayMillis, unused, action, mask, marker);
    }

    public static void runDelayed(LifecycleOwner owner, long delayMillis, Object unused, Function0<?> action,
            int mask, Object marker) {
        postDelayed(owner, delayMillis, unused, action, mask, marker);
    }
}
