/*
 * Serves Google Maps scan requests. onEvent first tries ScanResultCache under key p. On a hit with
 * items, it reports the result to the caller's runner from an IO coroutine, tagged as
 * SDCARD_CACHE. On a miss, it hands the package name, p and a ForwardingRunner to the shared
 * launcher. ForwardingRunner passes completion and errors through untouched, and onComplete
 * cancels the launcher.
 */
package app.cleaners

import android.os.Bundle
import app.clean.group.ScanRunner
import app.clean.ScanSource
import app.data.model2.BundleHelper
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core.ScanType
import app.util.ScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import base.core.ScanApp
import app.engine.CacheScanner

/**
 * Google Maps 专用清理器
 */
object GoogleMapsCleaner : ScanListener {

    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val forwarding = ForwardingRunner(runner)
        val p = 138 // GOOGLE_MAPS_INDEX

        val cached = ScanResultCache.getResult(p)
        // Null or item-less entries fall through to a real scan, while a hit returns early so the
        // launcher is never started.
        if (cached != null && cached.items.isNotEmpty()) {
            ScopeProvider.scope.launch(Dispatchers.IO) {
                runner.onComplete(
                    type,
                    ScanSource.SDCARD_CACHE,
                    cached,
                    BundleHelper.createCacheBundle(true)
                )
            }
            return
        }

        // A null context ends the request silently: neither onComplete nor onError reaches the
        // runner.
        val ctx = ScanApp.helper.context ?: return
        launcher.scanPackage(
            ctx, "com.google.android.apps.maps", type, forwarding, p
        )
    }

    override fun onComplete(type: ScanType) {
        launcher.cancel()
    }

    class ForwardingRunner(
        private val runner: ScanRunner
    ) : ScanRunner() {

        override fun onComplete(
            type: ScanType, source: ScanSource,
            result: TypedScanResult, bundle: Bundle?
        ) {
            runner.onComplete(type, source, result, bundle)
        }

        override fun onError(
            type: ScanType, source: ScanSource,
            errorCode: Int, errorMessage: String?, elapsedTime: Long,
            bundle: Bundle?
        ) {
            runner.onError(type, source, errorCode, errorMessage, elapsedTime, bundle)
        }
    }
}
