/*
 * An immutable value holder for one app package's metadata as read from an APK: package name,
 * label, icon, file path, version, SDK levels and a system flag. equals and hashCode cover all
 * nine fields, so two instances are equal only when every field, the icon included, compares
 * equal.
 */
package app.appinfo;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final String name;
    public final Drawable icon;
    public final String packagePath;
    public final String versionName;
    public final int versionCode;
    /**
     * Holds -1 when AppInfoLoader could not read the minimum SDK level: on devices below API 24,
     * or when the archive had no ApplicationInfo.
     */
    public final int minSdkVersion;
    public final int targetSdkVersion;
    public final boolean isSystem;

    public AppInfo(String packageName, String name, Drawable icon, String packagePath, String versionName, int versionCode, int minSdkVersion, int targetSdkVersion, boolean isSystem) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
        this.packagePath = packagePath;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.minSdkVersion = minSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.isSystem = isSystem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        AppInfo other = (AppInfo) o;
        // Intrinsics.areEqual is a null-safe equals, so two null package names count as equal and
        // a null on one side only does not.
        if (!Intrinsics.areEqual(packageName, other.packageName)) return false;
        if (!Intrinsics.areEqual(name, other.name)) return false;
        if (!Intrinsics.areEqual(icon, other.icon)) return false;
        if (!Intrinsics.areEqual(packagePath, other.packagePath)) return false;
        if (!Intrinsics.areEqual(versionName, other.versionName)) return false;
        if (versionCode != other.versionCode) return false;
        if (minSdkVersion != other.minSdkVersion) return false;
        if (targetSdkVersion != other.targetSdkVersion) return false;
        if (isSystem != other.isSystem) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields add 0 and each later field is folded in with the usual factor of 31, in the
        // same field order as equals. Objects that equals treats as equal therefore always get the
        // same hash.
        int result = packageName == null ? 0 : packageName.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (packagePath == null ? 0 : packagePath.hashCode());
        result = result * 31 + (versionName == null ? 0 : versionName.hashCode());
        result = result * 31 + versionCode;
        result = result * 31 + minSdkVersion;
        result = result * 31 + targetSdkVersion;
        // A boolean adds 1 for true and 0 for false as the last term, so two otherwise equal
        // objects that differ only in isSystem have hashes that differ by exactly 1.
        result = result * 31 + (isSystem ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + packageName + ", name=" + name + ", icon=" + icon + ", packagePath=" + packagePath + ", versionName=" + versionName + ", versionCode=" + versionCode + ", minSdkVersion=" + minSdkVersion + ", targetSdkVersion=" + targetSdkVersion + ", isSystem=" + isSystem + ")";
    }
}
