package support.crash;

import crashreport.config.CrashConfig;
import crashreport.handler.CrashHandler;
import crashreport.handler.CrashStorage;
import sdk.core.AppContextHolder;
import sdk.crash.api.CrashInfoProvider;

/**
 * The crash reporter's entry for the app: installs {@link CrashHandler} with the app's crash
 * settings (at attachBaseContext), turns on its own event reports once the SDKs are set up, and
 * hands over the exceptions the app reports itself.
 */
public final class CrashManager {
    private static volatile CrashConfig config;

    private CrashManager() {
    }

    public static void install(CrashInfoProvider infoProvider) {
        if (AppContextHolder.getApplication() == null) {
            return;
        }
        config = new CrashConfig(AppContextHolder.getApplication(), infoProvider);
        CrashHandler.installIfSameProcess(config);
    }

    public static void enable() {
        CrashConfig current = config;
        if (current != null) {
            current.setEventReportingEnabled(true);
        }
    }

    public static void flushReports() {
        if (AppContextHolder.getContext() != null) {
            CrashStorage.flushLogs(AppContextHolder.getContext());
        }
    }

    public static boolean isSameProcess(String processName) {
        return CrashHandler.isSameProcess(processName);
    }

    public static void reportException(Throwable e) {
        if (CrashHandler.instance != null) {
            CrashHandler.reportThrowable(e);
        }
    }
}
