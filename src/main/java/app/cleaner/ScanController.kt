/*
 * Runs a media index scan on a background IO coroutine and reports when it ends. start clears
 * finished, sets inProgress and launches MediaIndexer with its timeout on. When the indexer calls
 * back, the private ScanListener passes finished to a ResultListener2 callback and then clears
 * inProgress. stop sets finished and turns the timeout off.
 */
package app.cleaner

import android.os.Bundle
import android.os.SystemClock
import app.scan.ScanItem
import melmeBex.dradaRo.ScanSdk
import app.scan.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScanController : SessionController {
    @JvmField
    var finished = false

    @JvmField
    var inProgress = false

    override fun startScan(
        appsList: ArrayList<app.data.model2.DataItem>,
        callback: media.cleanup.ScanListener
    ) {
        app.scan.core2.ScanUtils.handleEvent(this, callback)
    }

    /**
     * Ignores type, so it reports the one shared scan for every type.
     */
    override fun isActive(type: app.scan.core.ScanType): Boolean = inProgress

    override fun start(type: app.scan.core.ScanType, callback: app.scan.core.ScanCallback?) {
        val mScanRunner = ScanListener(callback, this)
        finished = false
        inProgress = true
        SystemClock.elapsedRealtime()
        app.util2.ScanScopes.scope.launch(Dispatchers.IO) {
            app.fileindex.MediaIndexer.setTimeoutEnabled(true)
            app.fileindex.MediaIndexer.startScan(ScanSdk.getContext(), object : app.clean.group.BoolCallback {
                override fun onDone(result: Boolean) {
                    // The indexer's Boolean result is dropped, and every completion is reported as
                    // SDCARD_INDEX_SCAN with FULL_SCAN and no result or extras.
                    mScanRunner.onFinished(app.scan.core.ScanType.SDCARD_INDEX_SCAN, app.clean.group.ScanType.FULL_SCAN, null, null)
                }
            })
        }
    }

    override fun stop(type: app.scan.core.ScanType) {
        // ScanListener later hands finished to onResult, so a stop before indexing ends arrives
        // there as true.
        finished = true
        app.fileindex.MediaIndexer.setTimeoutEnabled(false)
    }

    override fun removeCallback(callback: app.scan.core.ScanCallback) {}

    private class ScanListener(
        val callback: app.scan.core.ScanCallback?,
        val controller: ScanController
    ) : app.clean.group.ScanRunner() {

        override fun onProgress(
            scanType: app.scan.core.ScanType?,
            type: app.clean.group.ScanType?,
            percentComplete: Int,
            path: String?,
            increment: Long,
            scannedFiles: Bundle?
        ) {
            // Drops type and percentComplete and forwards only the path, increment and bundle.
            callback?.onEvent(scanType, path, increment, scannedFiles)
        }

        override fun onFinished(
            scanType: app.scan.core.ScanType?,
            type: app.clean.group.ScanType?,
            result: TypedScanResult?,
            extras: Bundle?
        ) {
            if (callback is app.clean.group.ResultListener2) {
                callback.onResult(scanType, null, controller.finished)
            }
            // Cleared whatever the callback's type is, even when it is null.
            controller.inProgress = false
        }
    }
}
