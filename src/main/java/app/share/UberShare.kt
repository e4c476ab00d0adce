/*
 * Answers a scan request for the com.ubercab package from ScanResultCache when entry 150 has
 * items, otherwise starting scanPackage on the shared launcher with that same number. onComplete
 * cancels this single launcher whatever scanType it receives, so it stops any scan that onEvent
 * started.
 */
package app.share

import android.os.Bundle
import app.clean.group.ScanRunner
import cleaner.callback.ScanSource
import cleaner.coroutine.ScopeProvider
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.engine.CacheScanner
import common.app.ScanApplication
import app.data.model2.BundleHelper
import app.scan.core.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UberShare : ShareTarget {
    @JvmField
    val launcher = CacheScanner(
        shouldShowError = false
    )

    override fun onEvent(scanType: ScanType, callback: ScanRunner) {
        val wrapped = UberCallback(callback)

        // 优先查缓存
        val cached = ScanResultCache.getResult(150)
        // A null entry and an entry with empty items both lead to a fresh scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The cached hit reaches the unwrapped callback on an IO coroutine, so onEvent returns
            // before onResult runs.
            ScopeProvider.getScope().launch(Dispatchers.IO) {
                callback.onResult(
                    scanType,
                    ScanSource.SDCARD_CACHE,
                    cached,
                    BundleHelper.Factory.createCacheBundle(true)
                )
            }
            return
        }
        // Without a context, neither onResult nor onError is called for this request.
        val ctx = ScanApplication.helper.getContext() ?: return
        launcher.scanPackage(ctx, "com.ubercab", scanType, wrapped, 150)
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    class UberCallback(val delegate: ScanRunner) : ScanRunner() {
        override fun onResult(scanType: ScanType, type: ScanSource, result: TypedScanResult, bundle: Bundle) {
            delegate.onResult(scanType, type, result, bundle)
        }
        override fun onError(scanType: ScanType, type: ScanSource, errorCode: Int, errorMsg: String, size: Long, bundle: Bundle) {
            delegate.onError(scanType, type, errorCode, errorMsg, size, bundle)
        }
    }
}
