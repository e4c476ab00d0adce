/*
 * Answers a scan event for one package's cache from the result cached under key 142 when it holds
 * items, else by starting the object's shared CacheScanner on that package. Cached results are
 * delivered to the runner asynchronously on an IO coroutine. Live scan callbacks travel through a
 * forwarder straight to the same runner, and onComplete cancels the scanner.
 */
package app.share

import android.os.Bundle
import app.cache.CacheScanner
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.clean.group.ScanRunner
import app.util2.ScanScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import melmeBex.dradaRo.ScanSdk
import app.data.model2.BundleHelper
import app.scan.core.ScanType

/**
 * Messenger Share Handler
 *
 * Scans the Messenger app's cache using CacheScanner, answering from the cached result when it has items
 */
object MessengerShareHandler : ScanEventListener {

    /**
     * A single instance lives as long as the object, so successive events reuse it and cancel acts
     * on it.
     */
    @JvmField
    val launcher = CacheScanner(false)

    override fun onEvent(
        scanType: ScanType,
        runner: ScanRunner
    ) {
        val forwarder = MessengerShareForwarder(runner)
        val cachedResult = ScanResultCache.instance.getResult(142)

        // Example: an entry with zero items counts as a miss here, so the package is scanned
        // again.
        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    scanType,
                    app.clean.group.ScanType.SDCARD_CACHE,
                    cachedResult,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            return
        }

        // A null context ends the call with no result and no progress sent to the runner.
        val context = ScanSdk.helper.getContext() ?: return

        launcher.scanPackage(
            context,
            "com.facebook.orca",
            scanType,
            forwarder,
            142
        )
    }

    /**
     * Cancels the shared scanner whatever scanType is given, since the argument is not read.
     */
    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    private class MessengerShareForwarder(
        private val runner: ScanRunner
    ) : ScanRunner() {
        override fun onFinished(
            scanType: ScanType,
            type: app.clean.group.ScanType,
            result: TypedScanResult,
            bundle: Bundle?
        ) {
            runner.onFinished(scanType, type, result, bundle)
        }

        override fun onProgress(
            scanType: ScanType,
            type: app.clean.group.ScanType,
            code: Int,
            message: String,
            id: Long,
            bundle: Bundle?
        ) {
            runner.onProgress(scanType, type, code, message, id, bundle)
        }
    }
}
