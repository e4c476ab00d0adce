package notice.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.updater.appinfo.AppInfo;

public final class AppUtils {
    private AppUtils() {
    }

    /** The installed app's label, or its package name when it is not installed. */
    public static CharSequence getAppLabel(Context context, String packageName, AppInfo info) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo app = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(app);
        } catch (Exception e) {
            return packageName;
        }
    }
}
