package app.util2

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import android.text.TextUtils
import app.stats.observer.PackageStatsObserver
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide cache of installed packages, resolved labels and reflected size methods; all state
 * lives for the life of the process.
 */
object AppPackageUtils {

    var packageSizeMethod: Method? = null
    var packageSizeMethodWithUser: Method? = null
    var reflectionInitialized = false

    val installedPackages = ConcurrentHashMap<String, PackageInfo>()
    val labelCache = ConcurrentHashMap<String, String>()

    /* ===================== 包管理 ===================== */

    fun listInstalledPackages(context: Context?): List<String> {
        if (context == null) return emptyList()
        val result = ArrayList<String>()
        // The package list is fetched only when the cache is empty, so packages installed later
        // are not picked up. If the fetch throws, the map stays partly filled or empty and the
        // next call retries.
        if (installedPackages.isEmpty()) {
            installedPackages.clear()
            try {
                for (pi in context.packageManager.getInstalledPackages(0)) {
                    installedPackages[pi.packageName] = pi
                }
            } catch (ignored: Exception) {
            }
        }
        // Iterating a ConcurrentHashMap does not throw on concurrent change, so the result
        // reflects whatever entries are present at that moment.
        return try {
            for (pi in installedPackages.values) {
                result.add(pi.packageName)
            }
            result
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun listSystemJunkPackageNames(): List<String> =
        listOf("internal.weak.app.system.garbage")

    /**
     * A null packageName throws at the non-null assertion and is caught, so it reports false, as
     * does an uninstalled package.
     */
    fun isSystemPackage(context: Context, packageName: String?): Boolean = try {
        val pi = context.packageManager.getPackageInfo(packageName!!, 0)
        if (pi == null) false
        else (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (pi.applicationInfo!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
    } catch (ignored: Exception) {
        false
    }

    /* ===================== 应用标签 ===================== */

    fun getAppLabel(context: Context?, packageName: String?): String {
        if (context == null) return ""
        if (packageName == null) return ""

        // The synthetic junk entry has no package behind it, so a resource key name is returned
        // instead of a loaded label.
        if (packageName == "internal.weak.app.system.garbage") {
            return "str_res_alis_system_junk"
        }

        // 缓存命中
        val cached = labelCache[packageName]
        // Empty labels are never cached, so an app with a blank label is reloaded on every call.
        if (!TextUtils.isEmpty(cached)) {
            return cached!!
        }

        // Only packages already in installedPackages get a label; call listInstalledPackages first
        // or this returns an empty string.
        val pi = installedPackages[packageName] ?: return ""
        return try {
            val label = pi.applicationInfo!!.loadLabel(context.packageManager).toString()
            if (!TextUtils.isEmpty(label)) {
                labelCache[packageName] = label
            }
            label
        } catch (ignored: Exception) {
            ""
        }
    }

    /* ===================== 存储统计 ===================== */

    interface SizeCallback {

        /**
         * 接收包的存储统计结果
         */
        fun onSizeInfo(packageName: String, stats: StorageStats)
    }

    /**
     * Returns true only when a size request was issued. On O and later the result arrives
     * synchronously through callback; below O it arrives asynchronously through observer.
     */
    fun queryPackageSize(
        pm: PackageManager?,
        packageName: String?,
        userId: Int,
        context: Context,
        observer: PackageStatsObserver?,
        useStorageStats: Boolean,
        callback: SizeCallback?
    ): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // On O and later the legacy reflective path is never tried, so disabling storage stats
            // here means no size at all.
            if (!useStorageStats) return false

            val storageStatsManager =
                context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

            try {
                // Uses the calling process's user handle; the userId argument is ignored on this
                // branch.
                val storageStats = storageStatsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT,
                    packageName!!,
                    Process.myUserHandle()
                )
                // Without a callback the stats are queried and then dropped, and the method falls
                // through to return false.
                if (callback != null) {
                    callback.onSizeInfo(packageName, storageStats)
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        } else {
            if (pm == null) return false

            // The lock ensures the declared-method scan runs once; reflectionInitialized is set
            // even if the scan fails, so a failed lookup is never retried.
            synchronized(AppPackageUtils::class.java) {
                if (!reflectionInitialized) {
                    try {
                        val methods: Array<Method> = pm.javaClass.declaredMethods
                        var i = 0
                        while (i < methods.size) {
                            // The first getPackageSizeInfo found ends the scan: a two-argument
                            // form takes (name, observer), a three-argument form also takes a user
                            // id.
                            if ("getPackageSizeInfo" == methods[i].name) {
                                if (methods[i].parameterTypes.size == 2) {
                                    packageSizeMethod = methods[i]
                                    packageSizeMethod?.isAccessible = true
                                    break
                                }
                                if (methods[i].parameterTypes.size == 3) {
                                    packageSizeMethodWithUser = methods[i]
                                    packageSizeMethodWithUser?.isAccessible = true
                                    break
                                }
                            }
                            i++
                        }

                        // getPackageSizeInfoAsUser is only searched when no getPackageSizeInfo
                        // overload matched.
                        if (packageSizeMethod == null && packageSizeMethodWithUser == null) {
                            i = 0
                            while (i < methods.size) {
                                if ("getPackageSizeInfoAsUser" == methods[i].name) {
                                    if (methods[i].parameterTypes.size == 2) {
                                        packageSizeMethod = methods[i]
                                        packageSizeMethod?.isAccessible = true
                                        break
                                    }
                                    if (methods[i].parameterTypes.size == 3) {
                                        packageSizeMethodWithUser = methods[i]
                                        packageSizeMethodWithUser?.isAccessible = true
                                        break
                                    }
                                }
                                i++
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    reflectionInitialized = true
                }
            }

            try {
                // The user-aware method is preferred; if invoking it throws, the two-argument
                // method is tried next.
                if (packageSizeMethodWithUser != null) {
                    packageSizeMethodWithUser?.invoke(pm, packageName, userId, observer)
                    return true
                }
            } catch (ignored: Exception) {
            }
            if (packageSizeMethod != null) {
                try {
                    packageSizeMethod?.invoke(pm, packageName, observer)
                } catch (e: Exception) {
                    return false
                }
                return true
            }
        }

        return false
    }
}
