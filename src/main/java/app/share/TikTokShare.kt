/*
 * Reports cache for two related packages through one ScanRunner. onEvent returns a non-empty
 * result stored in ScanResultCache under key 132, sending it from an IO coroutine. When no such
 * result exists, it scans both package names in one scanPackages call on the shared CacheScanner,
 * using key 132. onComplete cancels the scanner, which also stops that multi-package scan.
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

object TikTokShare : ScanEventListener {

    val helper = CacheScanner(false)

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {

        val cb = Callback2(callback)

        val cached = ScanResultCache.instance.getResult(132)

        // A hit skips scanning entirely, so neither package is rescanned while a non-empty stored
        // result exists.
        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(scanType, app.clean.group.ScanType.SDCARD_CACHE, cached, BundleHelper.factory.createCacheBundle(true))
            }
            return
        }

        // 🔥 扫描多个TikTok包
        val context = AppContextHolder.getContext() ?: return
        // Both packages share one request and one key, rather than being scanned one after the
        // other.
        val pkgs = arrayOf("com.ss.android.ugc.trill", "com.zhiliaoapp.musically")
        helper.scanPackages(context, pkgs, scanType, cb, 132)
    }

    override fun onComplete(scanType: ScanType) {

        helper.cancel()

    }

    /**
     * Forwards onFinished and onProgress to the caller's runner without changing any argument.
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
