/*
 * Answers a scan event for one app package. A cached result that has items goes to the runner at
 * once. Otherwise the shared launcher scans the package and reports back through a runner that
 * relays every callback unchanged. onComplete cancels that launcher.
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
 * Facebook 专用清理器
 */
object FacebookCleaner : ScanListener {

    /**
     * One scanner for the whole object, shared by every onEvent call and stopped by onComplete.
     */
    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val forwarding = ForwardingRunner(runner)
        val p = 117 // FACEBOOK_INDEX

        val cached = ScanResultCache.instance.getResult(p)
        // A cached result with zero items counts as a miss and falls through to a fresh package
        // scan.
        if (cached != null && cached.items.isNotEmpty()) {
            // The cached result is reported as SD card cache, with a bundle built from true, and
            // is delivered on an IO coroutine rather than the calling thread.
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

        // With no context, this call ends here and the runner gets no callback from it.
        val ctx = ScanApp.helper.getContext() ?: return
        launcher.scanPackage(
            ctx, "com.facebook.katana", type, forwarding, p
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
