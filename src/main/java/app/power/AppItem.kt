/*
 * Builds a list of user apps that look active and caches each app's metadata and icon. Below API
 * 26 the candidates are packages with running background services. From API 26 they come from the
 * last two hours of usage stats, but only when this app holds the usage-stats app-op; otherwise
 * the result is null. Both paths keep each package once by using a set, then a shared step drops a
 * fixed group of packages and this app itself and fills in appInfo and appLabel. loadIcon reuses
 * that appInfo, or looks it up itself, and caches the drawable.
 */
package app.power

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

class AppItem(val packageName: String) {
    /**
     * Set by listApps or lazily by loadIcon, and stays null when the package lookup fails.
     */
    var appInfo: ApplicationInfo? = null
    var appLabel: String? = null
    /**
     * Cached after the first successful load; a null result is not cached, so the next call tries
     * again.
     */
    private var icon: Drawable? = null

    /**
     * Returns the cached icon if there is one. Otherwise it uses appInfo, or resolves and stores
     * appInfo from the package name, and returns null if the package is not installed.
     */
    fun loadIcon(context: Context): Drawable? {
        if (this.icon != null) {
            return this.icon
        }
        val temp = appInfo
        if (temp != null) {
            val pm = context.packageManager
            this.icon = pm.getApplicationIcon(temp)
        } else {
            val pm = context.packageManager
            try {
                val pInfo = pm.getPackageInfo(packageName, 0)
                appInfo = pInfo.applicationInfo
                if (appInfo != null) {
                    this.icon = appInfo!!.loadIcon(pm)
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return icon
    }

    companion object AppFinder {
        /**
         * Returns null on API 26 and above when the usage-stats op is not allowed; otherwise the
         * list may be empty.
         */
        fun listApps(context: Context): List<AppItem>? {
            var items: ArrayList<AppItem>? = null
            if (Build.VERSION.SDK_INT < 26) {
                items = ArrayList()
                val packageSet: MutableSet<String> = HashSet()

                val am =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Only the first 256 running services reported are looked at.
                val infos = am.getRunningServices(256)
                for (service in infos) {
                    if (service.uid < 10000)  // not an application uid
                        continue
                    // Services marked foreground, persistent or system process are skipped, so
                    // only plain background services of app uids are left.
                    if (service.flags and ActivityManager.RunningServiceInfo.FLAG_FOREGROUND != 0) continue
                    if (service.flags and ActivityManager.RunningServiceInfo.FLAG_PERSISTENT_PROCESS != 0) continue
                    if (service.flags and ActivityManager.RunningServiceInfo.FLAG_SYSTEM_PROCESS != 0) continue

                    // A package that runs several services is added only once.
                    if (packageSet.contains(service.service.packageName)) continue
                    packageSet.add(service.service.packageName)

                    items.add(AppItem(service.service.packageName))
                }
            } else {
                var useSlow = false
                // Any exception during the permission check leaves useSlow false, which makes the
                // method return null.
                try {
                    val app = context.packageManager.getApplicationInfo(context.packageName, 0)
                    val aom = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val mode = aom.checkOp(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        app.uid,
                        context.packageName
                    )
                    useSlow = mode == AppOpsManager.MODE_ALLOWED
                } catch (e: Exception) {
                }
                if (useSlow) {
                    items = ArrayList()
                    val packageSet: MutableSet<String> = HashSet()
                    try {
                        val usm =
                            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                        val time = System.currentTimeMillis()
                        // The window runs from two hours before now to 3 seconds after: at time T,
                        // begin is T - 7,200,000 ms and end is T + 3000 ms.
                        val stats = usm.queryUsageStats(
                            UsageStatsManager.INTERVAL_BEST,
                            time - 1000 * 60 * 60 * 2,
                            time + 3000
                        )
                        for (usageStats in stats) {
                            val pkg = usageStats.packageName
                            val isSystem: Boolean
                            try {
                                // Packages that are system, updated system or stopped, or that
                                // cannot be resolved, are skipped.
                                val pInfo = context.packageManager.getPackageInfo(pkg, 0) ?: continue
                                val flags = pInfo.applicationInfo!!.flags
                                isSystem = flags and ApplicationInfo.FLAG_SYSTEM != 0 ||
                                    flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0 ||
                                    flags and ApplicationInfo.FLAG_STOPPED != 0
                            } catch (ignored: Exception) {
                                continue
                            }
                            if (isSystem || packageSet.contains(pkg)) continue
                            packageSet.add(pkg)
                            items.add(AppItem(pkg))
                        }
                    } catch (ignored: Exception) {
                    }
                } else {
                    items = null
                }
            }
            // Items are only filled in when the list is non-empty; null and empty lists are
            // returned unchanged.
            if (items != null && items.size > 0) {
                val pm = context.packageManager
                val ignoredPackages = HashSet<String>()
                ignoredPackages.add("com.tencent.mm")
                ignoredPackages.add("com.tencent.mobileqq")
                ignoredPackages.add("com.eg.android.AlipayGphone")
                ignoredPackages.add("com.alibaba.mobileim")
                ignoredPackages.add("com.sdu.didi.psnger")
                ignoredPackages.add("com.sankuai.meituan.takeoutnew")
                ignoredPackages.add("com.jingdong.app.mall")
                ignoredPackages.add("")
                ignoredPackages.add("com.smile.gifmaker")
                ignoredPackages.add("com.ss.android.ugc.aweme")

                // Items whose package is in the fixed set are removed first, then any item for
                // this app's own package.
                items.removeAll { item -> ignoredPackages.contains(item.packageName) }
                items.removeAll { item -> item.packageName == context.packageName }

                for (item in items) {
                    // If a lookup fails, that item keeps null appInfo and appLabel but stays in
                    // the list.
                    try {
                        val pInfo = pm.getPackageInfo(item.packageName, 0)
                        item.appInfo = pInfo.applicationInfo
                        item.appLabel = pm.getApplicationLabel(pInfo.applicationInfo!!).toString()
                    } catch (ignored: Exception) {}
                }
            }
            return items
        }
    }
}
