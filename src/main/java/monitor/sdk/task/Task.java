/*
 * Base for report tasks that write into a shared BufferBuilder. runTask is the entry point: in
 * order, it checks task permission, an optional condition, and a minimum interval since the
 * timestamp stored under stateKey, then runs the subclass work and times each stage. Subclasses
 * supply the type, the durations and the key prefix, and resetTask later stores the completion
 * time only if runTask got past every gate.
 */
package monitor.sdk.task;

import sdk.monitor.collector.BaseCollector;
import probe.monitor.core.DeviceProbe;
import probe.monitor.core.LogUtils;
import probe.monitor.core.MonitorCore;
import monitor.sdk.prefs.Prefs;
import serial.buffer.core.BufferBuilder;
import shared.config.CacheSettings;
import app.settings.SettingsReader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

public abstract class Task {

    public final Context context;
    public final BaseCollector config;
    public final SettingsReader store;

    /**
     * -1 means not yet computed; getMinVersion fills it lazily.
     */
    public long cachedMinVersion = -1;
    /**
     * 0 means not yet computed, so a duration of 0 millis is looked up again on every call.
     */
    public long cachedMaxVersion;
    public boolean completed;

    public Task(Context context, BaseCollector config) {
        this.context = context;
        this.config = config;
        this.store = config.getInfoProvider();
    }

    public void clearState(Context context) {
        final String taskTs = stateKey();
        if (!TextUtils.isEmpty(taskTs))
            Prefs.removeKeys(context, taskTs);
    }

    public int getTaskId() {
        return 0;
    }

    public boolean isCheckEnabled() {
        return true;
    }

    public Context getContext() {
        return context;
    }

    public final long getMinVersion() {
        if (cachedMinVersion < 0) {
            CacheSettings.Duration minVersionInfo = getMinVersionInfo();
            if (minVersionInfo != null)
                cachedMinVersion = minVersionInfo.millis();
            else
                // Integer.MAX_VALUE marks that no interval is configured
                cachedMinVersion = Integer.MAX_VALUE;
        }
        return cachedMinVersion;
    }

    public SettingsReader getStore() {
        return store;
    }

    public int getCounterId() {
        return 0;
    }

    /**
     * Hook for the version-changed path; by default it only delegates to performWork, so both
     * branches in runTask behave alike unless a subclass overrides it.
     */
    public int execute(BufferBuilder builder) {
        return performWork(builder);
    }

    public final String stateKey() {
        String prefix = getKeyPrefix();
        if (TextUtils.isEmpty(prefix))
            return null;
        // For example, prefix "ev" yields "ev_l_u_t"; a null or empty prefix yields null, which
        // turns off the interval gate and timestamp writes.
        return prefix + "_l_u_t";
    }

    public void resetTask(boolean success) {
        // completed is true only after runTask passed every gate, even if the work threw.
        if (completed) {
            final String taskTs = stateKey();
            if (!TextUtils.isEmpty(taskTs))
                Prefs.setLong(getContext(), taskTs, System.currentTimeMillis());
        }
    }

    public final int runTask(BufferBuilder builder) {
        int offset = 0;
        // Cleared first, so an early return below leaves resetTask with nothing to stamp.
        completed = false;
        final long start = SystemClock.elapsedRealtime();
        // Collects stage times as underscore-separated milliseconds, for example 0_0_1_1_5, logged
        // at the end with the prefix dstj_.
        final StringBuilder sb = new StringBuilder();
        final int taskId = getTaskId();
        if (taskId > 0) {
            final boolean check = isCheckEnabled();
            if (!MonitorCore.getInstance().isTaskAllowed(taskId, check))
                return 0;
        }
        sb.append(SystemClock.elapsedRealtime() - start)
                .append('_');
        final CacheSettings.Condition condition = getCondition();
        if (condition != null && !condition.enabled())
            return 0;
        sb.append(SystemClock.elapsedRealtime() - start)
                .append('_');
        long minVer = getMinVersion();
        // The interval gate applies only when a duration is configured and a state key exists; an
        // unstamped key reads as timestamp 0.
        if (minVer != Integer.MAX_VALUE) {
            final String key = stateKey();
            if (!TextUtils.isEmpty(key)) {
                final long taskTs = Prefs.getLong2(context, key);
                if (!DeviceProbe.isExpired(minVer, taskTs))
                    return 0;
            }
        }
        sb.append(SystemClock.elapsedRealtime() - start)
                .append('_');
        final long currentVersion = config.getVersion();
        final long maxVersion = getMaxVersion();
        // True when a max duration is configured and differs from the collector's version; execute
        // then runs instead of performWork.
        final boolean versionChanged = maxVersion != Integer.MAX_VALUE && maxVersion != currentVersion;
        sb.append(SystemClock.elapsedRealtime() - start)
                .append('_');
        try {
            final long s = SystemClock.elapsedRealtime();
            if (versionChanged)
                offset = execute(builder);
            else
                offset = performWork(builder);
            final long e = SystemClock.elapsedRealtime();
            LogUtils.logWithValue(MonitorCore.getInstance(), "ds_" + getType(), e - s);
        } catch (Throwable throwable) {
            LogUtils.logError(throwable);
        }
        if (offset != 0) {
            final int counterId = getCounterId();
            if (counterId > 0)
                config.markSent(counterId);
        }
        sb.append(SystemClock.elapsedRealtime() - start);
        LogUtils.logText(MonitorCore.getInstance(), "dstj_" + sb.toString());
        completed = true;
        return offset;
    }

    public abstract int getType();

    public abstract CacheSettings.Duration getMinVersionInfo();

    public CacheSettings.Condition getCondition() {
        return null;
    }

    public abstract int performWork(BufferBuilder builder);

    public abstract CacheSettings.Duration getMaxVersionInfo();

    public abstract String getKeyPrefix();

    public BaseCollector getConfig() {
        return config;
    }

    public final long getMaxVersion() {
        if (cachedMaxVersion == 0) {
            CacheSettings.Duration o = getMaxVersionInfo();
            if (o != null)
                cachedMaxVersion = o.millis();
            else
                cachedMaxVersion = Integer.MAX_VALUE;
        }
        return cachedMaxVersion;
    }

}
