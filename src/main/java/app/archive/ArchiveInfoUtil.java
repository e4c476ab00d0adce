package app.archive;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the package info of an .apk file on the device (for its icon and label).
 */
public final class ArchiveInfoUtil {
    public static PackageInfo getPackageArchiveInfo(PackageManager packageManager, String path) {
        if (path == null) {
            return null;
        }
        PackageInfo info = packageManager.getPackageArchiveInfo(path, 0);
        if (info != null && info.applicationInfo != null) {
            // The archive's own paths are needed to load its icon.
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }
}
