/*
 * Answers a document scan event in one of two ways. If a cached result is stored, it is reported
 * to the runner on an IO coroutine. Otherwise a thread named scan-document runs
 * ScanFailureCallback with the runner and task. onComplete sets the stopped flag, which onEvent
 * clears.
 */
package app.share

import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.util2.ScanScopes
import app.data.model2.BundleHelper
import base.app.task.ScanTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.concurrent.thread

object DocumentScanHandler : ScanHandler {

    /**
     * A public mutable flag, reset to false at each onEvent and set to true by onComplete.
     */
    @JvmField
    var stopped = false

    override fun onEvent(task: ScanTask, runner: ScanRunner) {
        stopped = false
        val cached = ScanResultCache.instance.getResult(119)
        // Any non-null cached result counts as a hit here, even one with no items.
        if (cached != null) {
            ScanScopes.instance.scope.launch(Dispatchers.IO) {
                runner.onSuccess(
                    task,
                    ScanType.DOCUMENT,
                    cached,
                    BundleHelper.factory.createCacheBundle(true)
                )
            }
            return
        } else {
            thread(
                name = "scan-document",
                block = ScanFailureCallback(runner, task)
            )
        }
    }

    override fun onComplete(task: ScanTask) {
        stopped = true
    }


}
