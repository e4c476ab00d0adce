package app.share

import android.os.Bundle
import app.engine.CacheScanner
import app.clean.CleanType
import app.clean.group.ScanRunner
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import engine.scan.ScanController
import app.scan.core.ScanType
import app.data.model2.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// TelegramCacheCleaner is an object (singleton) that implements CleanListener.
object TelegramCacheCleaner : CleanListener {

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
        val cachedResult = ScanResultCache.getResult(130)

        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onScanResult(
                    scanType,
                    CleanType.SDCARD_CACHE,
                    cachedResult,
                    BundleHelper.createCacheBundle(true)
                )
            }
        } else {
            // No usable cached result: run a fresh scan
            val context = ScanController.getContext() ?: return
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

        override fun onScanResult(
            scanType: ScanType,
            cleanType: CleanType,
            result: TypedScanResult,
            userData: Bundle?
        ) {
            delegate.onScanResult(scanType, cleanType, result, userData)
        }

        override fun onScanFinished(
            scanType: ScanType,
            cleanType: CleanType,
            scanId: Int,
            doneMessage: String,
            freedSpace: Long,
            userData: Bundle?
        ) {
            delegate.onScanFinished(scanType, cleanType, scanId, doneMessage, freedSpace, userData)
        }
    }
}
