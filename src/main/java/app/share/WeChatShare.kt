/*
 * Resolves a scan event for one app package in one of two ways: a cached result under 120 is
 * replayed on an IO coroutine, and anything else starts a package scan. Progress and completion
 * from the scan pass through WeChatCallback to the caller's runner, while the cached path sends
 * only onFinished and no onProgress. onComplete cancels the object's scanner.
 */
package app.share

import android.os.Bundle
import app.cache.CacheScanner
import app.clean.group.ScanRunner
import app.data.model2.BundleHelper
import melmeBex.dradaRo.ScanSdk
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core.ScanType
import app.util2.ScanScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WeChatShare : ScanEventListener {
    @JvmField val helper = CacheScanner(false)
    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = WeChatCallback(callback)
        val typed: TypedScanResult? = ScanResultCache.instance.getResult(120)
        // A non-empty cached result is delivered without scanning the package again
        if (typed != null && typed.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(scanType, app.clean.group.ScanType.SDCARD_CACHE, typed, BundleHelper.factory.createCacheBundle(true)) }
            return
        }
        val context = ScanSdk.helper.getContext() ?: return
        helper.scanPackage(context, "com.tencent.mm", scanType, wrapped, 120) }
    /**
     * Cancels the one scanner shared by all calls, so any scan still running from onEvent is
     * stopped whatever scanType is passed.
     */
    override fun onComplete(scanType: ScanType) { helper.cancel() }
    class WeChatCallback(private val delegate: ScanRunner) : ScanRunner() {
        override fun onFinished(scanType: ScanType, source: app.clean.group.ScanType, result: TypedScanResult, bundle: Bundle?) {
            delegate.onFinished(scanType, source, result, bundle) }
        override fun onProgress(scanType: ScanType, source: app.clean.group.ScanType, errorCode: Int, message: String, elapsed: Long, bundle: Bundle?) {
            delegate.onProgress(scanType, source, errorCode, message, elapsed, bundle) } }
}
