package ads.sdk.core.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks application activity lifecycle events and provide information about the current top visible activity,
 * i.e. the activity that is visible in foreground.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static final LinkedList<Activity> activities = new LinkedList<>();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final List<ActivityCallback> listeners = new ArrayList<>();

    public static boolean inBackground = false;

    /**
     * Number of activities that are visible to the user, i.e. in foreground.
     */
    public static int startedCount = 0;

    /**
     * Counter used to detected if changing configurations. One example that causes a change of configurations is
     * rotating the screen.
     */
    public static int configChangeCount = 0;

    /**
     * Runs the action under the write lock, temporarily releasing the read locks held by the current thread.
     */
    private static void writeLocked(Runnable action) {
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            action.run();
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public final void register(final Application application) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        writeLocked(activities::clear);
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void recordActivity(final Activity activity) {
        if (activities.contains(activity)) {
            final Activity lastActivity = activities.getFirst();
            // if the last saved activity is not the current one, move it to top of the list
            if (!Intrinsics.areEqual(lastActivity, activity)) {
                writeLocked(() -> {
                    activities.remove(activity);
                    activities.addFirst(activity);
                });
            }
        } else {
            // add the new one to the head of the list
            writeLocked(() -> activities.addFirst(activity));
        }
    }

    /**
     * Get currently visible activity. If require visible is false, this might return a finishing or destroyed activity
     * <p>
     * this method uses a read lock internally
     *
     * @param requireVisible true if return the first available visible activity otherwise may return a finishing or destroyed activity
     * @return the latest visible activity or null if no visible activity is found
     */
    public final Activity getTopActivity(boolean requireVisible) {
        final List<Activity> activities = getActivities();
        final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            for (Activity activity : activities) {
                if (INSTANCE.isAlive(activity) || !requireVisible) {
                    return activity;
                }
            }
        } finally {
            readLock.unlock();
        }
        return null;
    }

    public final void notifyListeners(Activity activity, boolean isForeground) {
        if (listeners.isEmpty()) {
            return;
        }
        for (ActivityCallback callback : listeners) {
            if (isForeground) {
                callback.onForeground(activity);
            } else {
                callback.onBackground(activity);
            }
        }
    }

    /**
     * Returns all tracked application activities. If none are tracked yet, they are collected via reflection
     * and stored under the write lock.
     */
    public final List<Activity> getActivities() {
        if (activities.size() != 0) {
            return activities;
        }
        final List<Activity> activities = ActivityCollector.collectActivities();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        writeLocked(() -> ActivityTracker.activities.addAll(activities));
        return ActivityTracker.activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        writeLocked(() -> activities.remove(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // it is the top activity again, move it and mark as the top activity
        recordActivity(activity);
        if (inBackground) {
            inBackground = false;
            notifyListeners(activity, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // it is the top activity again, move it and mark as the top activity
        if (!inBackground) {
            recordActivity(activity);
        }

        if (configChangeCount < 0) {
            configChangeCount++;
        } else {
            startedCount++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (activity.isChangingConfigurations()) {
            configChangeCount--;
        } else {
            startedCount--;
            if (startedCount <= 0) {
                inBackground = true;
                notifyListeners(activity, false);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Validate whether the instance is Alive
     * <p>
     * - Note: The instance is not nil,not finishing and
     * it is not destroyed when sdk Level >= 17
     *
     * @param activity The instance to validate
     * @return The result of validation
     */
    @SuppressLint("ObsoleteSdkInt")
    public final boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }
}
