/*
 * Answers a scan request for the package com.linkedin.android, either by replaying a cached result
 * stored under key 141 or by starting a package scan through one shared CacheScanner. onEvent
 * checks the cache first and scans only when no non-empty result exists. onComplete cancels work
 * on that same shared client.
 */
package app.share

import android.content.Context
import android.os.Bundle
import melmeBex.dradaRo.ScanSdk
import app.data.model2.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cache.CacheScanner
import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes

object LinkedInShare : ScanEventListener {
    /**
     * Every onEvent call reuses this one scanner, and onComplete cancels it.
     */
    @JvmField
    val shareClient = CacheScanner(false)

    override fun onEvent(scanType: app.scan.core.ScanType, listener: ScanRunner) {
        // Each callback goes to the caller's listener unchanged, so the listener is not handed to
        // scanPackage directly.
        val adapter = object : ScanRunner() {
            override fun onFinished(
                scanType: app.scan.core.ScanType?,
                groupType: app.clean.group.ScanType,
                result: TypedScanResult,
                extras: Bundle?
            ) {
                listener.onFinished(scanType, groupType, result, extras)
            }

            override fun onProgress(
                scanType: app.scan.core.ScanType?,
                groupType: app.clean.group.ScanType,
                code: Int,
                label: String?,
                progress: Long,
                extras: Bundle?
            ) {
                listener.onProgress(scanType, groupType, code, label, progress, extras)
            }
        }

        // A non-empty cached result is delivered directly instead of scanning again
        ScanResultCache.instance.getResult(141)
            ?.takeIf { it.items.isNotEmpty() }
            ?.let { cached ->
                ScanScopes.scope.launch(Dispatchers.IO) {
                    // The cached result is reported as SDCARD_CACHE whatever scanType was
                    // requested.
                    listener.onFinished(
                        scanType,
                        app.clean.group.ScanType.SDCARD_CACHE,
                        cached,
                        BundleHelper.factory.createCacheBundle(true)
                    )
                }
                // This returns from onEvent itself, which is allowed because let is inline, so the
                // scan below is skipped.
                return
            }

        // Without a context no scan starts, and the listener never receives a callback.
        val context: Context = ScanSdk.helper.getContext() ?: return
        // 141 matches the key used for the cache lookup above.
        shareClient.scanPackage(
            context,
            "com.linkedin.android",
            scanType,
            adapter,
            141
        )
    }

    override fun onComplete(scanType: app.scan.core.ScanType) {
        // Cancellation goes through the shared client, not through any per-call object.
        shareClient.cancel()
    }
}
