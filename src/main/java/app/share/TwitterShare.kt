/*
 * Handles a scan event for com.twitter.android by reusing cache id 146's neighbour, id 149, if it
 * has items, or by scanning the package otherwise. Cached items reach the caller's callback as
 * SDCARD_CACHE from an IO coroutine. Live scans run on the shared launcher through a
 * TwitterCallback wrapper. onComplete cancels the launcher.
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

object TwitterShare : ScanEventListener {
    /**
     * Shared by onEvent and onComplete, so a cancel reaches the scan this object started.
     */
    @JvmField
    val launcher = CacheScanner(
        false
    )

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = TwitterCallback(callback)

        // 优先查缓存
        val cached = ScanResultCache.instance.getResult(149)
        // An empty item list is treated like no cache entry.
        if (cached != null && cached.items.isNotEmpty()) {
            // onFinished is called later on an IO thread, not inside onEvent, and no scan is
            // started on this path.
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
        // If ScanSdk has no context, the method returns without scanning or reporting.
        val ctx = ScanSdk.helper.getContext() ?: return
        launcher.scanPackage(ctx, "com.twitter.android", scanType, wrapped, 149)
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Relays both callbacks to the delegate without changing any argument.
     */
    class TwitterCallback(val delegate: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, type: app.clean.group.ScanType, result: TypedScanResult, bundle: Bundle?) {
            delegate.onFinished(scanType, type, result, bundle)
        }
        override fun onProgress(scanType: ScanType, type: app.clean.group.ScanType, errorCode: Int, errorMsg: String, size: Long, bundle: Bundle?) {
            delegate.onProgress(scanType, type, errorCode, errorMsg, size, bundle)
        }
    }
}
