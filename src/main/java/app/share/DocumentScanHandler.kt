/*
 * Answers a document scan request from a cached result when one exists, and otherwise hands the
 * work to a new thread. A shared stopped flag is cleared on each request and set on completion.
 */
package app.share

import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.util2.ScanScopes
import app.data.model2.BundleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.concurrent.thread

object DocumentScanHandler : ScanEventListener {

    @JvmField
    var stopped = false

    override fun onEvent(task: app.scan.core.ScanType, runner: ScanRunner) {
        // Reset first so that the completion of an earlier task does not leave the flag set.
        stopped = false
        val cached = ScanResultCache.instance.getResult(119)
        // Any non-null entry counts as a hit, even one with no items.
        if (cached != null) {
            ScanScopes.scope.launch(Dispatchers.IO) {
                runner.onFinished(
                    task,
                    app.clean.group.ScanType.DOCUMENT,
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

    override fun onComplete(task: app.scan.core.ScanType) {
        stopped = true
    }


}
