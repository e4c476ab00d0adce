/*
 * Answers a scan event for the com.pinterest package from cached results when it can, and
 * otherwise by starting a new package scan. onEvent looks up cache id 145. A non-empty hit goes
 * straight to the caller's callback as SDCARD_CACHE. On a miss, the shared launcher scans with a
 * PinterestCallback wrapper and the same id. onComplete cancels that launcher.
 */
package app.share

import android.os.Bundle
import app.clean.group.ScanRunner
import app.util2.ScanScopes
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.cache.CacheScanner
import melmeBex.dradaRo.ScanSdk
import app.data.model2.BundleHelper
import app.scan.core.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PinterestShare : ScanEventListener {
    /**
     * One scanner is shared by every onEvent call on this object, so onComplete cancels the same
     * instance that onEvent starts.
     */
    @JvmField
    val launcher = CacheScanner(
        false
    )

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = PinterestCallback(callback)

        // 优先查缓存
        val cached = ScanResultCache.instance.getResult(145)
        // A cached result with an empty item list counts as a miss and falls through to a real
        // scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // Delivery runs on an IO coroutine, so onEvent returns before onFinished fires and the
            // launcher is never started.
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(
                    scanType,
                    app.clean.group.ScanType.SDCARD_CACHE,
                    cached,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            return
        }
        // Without a context, nothing is scanned and the callback is not called at all.
        val ctx = ScanSdk.helper.getContext() ?: return
        launcher.scanPackage(ctx, "com.pinterest", scanType, wrapped, 145)
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Forwards progress and completion to the delegate unchanged.
     */
    class PinterestCallback(val delegate: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, type: app.clean.group.ScanType, result: TypedScanResult, bundle: Bundle?) {
            delegate.onFinished(scanType, type, result, bundle)
        }
        override fun onProgress(scanType: ScanType, type: app.clean.group.ScanType, errorCode: Int, errorMsg: String, size: Long, bundle: Bundle?) {
            delegate.onProgress(scanType, type, errorCode, errorMsg, size, bundle)
        }
    }
}
