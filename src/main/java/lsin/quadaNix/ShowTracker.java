/*
 * Tracks, for each app entry, when it was last shown and how many times, storing timestamps and
 * counters in the "nox" preference file through RemotePrefs, and decides from them whether another
 * show is due. Fullscreen entries are gated only by time since the last fullscreen show; other
 * entries are gated first by a show-count cap and then by time since the last daily show.
 * Intervals and the cap are read from the UpdateReceiver config at each check. Callers record a
 * time or count after a show, and later due checks read it back.
 */
package lsin.quadaNix;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import sdk.ipc.prefs.RemotePrefs;
import appupdate.core.notify.UpdateReceiver;
import com.updater.appinfo.AppInfo;

public class ShowTracker {

    // Preference file name and key prefixes; keys join a prefix with the app's package name and key
    public static class Keys {
        public static String basePrefix = "nox";
        public static String dailyPrefix = "T_S_D";
        public static String fullscreenPrefix = "T_S_F_D";
        public static String totalPrefix = "T_S_N";
        public static String intervalPrefix = "T_I_L";
        public static String countPrefix = "T_C_N_S";

        /**
         * For packageName "com.a" and key "k" this gives "T_S_D_com.a_k"; the other builders
         * differ only in prefix, so each entry gets its own slot per value.
         */
        public static String dailyKey(AppInfo info) {
            return TextUtils.join("_", Arrays.asList(new String[]{dailyPrefix, info.packageName, info.key}));
        }

        // Empty key for apps that are not fullscreen
        public static String fullscreenKey(AppInfo info) {
            return info.isFullscreen() ? TextUtils.join("_", Arrays.asList(new String[]{fullscreenPrefix, info.packageName, info.key})):"";
        }

        public static String totalKey(AppInfo info) {
            return TextUtils.join("_", Arrays.asList(new String[]{totalPrefix, info.packageName, info.key}));
        }

        public static String intervalKey(AppInfo info) {
            return TextUtils.join("_", Arrays.asList(new String[]{intervalPrefix, info.packageName, info.key}));
        }

        public static String countKey(AppInfo info) {
            return TextUtils.join("_", Arrays.asList(new String[]{countPrefix, info.packageName, info.key}));
        }
    }

    public static void recordDailyTime(Context context, AppInfo info) {
        RemotePrefs.putLongCompat(context, Keys.basePrefix, Keys.dailyKey(info), System.currentTimeMillis());
    }

    public static void recordFullscreenTime(Context context, AppInfo info) {
        RemotePrefs.putLongCompat(context, Keys.basePrefix, Keys.fullscreenKey(info), System.currentTimeMillis());
    }

    public static void recordTotalTime(Context context, AppInfo info) {
        RemotePrefs.putLongCompat(context, Keys.basePrefix, Keys.totalKey(info), System.currentTimeMillis());
    }

    /**
     * Class-level synchronization keeps two increments in this process from reading the same old
     * count and losing one.
     */
    public static synchronized void incrementCount(Context context, AppInfo info) {
        int count = getCount(context, info);
        RemotePrefs.putInt(context, Keys.basePrefix, Keys.countKey(info), count + 1);
    }

    /**
     * Same read-then-write as incrementCount on the interval counter, returning the new value: 1
     * when nothing is stored (the read defaults to 0), 3 after a stored 2.
     */
    public static synchronized int incrementIntervalCount(Context context, AppInfo info) {
        int count = getIntervalCount(context, info);
        RemotePrefs.putInt(context, Keys.basePrefix, Keys.intervalKey(info), count + 1);
        return count + 1;
    }

    public static long getDailyTime(Context context, AppInfo info) {
        // -1 means never recorded; the due checks treat any value of 0 or less as never shown.
        return RemotePrefs.getLong7(context, Keys.basePrefix, Keys.dailyKey(info), -1L);
    }

    public static long getFullTime(Context context, AppInfo info) {
        return RemotePrefs.getLong7(context, Keys.basePrefix, Keys.fullscreenKey(info), -1L);
    }

    public static boolean isFullscreenDue(Context context, AppInfo info) {
        if (!info.isFullscreen()) return false;
        long lastTime = getFullTime(context, info);
        // No recorded fullscreen time makes the entry due at once.
        if(lastTime <= 0L) {
            return true;
        } else {
            long now = System.currentTimeMillis();
            long interval = UpdateReceiver.getInstance().getConfig().getFullscreenInterval();
            long elapsed = now - lastTime;
            // A negative elapsed time, from a clock set back, also counts as due. With interval
            // 60000: last 1000, now 500 gives -500, due; last 1000, now 30000 gives 29000, not
            // due.
            return elapsed < 0L || elapsed >= interval;
        }
    }

    public static long getTotalTime(Context context, AppInfo info) {
        return RemotePrefs.getLong7(context, Keys.basePrefix, Keys.totalKey(info), -1L);
    }

    public static int getCount(Context context, AppInfo info) {
        return RemotePrefs.getInt9(context, Keys.basePrefix, Keys.countKey(info), 0);
    }

    public static int getIntervalCount(Context context, AppInfo info) {
        return RemotePrefs.getInt9(context, Keys.basePrefix, Keys.intervalKey(info), 0);
    }

    public static boolean isDailyDue(Context context, AppInfo info) {
        // Fullscreen entries are never daily-due; isFullscreenDue decides for them.
        if (info.isFullscreen()) return false;
        int count = getCount(context, info);
        // Once the stored count reaches the configured maximum, say 3 of 3, the entry stays not
        // due whatever the time.
        if(count >= UpdateReceiver.getInstance().getConfig().getMaxCount()) {
            return false;
        } else {
            long lastTime = getDailyTime(context, info);
            if(lastTime <= 0L) {
                return true;
            } else {
                long now = System.currentTimeMillis();
                long interval = UpdateReceiver.getInstance().getConfig().getIntervalDuration();
                long elapsed = now - lastTime;
                return elapsed < 0L || elapsed >= interval;
            }
        }
    }

    /**
     * There is no guard for 0 or less here: with nothing stored lastTime is -1, so the difference
     * is now + 1, which is due unless the interval is larger.
     */
    public static boolean isTotalDue(Context context, AppInfo info) {
        long lastTime = getTotalTime(context, info);
        long now = System.currentTimeMillis();
        long interval = UpdateReceiver.getInstance().getConfig().getTotalInterval();
        return now - lastTime >= interval;
    }

    /**
     * Exactly one check runs, chosen by the fullscreen flag; isTotalDue takes no part.
     */
    public static boolean isDue(Context context, AppInfo info) {
        boolean due;
        if(info.isFullscreen()) {
            due = isFullscreenDue(context, info);
        } else {
            due = isDailyDue(context, info);
        }

        return due;
    }
}
