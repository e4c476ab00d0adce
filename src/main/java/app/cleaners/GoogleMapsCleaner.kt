/*
 * Handles a scan event for a single package. A stored result under the fixed index is reused when
 * it holds items. Failing that, a new scan runs on the object's one launcher, and its callbacks
 * pass through a relaying runner to the caller's runner. onComplete stops the launcher whatever
 * the type.
 */
package app.cleaners

import android.os.Bundle
import app.clean.group.ScanRunner
import app.clean.group.ScanType as ScanSource
import app.data.model2.BundleHelper
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core.ScanType
import app.util2.ScanScopes as ScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melmeBex.dradaRo.ScanSdk as ScanApp
import app.cache.CacheScanner
import app.share.ScanEventListener as ScanListener

/**
 * Google Maps 专用清理器
 */
object GoogleMapsCleaner : ScanListener {

    /**
     * Kept for the object's lifetime, so a scan started by onEvent can later be cancelled by
     * onComplete.
     */
    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val forwarding = ForwardingRunner(runner)
        val p = 138 // GOOGLE_MAPS_INDEX

        val cached = ScanResultCache.instance.getResult(p)
        // For example, a null result or a result whose items list is empty both skip this branch
        // and trigger a scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The runner is called from a Dispatchers.IO coroutine, with the source fixed to
            // SDCARD_CACHE.
            ScopeProvider.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    type,
                    ScanSource.SDCARD_CACHE,
                    cached,
                    BundleHelper.createCacheBundle(true)
                )
            }
            // Returning here keeps the launcher idle when the cache already answers.
            return
        }

        val ctx = ScanApp.helper.getContext() ?: return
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

        override fun onFinished(
            type: ScanType, source: ScanSource,
            result: TypedScanResult, bundle: Bundle?
        ) {
            runner.onFinished(type, source, result, bundle)
        }

        override fun onProgress(
            type: ScanType, source: ScanSource,
            errorCode: Int, errorMessage: String?, elapsedTime: Long,
            bundle: Bundle?
        ) {
            runner.onProgress(type, source, errorCode, errorMessage, elapsedTime, bundle)
        }
    }
}
