/*
 * Answers package queries through PackageManager: whether a package is installed, whether its name
 * carries the internal.weak.app. prefix, and its display label. Labels are kept in the static
 * labelCache, which is created on first lookup and shared by every caller of the static instance.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public final class AppLabels {
    public static ConcurrentHashMap<String, CharSequence> labelCache = null;
    public static final LabelHelper instance = new LabelHelper();
    public static final class LabelHelper {
        /**
         * Returns true only when getPackageInfo yields an object; a null context, an empty name, a
         * missing PackageManager or any lookup exception all report false.
         */
        public final boolean isInstalled(Context context, String pkgName) {
            if (context == null || TextUtils.isEmpty(pkgName)) {
                return false;
            }
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            PackageInfo mPackageInfo = null;
            try {
                mPackageInfo = packageManager.getPackageInfo(pkgName, 0);
            } catch (Exception e) {
            }
            return mPackageInfo != null;
        }

        public final boolean isInternalWeakApp (String pkgName) {
            // The prefix check is case-sensitive because the ignoreCase argument is false.
            return pkgName != null && StringsKt.startsWith(pkgName, "internal.weak.app.", false);
        }

        // Cached application label; an empty label is cached when it cannot be loaded
        public final String getAppLabel(Context context, String packageName) {
            Object label = null;
            if (packageName == null || packageName.length() == 0) {
                return null;
            }
            if (labelCache == null) {
                labelCache = new ConcurrentHashMap<>();
            }
            ConcurrentHashMap<String, CharSequence> concurrentHashMap = labelCache;
            Intrinsics.checkNotNull(concurrentHashMap);
            CharSequence charSequence = concurrentHashMap.get(packageName);
            // An empty cached entry counts as a miss, so a package whose label failed before is
            // looked up again on every call instead of being served from the cache.
            if (charSequence == null || charSequence.length() == 0) {
                charSequence = null;
                if (context != null) {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                        if ((packageInfo == null ? null : packageInfo.applicationInfo) != null) {
                            charSequence = packageInfo.applicationInfo.loadLabel(packageManager);
                        } else {
                            charSequence = null;
                        }
                    } catch (Exception e) {
                        charSequence = null;
                    }
                }
                // Any failure or a null context ends here as the empty string, which is what gets
                // stored and returned instead of null.
                if (charSequence == null)
                    charSequence = "";

                ConcurrentHashMap<String, CharSequence> concurrentHashMap2 = labelCache;
                Intrinsics.checkNotNull(concurrentHashMap2);
                concurrentHashMap2.put(packageName, charSequence);
                label = charSequence;
            } else {
                label = charSequence;
            }
            // Null is returned only for a null or empty package name; every other path yields a
            // string, possibly empty.
            return label == null ? null : label.toString();
        }
    }
}
