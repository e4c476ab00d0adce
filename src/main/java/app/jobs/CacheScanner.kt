/*
 * Scans installed packages for cache bytes on the IO dispatcher and gathers each package with a
 * non-zero cache as a child item under one hidden owner item, summing the sizes into the result.
 * start clears the cancel flag and launches scanCache. scanCache checks usage-stats access once,
 * builds the result, and then asks AppPackageUtils for each package's size, handing it both
 * callbacks and the permission flag. Size answers arrive through StorageStatsCallback or
 * PackageStatsCallback, and both lock the same children list while updating the result. Once the
 * loop ends, the result is passed to the runner as finished.
 */
package app.jobs

import android.annotation.TargetApi
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.content.Context
import android.content.pm.PackageStats
import android.os.Build
import android.os.SystemClock
import app.clean.group.ScanRunner
import app.clean.group.ScanType
import app.scan.ScanItem
import app.scan.TypedScanResult
import app.util2.AppPackageUtils
import app.util2.PackageStatsReader
import melmeBex.dradaRo.ScanSdk
import app.scan.core.ScanType as ScanCategory
import app.stats.observer.PackageStatsObserver
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util2.ScanScopes

class CacheScanner {

    /** Runs scanCache in the scan scope, the job kept in [job] so it can be cancelled. */
    fun start(context: Context, job: JobHolder, callback: ScanRunner?, type: ScanCategory) {
        // The flag is cleared first, so a cancel left over from an earlier run does not end this
        // scan at its first package.
        job.cancelled.set(false)
        job.job = ScanScopes.scope.launch(Dispatchers.IO) { scanCache(context, job, callback, type) }
    }

    suspend fun scanCache(context: Context, job: JobHolder, callback: ScanRunner?, type: ScanCategory) {
        val packageManager = context.packageManager
        SystemClock.elapsedRealtime()

        // 在外部检查 Usage Stats 权限
        var hasUsageStatsPermission = true
        // Below API O no check is made and the flag stays true. From O onward, any exception
        // during the check counts as no permission.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            try {
                val app = context.packageManager.getApplicationInfo(context.packageName, 0)
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val mode = appOps.checkOp(AppOpsManager.OPSTR_GET_USAGE_STATS, app.uid, context.packageName)
                hasUsageStatsPermission = (mode == AppOpsManager.MODE_ALLOWED)
            } catch (e: Exception) {
                hasUsageStatsPermission = false
            }
        }

        val result = TypedScanResult(109)
        result.owner = ScanItem().apply {
            isEnabled = false
            isVisible = false
            depth = 3
        }
        // Both callbacks add to this list, and it is also their lock object, so it must exist
        // before any size query is issued.
        result.owner!!.children = CopyOnWriteArrayList()

        SystemClock.elapsedRealtime()

        val pkgList = AppPackageUtils.listInstalledPackages(context)

        val observers = PackageStatsCallback(result, callback, type)
        val storageCallback = StorageStatsCallback(result, callback, type)

        var i = 0
        for (packageName in pkgList) {
            // Cancellation is checked once per package, so queries already issued are not undone.
            if (job.cancelled.get()) break
            if (i % 20 == 0) {
                delay(0)
            }
            i++
            AppPackageUtils.queryPackageSize(packageManager, packageName, 0, context, observers, hasUsageStatsPermission, storageCallback)
        }

        // The report carries whatever children and total have been gathered by the time the loop
        // ends.
        callback?.report(type, ScanType.SYSTEM_CACHE, result, null)
    }

    /**
     * Handles size answers given as StorageStats. A package whose cache is 0 gets no item, but it
     * is still reported as progress.
     */
    class StorageStatsCallback(private val result: TypedScanResult, private val callback: ScanRunner?, private val type: ScanCategory) : AppPackageUtils.SizeCallback {
        @TargetApi(Build.VERSION_CODES.O)
        override fun onSizeInfo(packageName: String, stats: StorageStats) {
            val cacheSize = stats?.cacheBytes ?: 0L
            if (cacheSize > 0) {
                val item = ScanItem().apply {
                    isEnabled = false
                    isVisible = false
                    title = packageName
                    owner = AppPackageUtils.getAppLabel(ScanSdk.helper.getContext(), packageName)
                    // The cache byte count is stored in modifiedTime, so a 4096-byte cache gives
                    // modifiedTime 4096.
                    modifiedTime = cacheSize
                    depth = 1
                }
                // totalSize is updated under the same lock as the children list, so concurrent
                // callbacks add to it one at a time.
                synchronized(result.owner!!.children!!) {
                    result.totalSize += cacheSize
                    result.owner!!.children!!.add(item)
                }
            }
            // Progress is reported with a count of 1 for every package answered, including those
            // with no cache.
            callback?.reportItem(type, ScanType.SYSTEM_CACHE, 1, packageName ?: "", cacheSize)
        }
    }

    /**
     * Handles size answers given as PackageStats. When PackageStatsReader returns null, nothing is
     * added or reported, and the succeeded flag is never read.
     */
    class PackageStatsCallback(private val result: TypedScanResult, private val callback: ScanRunner?, private val type: ScanCategory) : PackageStatsObserver.Stub() {
        override fun onGetStatsCompleted(pStats: PackageStats?, succeeded: Boolean) {
            val pkgStats = PackageStatsReader.read(pStats)
            if (pkgStats != null) {
                if (pkgStats.cacheSize > 0) {
                    val item = ScanItem().apply {
                        isEnabled = false
                        isVisible = false
                        title = pkgStats.packageName
                        owner = AppPackageUtils.getAppLabel(ScanSdk.helper.getContext(), pkgStats.packageName)
                        modifiedTime = pkgStats.cacheSize
                        depth = 1
                    }
                    // This is the same lock StorageStatsCallback uses, so an add from one callback
                    // cannot interleave with an add from the other.
                    synchronized(result.owner!!.children!!) {
                        result.totalSize += pkgStats.cacheSize
                        result.owner!!.children!!.add(item)
                    }
                }
                callback?.reportItem(type, ScanType.SYSTEM_CACHE, 1, pkgStats.packageName, pkgStats.cacheSize)
            }
        }
    }
}

// The runner's finish and progress calls under the names this scanner reports by.
private fun ScanRunner.report(type: ScanCategory, scanType: ScanType, result: TypedScanResult, bundle: android.os.Bundle?) =
    onFinished(type, scanType, result, bundle)

/**
 * The last argument to onProgress is always null here.
 */
private fun ScanRunner.reportItem(type: ScanCategory, scanType: ScanType, count: Int, packageName: String, size: Long) =
    onProgress(type, scanType, count, packageName, size, null)
