/*
 * Answers the app-identity queries from the running Context. The label, icon and name resource
 * come from ApplicationInfo, the version data from the PackageManager's PackageInfo for the app's
 * own package, and the language from the current configuration's locale. Both version lookups
 * share one helper that turns a missing package into null, so they fall back to 0 or "" instead of
 * throwing.
 */
package app.feature.core.impl.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * The app's identity (name, version, package, icon, language) read from the package manager,
 * registered as {@link core.startup.modules.app.AppInfo} by App's registrant. The application id
 * is the package name; the build names no flavor or channel, so those are empty.
 */
public final class AppInfo implements core.startup.modules.app.AppInfo {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    @Override
    public String getAppName(Context context) {
        // loadLabel returns a CharSequence, and String.valueOf turns it into a plain String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Override
    public String getAppVersion(Context context) {
        return getVersionName(context);
    }

    @Override
    public String getFlavor() {
        return "";
    }

    @Override
    public String getLanguage(Context context) {
        // From API 24 (N) the configuration holds a locale list whose first entry is the primary
        // one; older releases expose only the single deprecated locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        // Only the language code is returned, for example "en" for an English (US) locale, without
        // the country.
        return locale.getLanguage();
    }

    @Override
    public int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public int getNameResId(Context context) {
        return context.getApplicationInfo().labelRes;
    }

    @Override
    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getAppId(Context context) {
        return context.getPackageName();
    }

    @Override
    public String getChannel(Context context) {
        return "";
    }

    @Override
    public String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives "" both when the package is not found and when the manifest sets no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @Override
    public int getIconResId(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.icon;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic PackageInfo only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
