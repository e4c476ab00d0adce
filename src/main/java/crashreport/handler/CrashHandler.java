/*
 * Installs a process-wide uncaught-exception handler that records crash timing in preferences,
 * lets plugins vote on what happens, builds a report and hands it to an upload activity or a
 * recovery service, writes report files, and then kills the process at once or after a delay.
 * install must run once on the main thread. It creates the single static instance, whose start()
 * captures the previous default handler and schedules deferred main-thread and background work.
 * The static fields installed, instance, startTime, startUptime and hasPendingCrash are shared
 * across these paths. Non-fatal throwables take a separate path through reportNonFatal that only
 * sends a report.
 */
package crashreport.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ad.loader.impl.StringDecoder;

import crashplugin.core.api.CrashPlugin;
import crashplugin.core.api.ReportFields;
import crashreport.config.CrashConfig;
import crashreport.ui.CrashInfo;
import crashreport.util.ReportUtils;
import crashreport.util.ReportUtils.StringMapper;
import vallaTo.quadaNix.HandlerWrappers;
import app.usage.tracking.EventReporter;
import report.archive.ParcelableCache;
import tasks.TaskCallback;
import tasks.TaskRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

/**
 * 应用崩溃处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Stores the current time before any other step, so the timestamp is saved even if a later
     * step throws. A crash within 10000 ms of the previous one counts as rapid. For example, a
     * previous crash at 1000 and this one at 8000 gives 7000 ms, which is rapid. With no stored
     * time the default of 0 makes the gap the full epoch millis, which is never rapid.
     */
    @VisibleForTesting
    public CrashPlugin.Outcome handleCrash(Thread crashedThread, Throwable throwable) {
        long currentTime = System.currentTimeMillis();
        long lastCrashTime = CrashPrefs.getLongPref(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        CrashPrefs.recordCrashTime(this.context, currentTime);
        long timeSinceLastCrash = currentTime - lastCrashTime;

        // 距上次崩溃 10 秒以内视为连续崩溃
        boolean isRapidCrash = timeSinceLastCrash <= 10000L;
        this.recordCrashCount(timeSinceLastCrash, isRapidCrash);

        // If any plugin voted CONTINUE, this returns before crashCount is touched or a report is
        // built, so uncaughtException leaves the process alive.
        CrashPlugin.Outcome pluginResult = runPlugins(crashedThread, throwable);
        if (pluginResult == CrashPlugin.Outcome.CONTINUE) {
            return CrashPlugin.Outcome.CONTINUE;
        }

        // crashCount counts crashes that reached this point during this process's lifetime.
        crashCount++;
        // A full report is built only for a non-null throwable that is not part of a rapid series.
        // The report is handed to the service or activity before the files are written, and
        // plugins are told afterwards. KILL_DELAYED gives the started component the 3-second
        // window in uncaughtException.
        if (throwable != null && !isRapidCrash) {
            ParcelableCache report = collectCrashData(crashedThread, throwable);
            startReportService(report, StringMapper.FATAL);
            saveCrashFiles(report);
            notifyPluginsSuccess();
            return CrashPlugin.Outcome.KILL_DELAYED;
        }

        // On the first pass, a rapid crash or a null throwable ends in an immediate kill with no
        // report.
        if (crashCount == 1) {
            return CrashPlugin.Outcome.KILL;
        }

        // On later passes the crash goes to the handler captured in start. It is skipped if that
        // handler is itself a CrashHandler, which stops this class from calling back into itself.
        // CONTINUE then stops uncaughtException from killing the process.
        if (this.defaultHandler != null && !(this.defaultHandler instanceof CrashHandler)) {
            this.defaultHandler.uncaughtException(crashedThread, throwable);
        }
        return CrashPlugin.Outcome.CONTINUE;
    }

    /**
     * Guards install so that only the first main-thread call creates the instance.
     */
    public static boolean installed = false;
    @VisibleForTesting
    public static CrashHandler instance = null;
    /**
     * Both values are in seconds and are set by start(): wall-clock time and uptime since boot.
     */
    public static long startTime = -1L;
    public static long startUptime = -1L;
    /**
     * Set by the runnable that start() posts, and read later by the delayed flush task.
     */
    public static boolean hasPendingCrash;

    public final Context context;
    /**
     * Null until start() runs. It holds whatever default handler existed before this one replaced
     * it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public List<CrashPlugin> plugins;
    /**
     * Created in start(). The report paths call markTriggerTime on it, so they rely on start()
     * having run.
     */
    public CrashRecoveryScheduler dispatcher;
    public CrashConfig config;
    @VisibleForTesting
    public int crashCount = 0;

    /**
     * Shows the upload activity only when the config allows a dialog and the mode is not SILENT.
     * Any other case, including every SILENT report, goes to the recovery service. markTriggerTime
     * runs only if the launch call returns without throwing, and launch failures are swallowed.
     */
    public final void startReportService(ParcelableCache report, StringMapper stringMapper) {
        if (this.config.shouldShowDialog() && stringMapper != StringMapper.SILENT) {
            Intent uploadIntent = new Intent(this.context, CrashUploadActivity.class);
            // Needed because the context may not be an Activity. Starting an activity from such a
            // context requires a new task.
            uploadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putCrashExtras(uploadIntent, stringMapper, report, this.config);
            try {
                this.context.startActivity(uploadIntent);
                this.dispatcher.markTriggerTime();
            } catch (Throwable ignored) {
            }
        } else {
            Intent serviceIntent = new Intent(this.context, CrashRecoveryService.class);
            putCrashExtras(serviceIntent, stringMapper, report, this.config);
            try {
                this.context.startService(serviceIntent);
                this.dispatcher.markTriggerTime();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Each report gets a subdirectory named after its cache directory. If that directory cannot be
     * made, nothing is written. The two writes that follow sit in separate try blocks, so a
     * failure in the first does not skip the second.
     */
    public final void saveCrashFiles(ParcelableCache report) {
        File crashDir;
        try {
            String name = report.getCacheDir().getName();
            crashDir = new File(CrashStorage.getCrashDir(this.context, true), name);
            // An existing directory is reused. mkdir creates only the last path level.
            if (!crashDir.exists() && !crashDir.mkdir()) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }

        try {
            byte[] bytes = report.getMemoryStore().getBytes2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bytes != null) {
                ReportUtils.writeBytes(bytes, new File(crashDir, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable ignored) {
        }

        try {
            ReportUtils.writeBytes(((ParcelableCache.MemoryStore) report.getMemoryStore()).encodeMeta(), new File(crashDir, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable ignored) {
        }
    }

    /**
     * The base report is built first, and then every plugin may add to it. A plugin that throws is
     * skipped so the rest still run. thread is null on the non-fatal path.
     */
    @VisibleForTesting
    public ParcelableCache collectCrashData(Thread thread, Throwable throwable) {
        ParcelableCache report = HttpEngine.buildReport(this.context, throwable);
        for (CrashPlugin plugin : this.plugins) {
            try {
                plugin.collect(report, thread, throwable);
            } catch (Throwable ignored) {
            }
        }
        return report;
    }

    /**
     * Throwables whose class name matches the prefix are reported at once on the calling thread in
     * MANUAL mode. Others are sent only when reporting is enabled in preferences, on a background
     * task in SILENT mode, followed by a retry scheduled 20000 ms later.
     */
    public final void reportNonFatal(final Throwable t) {
        if (t.getClass().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startReportService(collectCrashData(Thread.currentThread(), t), StringMapper.MANUAL);
        } else if (CrashPrefs.isEnabled(this.context)) {
            TaskRunner.execute(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    return this.sendNonFatal();
                }

                public Void sendNonFatal() throws Exception {
                    ParcelableCache report = CrashHandler.this.collectCrashData(null, t);
                    CrashHandler.sendReport(CrashHandler.this, report, StringMapper.SILENT);
                    CrashHandler.getDispatcher(CrashHandler.this).scheduleRetry(20000L);
                    return null;
                }
            });
        }
    }

    /**
     * Relies on install having set instance.
     */
    public static void reportThrowable(Throwable throwable) {
        instance.reportNonFatal(throwable);
    }

    public static void initReporter(CrashHandler crashHandler) {
        crashHandler.initNativeReporter();
    }

    /**
     * The counter is kept per process, because the key ends with the process name. It rises on
     * each rapid crash and resets to 0 otherwise: three rapid crashes give 1, 2, 3, and a crash 15
     * s later gives 0. Events are sent only while the count is at most 10, so a long crash loop
     * stops emitting them.
     */
    @VisibleForTesting
    public void recordCrashCount(long timeSinceLastCrash, boolean isRapidCrash) {
        String shortID = ReportUtils.getCurrentProcessName();
        String countKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + shortID;
        int count = CrashPrefs.getIntPref(this.context, countKey, 0);
        count = isRapidCrash ? count + 1 : 0;
        CrashPrefs.putIntPref(this.context, countKey, count);
        if (count <= 10) {
            try {
                Bundle crashBundle = new Bundle();
                crashBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shortID);
                crashBundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timeSinceLastCrash);
                EventReporter.sendEvent(67301749, crashBundle);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Every plugin is consulted, even after one has voted KILL. A plugin that throws counts as
     * KILL_DELAYED. Any KILL vote kills the process here, so it wins over CONTINUE. Otherwise the
     * result is CONTINUE if any plugin asked for it, or KILL_DELAYED if none did.
     */
    public final CrashPlugin.Outcome runPlugins(Thread thread, Throwable throwable) {
        boolean shouldKill = false;
        boolean shouldPassThrough = false;
        for (CrashPlugin plugin : this.plugins) {
            CrashPlugin.Outcome result = CrashPlugin.Outcome.KILL_DELAYED;
            try {
                result = plugin.handle(thread, throwable);
            } catch (Throwable ignored) {
            }

            switch (result) {
                case KILL:
                    shouldKill = true;
                    break;
                case CONTINUE:
                    shouldPassThrough = true;
                    break;
                default:
                    break;
            }
        }

        if (shouldKill) {
            Process.killProcess(Process.myPid());
        }

        return shouldPassThrough ? CrashPlugin.Outcome.CONTINUE : CrashPlugin.Outcome.KILL_DELAYED;
    }

    /**
     * Called only after a fatal report has been handed off and its files written. Each plugin's
     * failure is isolated from the others.
     */
    public final void notifyPluginsSuccess() {
        for (CrashPlugin plugin : this.plugins) {
            try {
                plugin.onReported();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Copies app details from config into a CrashInfo. The deviceModel field receives the version
     * code as text, and filePath depends on the mode.
     */
    public static CrashInfo createReport(StringMapper stringMapper, ParcelableCache report, CrashConfig config) {
        CrashInfo crashInfo = new CrashInfo();
        crashInfo.message = config.getAppName();
        crashInfo.packageName = config.getAppPackageName();
        crashInfo.filePath = ReportUtils.resolvePath(config.getAppPackageName(), stringMapper);
        crashInfo.osVersion = config.getOsVersion();
        crashInfo.deviceModel = String.valueOf(config.getVersionCode());
        crashInfo.threadName = ReportFields.getThreadName(config);
        crashInfo.timestamp = ReportFields.getTimestamp(config);
        crashInfo.report = report;
        return crashInfo;
    }

    /**
     * These static accessors let the anonymous callbacks below reach instance fields.
     */
    public static CrashConfig getConfig(CrashHandler reporter) {
        return reporter.config;
    }

    public static Context getContext(CrashHandler reporter) {
        return reporter.context;
    }

    public static CrashRecoveryScheduler getDispatcher(CrashHandler reporter) {
        return reporter.dispatcher;
    }

    public static void putCrashExtras(Intent p, StringMapper stringMapper, ParcelableCache report, CrashConfig config) {
        // Both launch paths in startReportService attach the same CrashInfo under the same extra
        // key.
        CrashInfo c = createReport(stringMapper, report, config);
        p.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), c);
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.dataSize();
    }

    public static void sendReport(CrashHandler reporter, ParcelableCache report, StringMapper mapper) {
        reporter.startReportService(report, mapper);
    }

    /**
     * The plugin list is read from config once. defaultHandler and dispatcher stay null until
     * start().
     */
    public CrashHandler(final Context context, final CrashConfig config) {
        this.context = context;
        this.config = config;
        this.plugins = config.getPlugins();
    }

    /**
     * Loads a class by name and calls a method taking a context, the files directory path and the
     * process name. Passing the class as receiver works for a static method, because Method.invoke
     * ignores the receiver in that case. A missing class is ignored outright, and other failures
     * go to logSilently.
     */
    public final void initNativeReporter() {
        try {
            Class<?> reporterClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method initMethod = reporterClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class, String.class);
            initMethod.invoke(reporterClass, this.context, CrashStorage.getFilesDir(this.context).getAbsolutePath(), ReportUtils.getCurrentProcessName());
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable error) {
            logSilently(error);
        }
    }

    public static void logSilently(final Throwable t) {
    }

    /**
     * A null name falls back to the current process name. An empty name never matches.
     */
    public static boolean isSameProcess(@Nullable String name) {
        if (name == null) {
            name = ReportUtils.getCurrentProcessName();
        }

        return !TextUtils.isEmpty(name) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(name);
    }

    /**
     * 进程名匹配时不安装，否则安装崩溃处理器
     *
     * @param config 配置信息
     */
    public static void installIfSameProcess(CrashConfig config) {
        String processName = config.getProcessName();
        // A null process name from config is resolved to the current process inside isSameProcess.
        if (isSameProcess(processName)) {
            return;
        }
        CrashHandler.install(config);
    }

    /**
     * Calls from threads other than the main thread do nothing. Because only the main thread can
     * reach the flag, the unsynchronized check cannot race.
     */
    public static void install(CrashConfig config) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (!installed) {
                installed = true;
                instance = new CrashHandler(config.getApplication(), config);
                instance.start();
            }
        }
    }

    public final void start() {
        startTime = System.currentTimeMillis() / 1000L;
        startUptime = SystemClock.uptimeMillis() / 1000L;
        // The previous handler is captured before it is replaced, so handleCrash can still forward
        // to it. When wrapping is on, the installed handler is a filtering wrapper around this
        // one.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(config.shouldWrapHandler() ? HandlerWrappers.wrapWithFilter(this, config.getFilter()) : this);
        this.dispatcher = new CrashRecoveryScheduler(this.context, this.config);
        // The posted work runs after the current main-thread message finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = CrashHandler.getConfig(CrashHandler.this).getVersionCode();
                // The last-entry record is updated with the OS version and version code. A false
                // result schedules a retry in 5000 ms; a true result stores the current time
                // instead.
                hasPendingCrash = CrashPrefs.updateLastEntry(CrashHandler.getContext(CrashHandler.this), getConfig(CrashHandler.this).getOsVersion(), versionCode);
                if (!hasPendingCrash) {
                    CrashHandler.getDispatcher(CrashHandler.this).scheduleRetry(5000L);
                } else {
                    CrashPrefs.storeTimestamp(CrashHandler.getContext(CrashHandler.this), System.currentTimeMillis());
                }

                // The reflective init runs off the main thread and uses the static instance that
                // install set.
                TaskRunner.execute(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        return this.initReporterAsync();
                    }

                    public Void initReporterAsync() throws Exception {
                        CrashHandler.initReporter(CrashHandler.instance);
                        return null;
                    }
                });
                // After 30 seconds, logs are flushed and pending crashes are sent if
                // hasPendingCrash is true. Errors in this step are swallowed.
                TaskRunner.delayed(TimeUnit.SECONDS.toMillis(30L)).then(new TaskCallback<Void, Void>() {
                    @Override
                    public Void onComplete(TaskRunner<Void> task) throws Exception {
                        try {
                            CrashStorage.flushLogs(CrashHandler.getContext(CrashHandler.this));
                            if (CrashHandler.hasPendingCrash) {
                                CrashStorage.sendPending(CrashHandler.getContext(CrashHandler.this));
                            }
                        } catch (Throwable ignored) {
                        }

                        return null;
                    }
                });
            }
        });
    }

    /**
     * With no default handler, this logs and returns. When an instance and its config exist, the
     * current default is wrapped and reinstalled; the class-name check only changes the log
     * message. Otherwise it logs and, outside the matched process, throws AssertionError.
     */
    public static void wrapDefaultHandler() {
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentHandler == null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        CrashHandler current = CrashHandler.instance;
        if (current != null) {
            CrashConfig config = current.config;
            if (config != null) {
                String currentHandlerClassName = currentHandler.getClass().getName();
                if (currentHandlerClassName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHandlerClassName);
                } else {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHandlerClassName);
                }

                Thread.setDefaultUncaughtExceptionHandler(HandlerWrappers.wrap(currentHandler, config));
                return;
            }
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!isSameProcess(null)) {
            throw new AssertionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void uncaughtException(Thread crashedThread, Throwable exception) {
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (crashedThread != null) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + crashedThread.getId(), exception);
        } else {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), exception);
        }

        // KILL is the fallback, so if handleCrash throws, the process is still killed at once.
        CrashPlugin.Outcome outcome = CrashPlugin.Outcome.KILL;
        try {
            outcome = this.handleCrash(crashedThread, exception);
        } catch (Throwable error) {
            // A failure inside handleCrash is reported as an event carrying the process name and
            // the error class, if event reporting is enabled.
            if (this.config.isEventReportingEnabled()) {
                try {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportUtils.getCurrentProcessName());
                    eventBundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getClass().getName());
                    EventReporter.sendEvent(67247477, eventBundle);
                } catch (Throwable ignored) {
                }
            }
        }

        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // KILL ends the process at once, and KILL_DELAYED waits 3000 ms first. CONTINUE returns
        // and leaves the process running.
        switch (outcome) {
            case KILL:
                Process.killProcess(Process.myPid());
                break;
            case KILL_DELAYED:
                try {
                    Thread.sleep(3000L);
                } catch (Throwable ignored) {
                }

                Process.killProcess(Process.myPid());
                break;
            default:
                break;
        }
    }
}
