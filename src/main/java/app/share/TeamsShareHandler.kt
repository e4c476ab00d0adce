/*
 * Handles a cache-scan request for a single fixed package. A non-empty cached result is reported
 * on an IO coroutine; otherwise the shared CacheScanner scans that package and reports through a
 * wrapper that relays to the caller. onComplete cancels the scanner.
 */
package app.share

import android.os.Bundle
import app.cache.CacheScanner
import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import melmeBex.dradaRo.ScanSdk
import app.data.model2.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TeamsShareHandler : ScanEventListener {

    /**
     * A single scanner held by this object, shared across requests and cancelled in onComplete.
     */
    @JvmField
    val shareHelper = CacheScanner(false)

    override fun onEvent(task: app.scan.core.ScanType, runner: ScanRunner) {


        // Relays finish and progress calls straight to runner, so the scanner works with this
        // wrapper rather than the caller's runner.
        val forwarding = object : ScanRunner() {
            override fun onFinished(
                task: app.scan.core.ScanType,
                type: app.clean.group.ScanType,
                result: TypedScanResult?,
                bundle: Bundle?
            ) {
                runner.onFinished(task, type, result, bundle)
            }

            override fun onProgress(
                task: app.scan.core.ScanType?,
                type: app.clean.group.ScanType?,
                code: Int,
                message: String?,
                time: Long,
                bundle: Bundle?
            ) {
                runner.onProgress(task, type, code, message, time, bundle)
            }
        }


        val cached = ScanResultCache.instance.getResult(143)
        // An entry under key 143 is used only when it has items; null or empty goes on to
        // scanning.
        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    task,
                    app.clean.group.ScanType.SDCARD_CACHE,
                    cached,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            return
        } else {
            // If no context is available, nothing is reported to runner and the request simply
            // ends.
            val context = ScanSdk.helper.getContext() ?: return
            shareHelper.scanPackage(
                context,
                "com.microsoft.teams",
                task,
                forwarding,
                143
            )

        }
    }

    override fun onComplete(task: app.scan.core.ScanType) {
        shareHelper.cancel()
    }


}
