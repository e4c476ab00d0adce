/*
 * Reports one app's cache to a ScanRunner, reusing a stored result when it can. onEvent checks
 * ScanResultCache under key 152. It delivers a non-empty hit asynchronously on Dispatchers.IO and
 * returns. Otherwise it has the shared CacheScanner scan the package, with progress and results
 * relayed through Callback2. Calling onComplete cancels that scanner.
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

/**
 * 快手清理实现（复用 CacheScanner）
 */

object KuaishouShare : ScanEventListener {

    val helper = CacheScanner(false)

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {

        val cb = Callback2(callback)

        // The lookup key, 152, is the same one passed to scanPackage below.
        val cached = ScanResultCache.instance.getResult(152)

        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(scanType, app.clean.group.ScanType.SDCARD_CACHE, cached, BundleHelper.factory.createCacheBundle(true))
            }
            return
        }

        // 🔥 扫快手
        val context = AppContextHolder.getContext() ?: return
        // This line is reached only when no usable cached result exists and an app context is
        // available. If the context is missing, onEvent returns without ever calling the runner.
        helper.scanPackage(context, "com.smile.gifmaker", scanType, cb, 152)
    }

    override fun onComplete(scanType: ScanType) {
        helper.cancel()
    }

    /**
     * Passes every onFinished and onProgress call through to the wrapped runner unchanged.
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
