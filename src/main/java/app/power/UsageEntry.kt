/*
 * Adds up foreground time per package over a window the caller chooses and turns each total into a
 * share of all foreground time. queryEntries checks the usage-stats app-op on API 21 and above and
 * then queries the stats. It merges repeated records for the same package, gives each entry a
 * percent rounded to two decimals, and sorts the entries by percent, highest first. Each entry
 * holds its resolved ApplicationInfo and label, and loadIcon caches the icon built from that info.
 */
package app.power

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Process
import java.util.Locale

class UsageEntry {
    var appInfo: ApplicationInfo? = null
    private var icon: Drawable? = null
    var label: String? = null
    var usageTime = 0L
    /**
     * A share from 0 to 100 with two decimals; it stays 0 when the total time is zero.
     */
    var percent: Float? = 0f

    /**
     * Returns null while appInfo is unset, and a null result is not cached.
     */
    fun loadIcon(context: Context): Drawable? {
        if (icon != null) {
            return icon
        }
        val info = appInfo
        if (info != null) {
            val pm = context.packageManager
            icon = pm.getApplicationIcon(info)
        }
        return icon
    }

    // uid, system flag and package name are accepted but not stored
    fun setUid(uid: Int) {}

    fun setSystemApp(systemApp: Boolean) {}

    fun setPackageName(packageName: String?) {}

    companion object UsageQuery {
        /**
         * Returns null without the usage-stats permission, otherwise a list that may be empty.
         */
        fun queryEntries(context: Context, begin: Long, end: Long): List<UsageEntry>? {
            val requestUsage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val aom = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    aom.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } else {
                    true
                }
            if (!requestUsage) {
                return null
            }
            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val pm = context.packageManager
            val usageStatsList =
                usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, begin, end)
            val entryList = ArrayList<UsageEntry>()
            val entryMap = HashMap<String, UsageEntry>()
            val packageTime =
                HashMap<String, Long>()
            var totalTime: Long = 0
            for (usageStats in usageStatsList) {
                try {
                    val pack = usageStats.packageName
                    val usage = usageStats.totalTimeInForeground
                    // Records with no foreground time never create an entry.
                    if (usage <= 0) {
                        continue
                    }
                    val last = packageTime[pack]
                    if (last != null) { // has old usage stats
                        // for adding up the usage time data of the same package to avoid duplicate
                        packageTime[pack] = last + usage
                        // A repeated record adds to both the package's time and the overall total,
                        // but not to entryList.
                        totalTime += usage
                        continue  // next loop iteration
                    }
                    // If the package lookup throws, the record is dropped before its time reaches
                    // totalTime, so it does not count toward any percent.
                    val pi = pm.getPackageInfo(pack, 0)
                    val aInfo = pi.applicationInfo!!
                    val entry = UsageEntry()
                    entry.setPackageName(pack)
                    entry.setUid(aInfo.uid)
                    entry.appInfo = aInfo
                    entry.label = pm.getApplicationLabel(aInfo).toString()
                    entry.setSystemApp(aInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0)
                    entryMap[pack] = entry
                    packageTime[pack] = usage
                    entryList.add(entry)
                    totalTime += usage
                } catch (ignored: Exception) {
                }
            }
            for ((key, value1) in entryMap) {
                val usageTime = packageTime[key]
                if (usageTime != null) {
                    if (totalTime != 0L) {
                        // For example, 30 minutes out of a 120 minute total gives 25.0. Formatting
                        // with Locale.US keeps a dot as the decimal separator, so toFloat can
                        // parse the result.
                        value1.percent =
                            String.format(
                                Locale.US,
                                "%.2f",
                                usageTime.toDouble() / totalTime.toDouble() * 100.0
                            ).toFloat()
                        // usageTime is only copied when totalTime is non-zero; otherwise it stays
                        // 0.
                        value1.usageTime = usageTime
                    }
                }
            }
            if (entryList.size > 1) {
                if (entryList.size > 1) {
                    // Sorts highest percent first; compareValues puts null below every value.
                    entryList.sortWith(Comparator { o: UsageEntry, o1: UsageEntry ->
                        compareValues(o1.percent, o.percent)
                    })
                }
            }
            return entryList
        }
    }
}
