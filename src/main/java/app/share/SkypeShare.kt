/*
 * Serves a scan event for com.skype.raider from cache id 146 when that entry holds items.
 * Otherwise it starts a package scan through the shared launcher, using the same id. A cache hit
 * is reported to the caller's own callback as SDCARD_CACHE with a cache bundle. A fresh scan
 * reports through a SkypeCallback wrapper. onComplete stops the launcher.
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

object SkypeShare : ScanEventListener {
    /**
     * Single scanner reused across events; its constructor flag is passed as false.
     */
    @JvmField
    val launcher = CacheScanner(
        false
    )

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = SkypeCallback(callback)

        // 优先查缓存
        val cached = ScanResultCache.instance.getResult(146)
        // A null or empty cache entry both lead on to a live scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The result is posted asynchronously on Dispatchers.IO, and the early return below
            // keeps the scan from also starting.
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
        // A missing SDK context ends the event silently, with no callback.
        val ctx = ScanSdk.helper.getContext() ?: return
        launcher.scanPackage(ctx, "com.skype.raider", scanType, wrapped, 146)
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Every override only relays its arguments to the wrapped runner.
     */
    class SkypeCallback(val delegate: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, type: app.clean.group.ScanType, result: TypedScanResult, bundle: Bundle?) {
            delegate.onFinished(scanType, type, result, bundle)
        }
        override fun onProgress(scanType: ScanType, type: app.clean.group.ScanType, errorCode: Int, errorMsg: String, size: Long, bundle: Bundle?) {
            delegate.onProgress(scanType, type, errorCode, errorMsg, size, bundle)
        }
    }
}
