/*
 * Answers a scan request for the package "com.linkedin.android" under key 141. A non-empty cached
 * result is handed to the caller on an IO coroutine; otherwise a scan job runs on a shared
 * CacheScanner with deletion disabled. An adapter forwards the scanner's results and events to the
 * caller's ScanRunner unchanged. onComplete cancels that same scanner.
 */
package app.share

import android.content.Context
import android.os.Bundle
import base.app.ScanController
import app.data.model2.BundleHelper
import base.app.task.ScanTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.engine.CacheScanner
import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import scan.util.ScopeProvider

object LinkedInShare : ScanListener {
    /**
     * Exposed to Java as a static field; one instance serves every call.
     */
    @JvmField
    val shareClient = CacheScanner(deleteEnabled = false)

    override fun onEvent(scanType: ScanTask?, listener: ScanRunner) {
        val adapter = object : ScanRunner() {
            override fun onResult(
                scanType: ScanTask?,
                groupType: ScanType,
                result: TypedScanResult,
                extras: Bundle
            ) {
                listener.onResult(scanType, groupType, result, extras)
            }

            override fun onEvent(
                scanType: ScanTask?,
                groupType: ScanType,
                code: Int,
                label: String?,
                progress: Long,
                extras: Bundle
            ) {
                listener.onEvent(scanType, groupType, code, label, progress, extras)
            }
        }

        // A non-empty cached result is delivered directly instead of scanning again
        ScanResultCache.instance.getResult(141)
            ?.takeIf { it.items.isNotEmpty() }
            ?.let { cached ->
                ScopeProvider.instance.scope.launch(Dispatchers.IO) {
                    listener.onResult(
                        scanType,
                        ScanType.SDCARD_CACHE,
                        cached,
                        BundleHelper.factory.createCacheBundle(true)
                    )
                }
                // Returning here skips the scan, and onEvent returns before the launched coroutine
                // delivers the result.
                return
            }

        // Without a context nothing is scanned and the listener gets no callback at all.
        val context: Context = ScanController.helper.context ?: return
        shareClient.scanJob(
            context,
            "com.linkedin.android",
            scanType,
            adapter,
            141
        )
    }

    /**
     * Cancels whichever job the single shared client is running.
     */
    override fun onComplete(scanType: ScanTask?) {
        shareClient.cancel()
    }
}
