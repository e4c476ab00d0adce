/*
 * Builds AppInfo records for APK files on disk and keeps them in two shared static maps, one keyed
 * by file path and one by package name. Loader.loadAppInfo first checks the path map. On a miss it
 * parses the archive through the PackageManager of the context from ScanSdk.helper, fills in
 * label, icon, versions, SDK levels and the system flag, and stores the result in both maps before
 * returning it. An empty path, a missing context or package manager, or an unparsable archive
 * yields null and caches nothing.
 */
package app.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import melmeBex.dradaRo.ScanSdk;

public final class AppInfoLoader {

    public static final Loader loader = new Loader();
    /**
     * Keyed by the exact path string passed to loadAppInfo, so two spellings of the same file are
     * cached separately.
     */
    public static final ArrayMap<String, AppInfo> cacheByPath = new ArrayMap<>();
    /**
     * Written alongside cacheByPath; a later APK with the same package name replaces the earlier
     * entry here, while both stay in cacheByPath.
     */
    public static final ArrayMap<String, AppInfo> cacheByPackage = new ArrayMap<>();

    public static final class Loader {

        // Reads the info of an APK file, cached by file path and by package name.
        public final AppInfo loadAppInfo(String sourceDir) {
            if (TextUtils.isEmpty(sourceDir)) return null;
            // Only non-null values are stored by this method, so the null test matters only if
            // another caller puts a null here; such an entry is ignored and the archive is parsed
            // again.
            if (cacheByPath.containsKey(sourceDir)) {
                AppInfo cached = cacheByPath.get(sourceDir);
                if (cached != null) {
                    return cached;
                }
            }

            Context context = ScanSdk.helper.getContext();
            PackageManager pm = context == null ? null : context.getPackageManager();
            if (pm == null) return null;

            // Flags 0 asks only for the basic package fields; null comes back when the file cannot
            // be parsed, and that result is not cached, so the next call retries.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(sourceDir, 0);
            if (packageInfo == null) return null;

            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Archive info does not point back at the file; loadLabel and loadIcon resolve
            // resources through these paths, so they must be set before the calls below.
            if (appInfo != null) {
                appInfo.sourceDir = sourceDir;
                appInfo.publicSourceDir = sourceDir;
            }

            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            String packageName = packageInfo.packageName;

            AppInfo info;
            if (appInfo == null) {
                // Without ApplicationInfo the record keeps only package and version data: label
                // and path are empty, icon is null, both SDK levels are -1 and system is false.
                info = new AppInfo(packageName, "", null, "", versionName, versionCode, -1, -1, false);
            } else {
                String name = appInfo.loadLabel(pm).toString();
                Drawable icon = appInfo.loadIcon(pm);
                String sourceDirPath = appInfo.sourceDir;
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices
                // report -1.
                int minSdk = Build.VERSION.SDK_INT >= 24 ? appInfo.minSdkVersion : -1;
                int targetSdk = appInfo.targetSdkVersion;
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                boolean isSystem = (appInfo.flags & 1) != 0;

                AppInfo newInfo = new AppInfo(packageName, name, icon, sourceDirPath, versionName, versionCode, minSdk, targetSdk, isSystem);
                info = newInfo;
            }

            // Both maps hold the same object, so a change to it is seen through either lookup.
            cacheByPath.put(sourceDir, info);
            cacheByPackage.put(info.packageName, info);
            return info;
        }
    }
}
