package common.info;

import android.content.Context;

import sdk.core.AppContextHolder;

/** The app's name and version as one line, for the pages that show which build is running. */
public final class AppInfo {
    private AppInfo() {
    }

    public static String displayText() {
        Context context = AppContextHolder.getContext();
        core.startup.modules.app.AppInfo info = core.startup.modules.app.AppInfo.ACCESSOR.getService();
        return info.getAppName(context) + " " + info.getVersionName(context);
    }
}
