/*
 * Serves a scan event for one package. A cached result with items is reused and sent to the runner
 * from an IO coroutine. If there is no such result, the single launcher scans the package and
 * reports via a runner that passes every callback through as is. onComplete cancels the launcher,
 * so it ends whichever scan is in progress.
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
 * WhatsApp 专用清理器
 */
object WhatsAppCleaner : ScanListener {

    /**
     * One instance serves all events for this object, so onComplete's cancel reaches the same scan
     * that onEvent started.
     */
    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val forwarding = ForwardingRunner(runner)
        val p = 116 // WHATSAPP_INDEX

        val cached = ScanResultCache.instance.getResult(p)
        // An empty cached result is treated like no result and sends control on to the live scan
        // below.
        if (cached != null && cached.items.isNotEmpty()) {
            // Delivery runs on Dispatchers.IO, labelled as SD card cache, with a bundle created
            // from true.
            ScopeProvider.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    type,
                    ScanSource.SDCARD_CACHE,
                    cached,
                    BundleHelper.createCacheBundle(true)
                )
            }
            return
        }

        // Without a context, nothing is scanned and the runner is never called for this event.
        val ctx = ScanApp.helper.getContext() ?: return
        launcher.scanPackage(
            ctx, "com.whatsapp", type, forwarding, p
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
