package app.share

import android.os.Bundle
import app.cache.CacheScanner
import app.clean.group.ScanRunner
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import melmeBex.dradaRo.ScanSdk
import app.scan.core.ScanType
import app.data.model2.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// TelegramCacheCleaner is an object (singleton) that implements ScanEventListener.
object TelegramCacheCleaner : ScanEventListener {

    // Scanner used for the Telegram cache scan
    private val launcher = CacheScanner(false)

    /**
     * Hands a cached Telegram result to the runner, or starts a fresh scan.
     */
    override fun onEvent(
        scanType: ScanType,
        runner: ScanRunner
    ) {
        val callback = CleanCallbackDelegate(runner)

        // Look up an existing scan result for Telegram (type id 130)
        val cachedResult = ScanResultCache.instance.getResult(130)

        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    scanType,
                    app.clean.group.ScanType.SDCARD_CACHE,
                    cachedResult,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
        } else {
            // No usable cached result: run a fresh scan
            val context = ScanSdk.helper.getContext() ?: return
            launcher.scanPackage(context, "org.telegram.messenger", scanType, callback, 130)
        }
    }

    /**
     * Cancels the running scan.
     */
    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Forwards the scanner's callbacks to the original runner.
     */
    private class CleanCallbackDelegate(
        private val delegate: ScanRunner
    ) : ScanRunner() {

        override fun onFinished(
            scanType: ScanType,
            cleanType: app.clean.group.ScanType,
            result: TypedScanResult,
            userData: Bundle?
        ) {
            delegate.onFinished(scanType, cleanType, result, userData)
        }

        override fun onProgress(
            scanType: ScanType,
            cleanType: app.clean.group.ScanType,
            scanId: Int,
            doneMessage: String,
            freedSpace: Long,
            userData: Bundle?
        ) {
            delegate.onProgress(scanType, cleanType, scanId, doneMessage, freedSpace, userData)
        }
    }
}
