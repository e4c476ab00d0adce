/*
 * Answers a scan request for one app's cache, either with a stored result or by scanning that
 * app's package. onEvent looks up key 140 in ScanResultCache. A non-empty hit is reported on an IO
 * coroutine. A miss starts a scan on the shared CacheScanner through a forwarding callback.
 * onComplete cancels that same scanner.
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

object InstagramShare : ScanEventListener {

    /**
     * This one scanner belongs to the singleton and is shared by every onEvent and onComplete
     * call.
     */
    val helper = CacheScanner(false)


    override fun onEvent(scanType: ScanType, callback: ScanRunner) {

        val cb = Callback2(callback)

        val cached = ScanResultCache.instance.getResult(140)

        // A null result or one with no items falls through to a live scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The stored result goes straight to the caller's runner, not to the wrapper, tagged
            // SDCARD_CACHE and with the bundle from createCacheBundle(true).
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(scanType, app.clean.group.ScanType.SDCARD_CACHE, cached, BundleHelper.factory.createCacheBundle(true))
            }
            return
        }

        // 🔥 扫 Instagram
        val context = AppContextHolder.getContext() ?: return
        helper.scanPackage(context,"com.instagram.android", scanType, cb, 140)
    }

    override fun onComplete(scanType: ScanType) {
        helper.cancel()
    }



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
