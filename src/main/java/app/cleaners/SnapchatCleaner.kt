/*
 * Resolves a scan event for one package, either from a cached result or by a live scan. A cached
 * result with items is handed to the runner on an IO coroutine and the call returns. Otherwise the
 * object's single launcher scans the package, reporting through a runner that forwards each call
 * unchanged. onComplete cancels that shared launcher.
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
 * Snapchat 专用清理器
 */
object SnapchatCleaner : ScanListener {

    /**
     * This scanner is shared state: every event uses it, and onComplete cancels it.
     */
    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val forwarding = ForwardingRunner(runner)
        val p = 147 // SNAPCHAT_INDEX

        val cached = ScanResultCache.instance.getResult(p)
        // Only a non-null result with at least one item is reused, and anything else leads to a
        // fresh scan.
        if (cached != null && cached.items.isNotEmpty()) {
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

        // A missing context silently drops the event, with no callback to the runner.
        val ctx = ScanApp.helper.getContext() ?: return
        launcher.scanPackage(
            ctx, "com.snapchat.android", type, forwarding, p
        )
    }

    override fun onComplete(type: ScanType) {
        launcher.cancel()
    }

    /**
     * Relays onFinished and onProgress to the wrapped runner with all arguments unchanged.
     */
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
