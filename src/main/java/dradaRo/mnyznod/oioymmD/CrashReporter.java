package dradaRo.mnyznod.oioymmD;

import android.app.Application;
import android.os.Build;

import org.zalronor.crash.ndk.ANRCapture;

import sdk.crash.api.CrashInfoProvider;

public final class CrashReporter {

    public static void flushReports() {
        support.crash.CrashManager.flushReports();
    }

    public static boolean isFeatureEnabled(String processName) {
        return support.crash.CrashManager.isSameProcess(processName);
    }

    public static void init(Application app, CrashInfoProvider config) {
        support.crash.CrashManager.install(config);
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }

    public static void enable() {
        support.crash.CrashManager.enable();
    }

    public static void logException(Throwable e) {
        support.crash.CrashManager.reportException(e);
    }
}
