/*
 * Serves a cache scan request for one package by reusing a stored non-empty result or, failing
 * that, running the shared CacheScanner. A cache hit is delivered asynchronously on Dispatchers.IO
 * with an SDCARD_CACHE label and a contextual bundle, and onEvent returns at once. A miss starts
 * scanPackage with a forwarder that relays every callback to the caller's runner. onComplete
 * cancels the scanner, stopping whatever scan it is running.
 */
package app.share

import android.os.Bundle
import app.engine.CacheScanner
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.clean.group.ScanRunner
import cleaner.scan.StorageType
import cleaner.util.ScanScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import platform.core.ScanAppContext
import app.data.model2.BundleHelper
import app.scan.core.ScanType

/**
 * Kakao Share Handler
 *
 * Scans the KakaoTalk app's cache using CacheScanner, answering from the cached result when it has items
 */
object KakaoShareHandler : AppCacheHandler {

    @JvmField
    val launcher = CacheScanner(useRootAccess = false)

    override fun onEvent(
        scanType: ScanType,
        runner: ScanRunner
    ) {
        val forwarder = KakaoShareForwarder(runner)
        // Key 129 matches the appPid given to scanPackage; the two must stay equal.
        val cachedResult = ScanResultCache.instance.getResult(129)

        if (cachedResult != null && cachedResult.items.isNotEmpty()) {
            // onEvent returns before this runs, so the runner gets the cached result later on an
            // IO thread, not inside this call.
            ScanScope.scope.launch(Dispatchers.IO) {
                runner.onResult(
                    scanType = scanType,
                    type = StorageType.SDCARD_CACHE,
                    result = cachedResult,
                    bundle = BundleHelper.factory.createCacheBundle(isContextual = true)
                )
            }
            return
        }

        val context = ScanAppContext.helper.getContext() ?: return

        launcher.scanPackage(
            context = context,
            packageName = "com.kakao.talk",
            scanType = scanType,
            runner = forwarder,
            appPid = 129
        )
    }

    override fun onComplete(scanType: ScanType) {
        launcher.cancel()
    }

    /**
     * Wraps the caller's runner and passes each result and failure to it unchanged, one call per
     * callback.
     */
    private class KakaoShareForwarder(
        private val runner: ScanRunner
    ) : ScanRunner() {
        override fun onResult(
            scanType: ScanType,
            type: StorageType,
            result: TypedScanResult,
            bundle: Bundle
        ) {
            runner.onResult(scanType, type, result, bundle)
        }

        override fun onFailure(
            scanType: ScanType,
            type: StorageType,
            code: Int,
            message: String,
            id: Long,
            bundle: Bundle
        ) {
            runner.onFailure(scanType, type, code, message, id, bundle)
        }
    }
}
