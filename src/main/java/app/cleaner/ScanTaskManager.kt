/*
 * Routes scan requests by ScanType to controllers held in a lazily built registry, and sends their
 * results back to per-type callbacks through one shared listener. The five storage-wide types
 * (FAST_SCAN, DEEP_CLEAN, DUPLICATE_FILE, BIG_FILE, APK) run one at a time. start parks a request
 * in pendingScanners when another of those types is reported active. When onResult arrives for one
 * of them, a single parked request is taken out and started with force. Separately, startScan
 * cancels the job of the previous TaskRecord on an IO coroutine and hands the new record to
 * scanState.
 */
package app.cleaner

import android.os.Bundle
import android.util.ArrayMap
import app.cache.load.CacheLoader
import app.clean.group.ResultListener2
import app.data.model2.ItemGroup
import app.scan.ScanItem
import app.scan.report.ReportProvider
import app.scan.core.CleanError
import media.cleanup.ScanListener
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import app.scan.core2.ScanUtils
import scanner.record.TaskRecord
import app.util2.ScanScopes
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class ScanTaskManager : SessionController {

    val scanState = CacheLoader()
    /**
     * Types missing from this map get null, so stop does nothing, isScanning returns false and
     * start records a callback that no controller ever feeds. FAST_SCAN and DEEP_CLEAN share the
     * same controller entry.
     */
    private val registry: ArrayMap<ScanType, SessionController> by lazy {
        ArrayMap<ScanType, SessionController>().apply {
            put(ScanType.ALL, ServiceLocator.allController)
            put(ScanType.FAST_SCAN, ServiceLocator.clock)
            put(ScanType.DEEP_CLEAN, ServiceLocator.clock)
            put(ScanType.WECHAT, ServiceLocator.mapper)
            put(ScanType.QQ, ServiceLocator.groupingLoader)
            put(ScanType.WHATSAPP, ServiceLocator.whatsappController)
            put(ScanType.DUPLICATE_FILE, ServiceLocator.cancellableLoader)
            put(ScanType.IMAGE, ServiceLocator.scheduler)
            put(ScanType.BIG_FILE, ServiceLocator.notifier)
            put(ScanType.RESIDUAL, ServiceLocator.residualController)
            put(ScanType.APK, ServiceLocator.loader)
            put(ScanType.VIDEO, ServiceLocator.sync)
            put(ScanType.AUDIO, ServiceLocator.simpleAudioLoader)
            put(ScanType.DOWNLOAD, ServiceLocator.preferences)
            put(ScanType.DOCUMENT, ServiceLocator.network)
            put(ScanType.FACEBOOK, ServiceLocator.facebookController)
            put(ScanType.SDCARD_INDEX_SCAN, ServiceLocator.downloader)
            put(ScanType.LINE, ServiceLocator.groupingSessionC)
            put(ScanType.KAKAO_TALK, ServiceLocator.linkBuilder)
            put(ScanType.TELEGRAM, ServiceLocator.broker)
            put(ScanType.VIBER, ServiceLocator.validator)
            put(ScanType.TIKTOK, ServiceLocator.connector)
            put(ScanType.YOUTUBE, ServiceLocator.urlHelper)
            put(ScanType.INSTAGRAM, ServiceLocator.feedLoader)
            put(ScanType.SNAPCHAT, ServiceLocator.snapchatController)
            put(ScanType.MESSENGER, ServiceLocator.dataStore)
            put(ScanType.NETFLIX, ServiceLocator.config)
            put(ScanType.SPOTIFY, ServiceLocator.storage)
            put(ScanType.PINTEREST, ServiceLocator.archive)
            put(ScanType.MICROSOFT_TEAMS, ServiceLocator.replyLoader)
            put(ScanType.GOOGLE_MAPS, ServiceLocator.googleMapsController)
            put(ScanType.UBER, ServiceLocator.syncLoader)
            put(ScanType.HULU, ServiceLocator.auth)
            put(ScanType.TWITTER, ServiceLocator.factory)
            put(ScanType.SKYPE, ServiceLocator.timer)
            put(ScanType.AIRBNB, ServiceLocator.handlerSession)
            put(ScanType.LINKEDIN, ServiceLocator.encoder)
            put(ScanType.DOUYIN, ServiceLocator.aggregatingController)
            put(ScanType.KUAISHOU, ServiceLocator.aggregatedTask)
        }
    }
    /**
     * Holds at most one waiting callback per type, so a second request for a parked type
     * overwrites the first.
     */
    private val pendingScanners = ConcurrentHashMap<ScanType, ScanCallback>()
    /**
     * A new start for the same type replaces the stored callback, and the earlier caller stops
     * receiving events.
     */
    private val activeScanners = ConcurrentHashMap<ScanType, ScanCallback>()
    /**
     * Read and written only inside the synchronized block in startScan.
     */
    private var currentTask: TaskRecord? = null

    override fun startScan(items: ArrayList<app.data.model2.DataItem>, progress: ScanListener) {
        ScanScopes.scope.launch(Dispatchers.IO) {
            // Whatever task is already recorded has its job cancelled here before the record is
            // replaced, so each start works from a fresh TaskRecord.
            val task = TaskRecord(items, progress)
            // Kept on the record so that a later startScan can cancel this coroutine.
            task.job = coroutineContext[Job]
            synchronized(this@ScanTaskManager) {
                currentTask?.let { it.job?.cancel() }
                scanState.started = true
                currentTask = task
            }
            // Called outside the lock, so a newer startScan may cancel this job while load is
            // still running.
            scanState.load(task)

        }
    }

    /**
     * Returns true for exactly the five serialized types and is used only to decide whether a
     * finished result should advance the queue.
     */
    private fun isScanType(scanType: ScanType): Boolean {
        return when (scanType) {
            ScanType.DUPLICATE_FILE,
            ScanType.BIG_FILE,
            ScanType.APK,
            ScanType.FAST_SCAN,
            ScanType.DEEP_CLEAN -> true

            else -> false
        };

    }

    /**
     * force skips the conflict check. It is passed as true when the queue is drained, because the
     * scan that just finished has freed the slot.
     */
    private fun putScanner(scanType: ScanType, scanner: ScanCallback, force: Boolean) {
        if (!force) {
            // Storage-wide scans run one at a time; a new one waits while another is running.
            val waitFor = when (scanType) {
                // Each storage-wide type checks the other four. For example, requesting BIG_FILE
                // while DEEP_CLEAN's controller reports active sets waitFor to true, so the
                // callback is parked and no controller is started.
                ScanType.FAST_SCAN -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.BIG_FILE) || isScanning(
                    ScanType.APK
                ) || isScanning(ScanType.DUPLICATE_FILE)

                ScanType.DEEP_CLEAN -> isScanning(ScanType.APK) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.BIG_FILE
                ) || isScanning(ScanType.FAST_SCAN)

                ScanType.DUPLICATE_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.BIG_FILE) || isScanning(
                    ScanType.APK
                ) || isScanning(ScanType.FAST_SCAN)

                ScanType.BIG_FILE -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.APK
                ) || isScanning(ScanType.FAST_SCAN)

                ScanType.APK -> isScanning(ScanType.DEEP_CLEAN) || isScanning(ScanType.DUPLICATE_FILE) || isScanning(
                    ScanType.BIG_FILE
                ) || isScanning(ScanType.FAST_SCAN)

                else -> false
            }
            if (waitFor) {
                pendingScanners[scanType] = scanner
                return
            }
        }
        // Registered before start, so any results the controller reports during start already find
        // their callback.
        activeScanners[scanType] = scanner
        registry[scanType]?.start(scanType, listener)

    }

    /**
     * The same instance is passed to every controller and dispatches by sessionId. Events for a
     * type with no active callback are dropped.
     */
    private val listener = object : ResultListener2 {

        override fun onCategoryResult(
            sessionId: ScanType,
            step: Int,
            // a skipped page is reported with a null category (FetchSession)
            category: ItemGroup?
        ) {
            activeScanners[sessionId]?.onCategoryResult(sessionId, step, category)
        }

        override fun onEvent(
            sessionId: ScanType,
            scanId: String,
            step: Long,
            args: Bundle?
        ) {
            activeScanners[sessionId]?.onEvent(sessionId, scanId, step, args)
        }

        override fun onError(json: CleanError) {
            // Errors and reports go to ScanUtils instead of to the per-type callbacks.
            ScanUtils.forward(this, json)
        }

        override fun onResult(sessionId: ScanType, entries: ArrayList<ItemGroup>, args: Boolean) {
            // If the stored callback is not a ResultListener2, the result is not delivered, but
            // the queue still advances below.
            val cb = activeScanners[sessionId] as? ResultListener2
            cb?.onResult(sessionId, entries, args)
            if (isScanType(sessionId)) {
                // A storage-wide scan finished: start the next waiting one.
                val iterator = pendingScanners.entries.iterator()
                if (iterator.hasNext()) {
                    val (k, v) = iterator.next()
                    iterator.remove()
                    putScanner(k, v, true)
                }
            }
        }

        override fun onProgress(sessionId: ScanType, line: Int) {
            activeScanners[sessionId]?.onProgress(sessionId, line)
        }

        override fun onReport(type: ScanType, json: ReportProvider, b: Boolean) {
            ScanUtils.handleType(this, type, json)
        }

    }

    /**
     * Delegates to the controller registered for the type, so an unregistered type reads as
     * inactive.
     */
    override fun isActive(type: ScanType): Boolean = isScanning(type)

    fun isScanning(type: ScanType): Boolean {
        val controller = registry[type]
        return controller?.isActive(type) ?: false
    }

    override fun start(type: ScanType, scanner: ScanCallback) {
        putScanner(type, scanner, false)
    }

    /**
     * Removes only the first entry holding this callback. Parked entries in pendingScanners and
     * the controller's running work are left as they are.
     */
    override fun removeCallback(scanner: ScanCallback) {
        val iterator = activeScanners.entries.iterator()
        while (iterator.hasNext()) {
            val (_, v) = iterator.next()
            if (v == scanner) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Only the controller is told to stop. The type's callback stays in activeScanners, and any
     * parked request for it stays in pendingScanners.
     */
    override fun stop(type: ScanType) {
        registry[type]?.stop(type)
    }

}
