/*
 * Supplies one app's cache scan result to a ScanRunner. onEvent first asks ScanResultCache for key
 * 128, and a non-empty stored result is returned on an IO coroutine. Otherwise it starts a package
 * scan on the object's single CacheScanner, passing key 128 and a wrapper that relays the
 * callbacks. onComplete stops that scanner with cancel.
 */
package app.share

import android.os.Bundle
import app.cache.CacheScanner
import app.clean.group.ScanRunner
import app.data.model2.BundleHelper
import sdk.core.AppContextHolder
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core.ScanType
import app.util2.ScanScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LineShare : ScanEventListener {

    val helper = CacheScanner(false)

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {

        val cb = Callback2(callback)

        val cached = ScanResultCache.instance.getResult(128)

        // Only a cached result with at least one item counts as a hit. An empty list triggers a
        // new scan.
        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(scanType, app.clean.group.ScanType.SDCARD_CACHE, cached, BundleHelper.factory.createCacheBundle(true))
            }
            return
        }

        // 🔥 扫 LINE
        val context = AppContextHolder.getContext() ?: return
        helper.scanPackage(context, "jp.naver.line.android", scanType, cb, 128)
    }

    override fun onComplete(scanType: ScanType) {
        helper.cancel()
    }

    /**
     * Plain relay: each callback reaches the original runner with identical arguments.
     */
    private class Callback2(private val callback: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, cleanType: app.clean.group.ScanType, result: TypedScanResult,
                               data: Bundle?) {
            callback.onFinished(scanType, cleanType, result, data)
        }

        override fun onProgress(scanType: ScanType, cleanType: app.clean.group.ScanType, errorCode: Int,
                             message: String?, processedSize: Long, data: Bundle?) {
            callback.onProgress(scanType, cleanType, errorCode, message, processedSize, data)
        }
    }
}
