/*
 * Adapts scan callbacks to a ScanSink by collecting found file paths and their sizes in a buffer
 * and handing them to the delegate on the main thread. A file added more than 100 ms after the
 * last posted flush triggers a new flush, while other files only accumulate until the next flush
 * or size update. record passes a copy of the list to the delegate and then subtracts those paths
 * and that size from the buffer, so items arriving during delivery stay queued. onFinished resets
 * the buffer and the start time that onItemDone uses to measure duration.
 */
package melmeBex.dradaRo

import android.os.SystemClock
import app.cache.load.LoadSource
import media.cleanup.ScanListener
import app.cleaner.ServiceLocator
import app.scan.StorageLocator
import app.util2.MainHandler
import app.scan.core.ScanListener as ScanSink
import app.scan.core.ScanType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class BatchedReporter(
    val delegate: ScanSink
) : ScanListener {

    companion object {
        private const val BATCH_INTERVAL_MS = 100L
    }

    var lastAddTs = 0L
    val buffer = CopyOnWriteArrayList<String>()
    /**
     * Running total of the sizes of the buffered paths; record subtracts the amount it delivered.
     */
    var bufferSize = AtomicLong(0)

    // 记录开始时间，用来算本次扫描耗时
    var startTimeMillis: Long = 0L

    override fun onFinished() {
        lastAddTs = 0L
        buffer.clear()
        bufferSize.set(0)

        // 扫描开始时间
        startTimeMillis = SystemClock.elapsedRealtime()
    }

    override fun onFileAdded(path: String, size: Long) {
        val now = System.currentTimeMillis()
        // With the last flush at 1000 ms, a file at 1050 ms is only buffered, while one at 1101 ms
        // is buffered and a flush is posted. lastAddTs starts at 0, so the first file after
        // onFinished always flushes.
        val shouldFlush = now - lastAddTs > BATCH_INTERVAL_MS

        if (shouldFlush) {
            lastAddTs = now
            buffer.add(path)
            bufferSize.addAndGet(size)

            // 回到主线程刷新缓存
            MainHandler.getMainHandler().post {
                // The posted task reads the live buffer when it runs, so files added between
                // posting and running are delivered too.
                val currentList = buffer
                val currentSize = bufferSize.get()
                record(currentList, currentSize)
            }
        } else {
            // 放入缓存
            buffer.add(path)
            bufferSize.addAndGet(size)
        }
    }

    override fun record(files: List<String>, size: Long) {
        // 先更新 ScanSink
        val snapshot = files.toList()
        delegate.onFilesFound(snapshot, size)

        // 再更新内部缓存
        snapshot.forEach { buffer.remove(it) }
        bufferSize.addAndGet(-size)
    }

    /**
     * Buffered files are flushed before the total is forwarded, so the delegate sees every found
     * file before the size update.
     */
    override fun onSizeUpdated(totalSize: Long, finished: Boolean) {
        MainHandler.getMainHandler().post {
            val currentBuffer = buffer
            val currentSize = bufferSize.get()

            if (!currentBuffer.isEmpty()) {
                record(currentBuffer, currentSize)
            }

            ScanSdk.helper.setCleaningFlag(false)
            // 通知更新总大小+状态
            delegate.onSizeUpdated(totalSize, finished)
        }
    }

    override fun onItemDone(
        source: LoadSource,
        s: Long,
        hasExtra: Boolean
    ) {
        val helper1 = ScanSdk.helper

        helper1.getContext()
        val externalVolumeSize =
            StorageLocator.finder.getExternalVolume()?.deviceStorageItem?.freeSize ?: 0L
        val now = SystemClock.elapsedRealtime()
        val duration = now - startTimeMillis

        val session1 = ServiceLocator.sessionHolder
        session1?.recordItem(
            ScanType.UNKNOW,
            ScanSdk.initialized,
            source,
            duration,
            s,
            externalVolumeSize
        )

        // Only a CACHE source reports its size, and it does so as an unfinished update.
        if (source == LoadSource.CACHE) {
            val finished = false
            onSizeUpdated(s, finished)
        }
    }
}
