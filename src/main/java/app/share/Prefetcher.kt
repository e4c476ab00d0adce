/*
 * Answers a scan event for one fixed package under result key 137: a cached result with items is
 * replayed to the caller's runner on the IO dispatcher. Otherwise the shared CacheScanner scans
 * the package and reports through a forwarding wrapper. onComplete cancels that scanner.
 */
package app.share

import android.os.Bundle
import app.clean.group.ScanRunner
import app.cache.CacheScanner
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import melmeBex.dradaRo.ScanSdk
import app.data.model2.BundleHelper
import app.scan.core.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Prefetcher : ScanEventListener {

    /**
     * One scanner instance is shared by every onEvent call, so onComplete cancels whatever scan it
     * is running.
     */
    private val loader: CacheScanner = CacheScanner(false)

    /**
     * Forwards both callbacks to the wrapped runner with their arguments unchanged.
     */
    private class DelegatingListener(
        private val runner: ScanRunner
    ) : ScanRunner() {

        override fun onFinished(
            coreType: ScanType,
            groupType: app.clean.group.ScanType,
            result: TypedScanResult,
            bundle: Bundle?
        ) {
            runner.onFinished(coreType, groupType, result, bundle)
        }

        override fun onProgress(
            coreType: ScanType,
            groupType: app.clean.group.ScanType,
            code: Int,
            text: String,
            time: Long,
            bundle: Bundle?
        ) {
            runner.onProgress(coreType, groupType, code, text, time, bundle)
        }
    }

    override fun onEvent(
        coreType: ScanType,
        runner: ScanRunner
    ) {
        val delegate = DelegatingListener(runner)
        val cached =
            ScanResultCache.instance.getResult(137)
        // A cached result with no items counts as a miss and leads to a fresh scan; a hit is
        // delivered asynchronously, after onEvent has returned.
        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    coreType,
                    app.clean.group.ScanType.SDCARD_CACHE,
                    cached,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            return
        }
        // Without a context the event is dropped and the runner is never called.
        val context = ScanSdk.helper.getContext() ?: return
        loader.scanPackage(
            context,
            "com.airbnb.android",
            coreType,
            delegate,
            137
        )
    }

    override fun onComplete(coreType: ScanType) {
        loader.cancel()
    }
}
