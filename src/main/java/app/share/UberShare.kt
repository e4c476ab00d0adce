/*
 * Resolves a scan event for com.ubercab, preferring cache id 150 and falling back to a package
 * scan. A non-empty cached result goes to the caller's callback as SDCARD_CACHE on an IO
 * coroutine, and the method returns. Otherwise the shared launcher scans with an UberCallback
 * wrapper and id 150. onComplete cancels it.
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

object UberShare : ScanEventListener {
    /**
     * The one scanner this object starts and later cancels in onComplete.
     */
    @JvmField
    val launcher = CacheScanner(
        false
    )

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = UberCallback(callback)

        // 优先查缓存
        val cached = ScanResultCache.instance.getResult(150)
        // Both a null result and one with no items fall through to a live scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // Runs off the calling thread on Dispatchers.IO, and the return below skips the scan.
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
        // No context means no scan and no callback.
        val ctx = ScanSdk.helper.getContext() ?: return
        launcher.scanPackage(ctx, "com.ubercab", scanType, wrapped, 150)
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Passes onFinished and onProgress straight through to the delegate.
     */
    class UberCallback(val delegate: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, type: app.clean.group.ScanType, result: TypedScanResult, bundle: Bundle?) {
            delegate.onFinished(scanType, type, result, bundle)
        }
        override fun onProgress(scanType: ScanType, type: app.clean.group.ScanType, errorCode: Int, errorMsg: String, size: Long, bundle: Bundle?) {
            delegate.onProgress(scanType, type, errorCode, errorMsg, size, bundle)
        }
    }
}
