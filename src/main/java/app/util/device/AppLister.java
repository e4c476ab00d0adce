/*
 * Collects the third-party apps on the device as AppEntry objects and can ask the system to kill
 * one app's background processes. getInstalledApps picks a source by API level. On API 24 and
 * above it resolves activities matching a decoded intent; below that it walks the running
 * processes. Both paths drop this app's own package and keep only packages that classify marks
 * USER. They then load a label and icon for each, and skip any entry whose lookup throws.
 */
package app.util.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;

import ad.loader.impl.StringDecoder;

import java.util.LinkedList;
import java.util.List;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.paidhome.R;

public final class AppLister {

    public static final AppLister INSTANCE = new AppLister();

    /**
     * Substring patterns: a package whose name contains any of these makes isExcluded return true.
     */
    public static final String[] excludedPackages = {};

    /**
     * Exact names: a package name equal to an entry here also makes isExcluded return true.
     */
    public static final String[] allowedPackages = {};

    public final List<AppEntry> getInstalledApps(Context context) {
        // SDK_INT > 23 means API 24 or newer.
        return (Build.VERSION.SDK_INT > 23 ? listViaIntents(context) : listViaSources(context));
    }

    public final boolean isExcluded(PackageInfo packageInfo) {
        String[] patterns = excludedPackages;
        int length = patterns.length;
        for (int i = 0; i < length; i++) {
            String exc = patterns[i];
            if (kotlin.text.StringsKt.contains(packageInfo.packageName, exc, false)) {
                return true;
            }
        }
        return kotlin.collections.ArraysKt.contains(allowedPackages, packageInfo.packageName);
    }

    public final boolean isSystemApp(ApplicationInfo applicationInfo) {
        // Tests bit 1, ApplicationInfo.FLAG_SYSTEM. A null applicationInfo throws here.
        return (applicationInfo.flags & 1) == 1;
    }

    /**
     * SYSTEM is checked before EXCLUDED, so a system package matching a pattern is still SYSTEM.
     * Any throwable, such as a null applicationInfo, falls through to USER rather than
     * propagating.
     */
    public final AppCategory classify(PackageInfo packageInfo) {
        Object failure;
        try {
            Result.Companion resultChecker = Result.Companion;
            if (isSystemApp(packageInfo.applicationInfo)) {
                return AppCategory.SYSTEM;
            }
            if (isExcluded(packageInfo)) {
                return AppCategory.EXCLUDED;
            }
        } catch (Throwable throwable) {
            Result.Companion resultChecker = Result.Companion;
            failure = ResultKt.createFailure(throwable);
        }
        return AppCategory.USER;
    }

    public final List<AppEntry> listViaIntents(Context context) {
        Result.Companion resultChecker;
        Object failure;
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{},new byte[]{}));
        Drawable defaultIcon = null;
        List<AppEntry> list = new LinkedList<>();
        try {
            resultChecker = Result.Companion;
            // Each resolved activity is handled on its own. A package with several matching
            // activities yields one entry per activity, and a failure on one activity skips only
            // that one.
            for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
                try {
                    resultChecker = Result.Companion;
                    PackageManager packageManager = context.getPackageManager();
                    // The package is looked up by the activity's process name. A null name becomes
                    // empty, which getPackageInfo rejects, so the inner catch skips that activity.
                    String str = resolveInfo.activityInfo.processName;
                    if (str == null) {
                        str = "";
                    }
                    PackageInfo packageInfo = packageManager.getPackageInfo(str, 0);
                    // Bits 1, 8 and 2097152 are FLAG_SYSTEM, FLAG_PERSISTENT and FLAG_STOPPED. Any
                    // of them, or being this app's own package, excludes the entry before classify
                    // runs.
                    boolean isSystem = (packageInfo.applicationInfo.flags & 1) > 0;
                    boolean isUpdatedSystem = (packageInfo.applicationInfo.flags & 8) > 0;
                    boolean isStopped = (packageInfo.applicationInfo.flags & 2097152) > 0;
                    if (!(isSystem || isUpdatedSystem || isStopped || Intrinsics.areEqual(packageInfo.packageName, AppUtils.getAppPackageName())) && AppCategory.USER == classify(packageInfo)) {
                        String label = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                        defaultIcon = null;
                        try {

                            // Falls back to the bundled default icon when the package icon cannot
                            // be loaded. If even that is null, the app is left out.
                            defaultIcon = context.getPackageManager().getApplicationIcon(packageInfo.packageName);
                        } catch (Exception exception) {
                            defaultIcon = AppCompatResources.getDrawable(Utils.getApp(), R.mipmap.ic_default_app);
                        }

                        if (defaultIcon != null) {
                            list.add(new AppEntry(packageInfo.packageName, label, defaultIcon));
                        }
                    }
                } catch (Throwable throwable) {
                    resultChecker = Result.Companion;
                    failure = ResultKt.createFailure(throwable);
                } 
            } 
        } catch (Throwable throwable) {
            // Catches failures of the activity query itself and returns whatever was collected so
            // far, possibly an empty list.
            resultChecker = Result.Companion;
            failure = ResultKt.createFailure(throwable);
        } 
        return list;
    }

    public final List<AppEntry> listViaSources(Context context) {
        Result.Companion resultChecker;
        Object failure;
        List<AppEntry> list = new LinkedList<>();
        // Only apps with a live process are listed here, and system status is checked only through
        // classify, not the flag tests of the intent path.
        List<AndroidAppProcess> sources = AndroidProcesses.getRunningAppProcesses();
        Drawable defaultIcon = null;
        for (AndroidAppProcess packageSource : sources) {
            try {
                resultChecker = Result.Companion;
                // A process whose package cannot be resolved throws and is skipped by the catch
                // below.
                PackageInfo pkginfo = packageSource.getPackageInfo(context, 0);

                if (!(Intrinsics.areEqual(pkginfo.packageName, AppUtils.getAppPackageName()))
                        && AppCategory.USER == INSTANCE.classify(pkginfo)) {

                    String label = pkginfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    defaultIcon = null;
                    try {

                        defaultIcon = context.getPackageManager().getApplicationIcon(pkginfo.packageName);
                    } catch (Exception exception) {
                        defaultIcon = AppCompatResources.getDrawable(Utils.getApp(), R.mipmap.ic_default_app);
                    }
                    if (defaultIcon != null) {
                        list.add(new AppEntry(pkginfo.packageName, label, defaultIcon));
                    }
                }

            } catch (Throwable throwable) {
                resultChecker = Result.Companion;
                failure = ResultKt.createFailure(throwable);
            }
        }
        return list;
    }

    /**
     * Returns Unit.INSTANCE on success, or a Result failure object wrapping the throwable, so
     * callers must check the returned type rather than expect an exception.
     */
    public final Object killBackgroundProcess(Context context, String packageName) {
        try {
            Result.Companion resultChecker = Result.Companion;
            Object service = context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{},new byte[]{}));

            if (service == null) {
                // A missing service is turned into an exception so it takes the same failure path
                // as a failed cast or kill call.
                throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            ((ActivityManager) service).killBackgroundProcesses(packageName);
            Object result = Unit.INSTANCE;
            return result;
        } catch (Throwable throwable) {
            Result.Companion resultChecker = Result.Companion;
            Object failure = ResultKt.createFailure(throwable);
            return failure;
        }
    }
}
