package app.base.core.impl.webview;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import java.util.List;

/**
 * Knows the current process: its name and whether it is the app's main process. Set up first
 * thing in the Application; WebView gets a data directory of its own in every other process.
 */
public final class ProcessHelper {

    private static String packageName;
    private static String processName;

    private ProcessHelper() {
    }

    public static void init(Context context) {
        packageName = context.getPackageName();
        processName = readProcessName(context);
        // Since Android P two processes can't share WebView's data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isMainProcess()) {
            WebView.setDataDirectorySuffix(processName);
        }
    }

    public static String getProcessName() {
        return processName;
    }

    public static boolean isMainProcess() {
        return packageName != null && packageName.equals(processName);
    }

    private static String readProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
