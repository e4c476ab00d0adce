/*
 * Handles a cache-scan event for one fixed package id. A non-empty cached result under the
 * handler's key is sent to the caller's runner on an IO coroutine. If there is none, the
 * singleton's CacheScanner scans the package and reports through a forwarding runner. The scan
 * receives the same key. onComplete cancels that one shared scanner.
 */
package app.share

import android.os.Bundle
import app.engine.CacheScanner
import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import base.app.ScanApp
import app.data.model2.BundleHelper
import base.app.task.ScanTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ViberShareHandler : ScanHandler {

    @JvmField
    val shareHelper = CacheScanner(false)

    override fun onEvent(task: ScanTask, runner: ScanRunner) {


        // Forwards each callback to the caller's runner without changing any argument.
        val forwarding = object : ScanRunner() {
            override fun onSuccess(
                task: ScanTask,
                type: ScanType,
                result: TypedScanResult?,
                bundle: Bundle?
            ) {
                runner.onSuccess(task, type, result, bundle)
            }

            override fun onFailure(
                task: ScanTask?,
                type: ScanType?,
                code: Int,
                message: String?,
                time: Long,
                bundle: Bundle?
            ) {
                runner.onFailure(task, type, code, message, time, bundle)
            }
        }


        val cached = ScanResultCache.instance.getResult(131)
        // A cache hit needs a non-null result with items; anything else triggers a new scan.
        if (cached != null && cached.items.isNotEmpty()) {
            ScanScopes.instance.scope.launch(Dispatchers.IO) {
                runner.onSuccess(
                    task,
                    ScanType.SDCARD_CACHE,
                    cached,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            // Stops here so the cached answer is the only result reported.
            return
        } else {
            // If no context is available, nothing is scanned and the runner hears nothing.
            val context = ScanApp.helper.context ?: return
            shareHelper.scanPackage(
                context,
                "com.viber.voip",
                task,
                forwarding,
                131
            )

        }
    }

    override fun onComplete(task: ScanTask) {
        shareHelper.cancel()
    }


}
