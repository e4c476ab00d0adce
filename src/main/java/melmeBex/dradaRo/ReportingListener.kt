/*
 * Forwards scan progress and results to a ScanCallback delegate and to the listeners from
 * ScanSdk.snapshotListeners, while also updating a ProgressTracker and recording statistics.
 * Progress, events and results are dispatched as jobs launched in ScanScopes.scope, whereas
 * reports and category results are called synchronously. onResult copies, sorts and sizes the
 * groups and records the duration and free external storage with the session holder. It then
 * clears the scanning flag and launches the result dispatch. onReport forces the tracker to 100,
 * after which onEvent stops sending events.
 */
package melmeBex.dradaRo

import android.os.Bundle
import android.os.SystemClock
import app.scan.core2.ScanUtils
import app.clean.group.ResultListener2
import file.scanner.ProgressTracker
import app.request.BatchRequest
import app.cleaner.ServiceLocator
import app.scan.ItemCopier
import app.scan.SorterHolder
import app.scan.ScanItemComparator
import app.scan.StorageLocator
import app.scan5.FileScanTask
import app.util2.ScanScopes
import app.data.model2.ItemGroup
import kotlinx.coroutines.launch
import app.scan.core.CleanError
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import app.scan.ScanItem
import app.scan.report.ReportProvider
import java.util.concurrent.atomic.AtomicReference

class ReportingListener(
    val delegate: ScanCallback?,
    val tracker: ProgressTracker
) : ResultListener2 {

    /**
     * Events are throttled to one per 100 ms, and lastReportMillis holds the time of the last one
     * sent.
     */
    val minIntervalMillis = 100L
    var lastReportMillis: Long = 0

    override fun onProgress(type: ScanType, id: Int) {
        val scope = ScanScopes.scope

        scope.launch(block = NotifyProgressJob(delegate, type, id))
    }

    override fun onReport(type: ScanType, reportData: ReportProvider, success: Boolean) {
        // 强制进度到满
        tracker.progress = 100
        // Removing pending messages before sending leaves only one update for this message code in
        // the queue.
        tracker.handler.removeMessages(tracker.messageSource.code)
        tracker.handler.sendEmptyMessage(tracker.messageSource.code)

        val list = ScanSdk.snapshotListeners()

        if (list != null) {
            for (item in list) {
                (item as ScanCallback?)?.onReport(type, reportData, success)
            }
        }
        delegate?.onReport(type, reportData, success)
    }

    override fun onEvent(
        type: ScanType,
        action: String,
        size: Long,
        extras: Bundle?
    ) {
        // 节流
        val now = System.currentTimeMillis()
        val progress = tracker.progress  // 读一次快照

        // With the last event at 5000 ms, an event at 5080 ms is dropped and one at 5101 ms is
        // sent. Every event is dropped once progress reaches 100.
        if (progress < 100 && now - lastReportMillis > minIntervalMillis) {
            lastReportMillis = now

            val scope = ScanScopes.scope
            scope.launch(block = DispatchEventJob(delegate, type, action, size, extras))
        }
    }

    override fun onResult(
        type: ScanType,
        items: ArrayList<ItemGroup>?,
        success: Boolean
    ) {
        // 1、拷贝结果
        val safeItems = AtomicReference<ArrayList<ItemGroup>?>()
        try {
            // If copying throws, the reference stays null and later steps see no items; the
            // exception is not rethrown.
            safeItems.set(ItemCopier.copier.copyList(items))
        } catch (e: Throwable) {
        }

        // 2、排序
        safeItems.get()?.forEach { item ->
            item?.let { topLevel ->
                SorterHolder.sorter.sortRecursively(topLevel.children, ScanItemComparator())
            }
        }

        // 3、跑 FileScanTask
        val resultData = BatchRequest(type, safeItems.get())
        val fileSize = FileScanTask(resultData.scanType, resultData.items).totalSize

        // 4、读取存储信息
        val helper = ScanSdk.helper
        helper.getContext()

        val externalSize = StorageLocator.finder
            .getExternalVolume()
            ?.deviceStorageItem
            ?.freeSize
            ?: 0L

        // 5、统计入口
        val session = ServiceLocator.sessionHolder
        if (session != null) {
            val now = SystemClock.elapsedRealtime()  // 只取一次
            // A missing start time for this type counts as 0, so the duration then equals the
            // whole elapsedRealtime value.
            val lastResultTime = ScanSdk.lastScanTimes[type] ?: 0L
            val duration = now - lastResultTime

            session.recordScan(
                type,
                success,
                duration,
                fileSize,
                externalSize
            )
        }

        // 6、更新状态
        helper.markScanning(false)
        val scope = ScanScopes.scope
        // The AtomicReference itself is handed to the job, which reads the copied and sorted list
        // from it.
        scope.launch(block = DispatchResultJob(resultData, type, safeItems, this, success))
    }

    override fun onCategoryResult(
        type: ScanType,
        id: Int,
        item: ItemGroup?
    ) {
        val list = ScanSdk.snapshotListeners()
        if (list != null) {
            for (result in list) {
                (result as ScanCallback?)?.onCategoryResult(type, id, item)
            }
        }
        delegate?.onCategoryResult(type, id, item)
    }


    override fun onError(error: CleanError) {
        // Error handling is passed to ScanUtils.forward together with this listener.
        ScanUtils.forward(this, error)
    }

}
