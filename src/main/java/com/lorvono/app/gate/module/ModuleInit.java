package com.lorvono.app.gate.module;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * The gate's first step at onCreate: it notes whether this is the app's main process, so that
 * steps meant for the main process only (the scan engine's setup) can skip the others.
 */
public final class ModuleInit {
    public static final ModuleInit INSTANCE = new ModuleInit();
    public static final ModuleInit Companion = INSTANCE;

    private volatile Boolean mainProcess;

    private ModuleInit() {
    }

    public final void init(Application application) {
        mainProcess = isMainProcess(application);
    }

    /** True when the caller runs outside the app's main process. */
    public final boolean shouldSkip(Context context) {
        Boolean main = mainProcess;
        if (main == null) {
            main = isMainProcess(context);
            mainProcess = main;
        }
        return !main;
    }

    private static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
