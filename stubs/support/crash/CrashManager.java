// Stand-in for the crash-report SDK's manager (support.crash, not served here): reports go to the
// log only; nothing is uploaded.
package support.crash;

import android.util.Log;

import sdk.crash.api.CrashInfoProvider;

public final class CrashManager {
    private static volatile CrashInfoProvider provider;
    private static volatile boolean enabled;

    private CrashManager() {
    }

    public static void install(CrashInfoProvider infoProvider) {
        provider = infoProvider;
    }

    public static void enable() {
        enabled = true;
    }

    public static void flushReports() {
    }

    public static boolean isSameProcess(String processName) {
        return true;
    }

    public static void reportException(Throwable e) {
        if (enabled) {
            Log.e("CrashManager", "reported", e);
        }
    }
}
