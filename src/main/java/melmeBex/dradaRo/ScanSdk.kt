/*
 * Process-wide entry point that stores the application and configuration, then starts scans and
 * cleanups on a lazily created ScanTaskManager. init must run first, because scan, cancelScan,
 * cleanItems and removeScanListener check that initState is 1 and otherwise return or report
 * SDK_NOT_INIT. scan moves to the main thread before calling doScan. doScan refuses to start while
 * the same type is active (except IMAGE) or a clean is running, then wires a ProgressTracker to a
 * ReportingListener and records the start time. The volatile scanning and cleaning flags are set
 * to true here, and the listeners list is read and changed under a lock on the list itself.
 */
package melmeBex.dradaRo

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import app.scan.config.SdkConfig
import app.scan.config.ScanRules
import app.scan.config.ServerConfig
import app.scan.core.ScanCallback
import app.scan.core.CleanError
import app.scan.core.ScanType
import app.scan.core.SdkState
import app.scan.core.ScanListener
import app.scan.ScanItem
import app.cleaner.ScanTaskManager
import app.cleaner.ServiceLocator
import app.cleaner.SessionController
import app.clean.group.LazyDeps
import file.scanner.ProgressTracker
import engine.stats.StatsSink
import app.rules.RuleUpdater
import app.util2.MainHandler
import java.util.concurrent.atomic.AtomicInteger

class ScanSdk {

    /**
     * Supplies a new ScanTaskManager and is passed to lazy, so the manager is built only when
     * scanner is first read.
     */
    object ScannerFactory : Function0<ScanTaskManager> {
        override fun invoke(): ScanTaskManager {
            return ScanTaskManager()
        }

    }

    companion object helper {
        private lateinit var application: Application
        internal var appId: String? = null

        private val scannerLazy = lazy(ScannerFactory)

        @Volatile
        internal var scanning = false

        @Volatile
        internal var cleaning = false

        internal val lastScanTimes = ArrayMap<ScanType, Long>()
        lateinit var scanConfig: ScanRules
        lateinit var apiConfig: ServerConfig

        @Volatile
        internal var initialized = false
        internal var listeners: ArrayList<ScanCallback> = ArrayList()
        /**
         * Holds -1 before init and 1 after it, and isReady compares against 1.
         */
        private val initState = AtomicInteger(-1)

        val app: Application get() = application

        /**
         * Returns null before attachApplication has run, where reading app would throw
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getContext(): Context? = if (::application.isInitialized) application else null

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads share a single
         * manager.
         */
        val scanner: SessionController get() = scannerLazy.value

        fun getMemoryState(): MemoryState = MemoryState(app)

        val isCleaning: Boolean get() = cleaning

        val isScanningNow: Boolean get() = scanning

        val isScanningFlag: Boolean get() = scanning

        fun isReady(): Boolean = initState.get() == 1

        fun scan(type: ScanType, callback: ScanCallback?) {
            // Comparing loopers ensures doScan always runs on the main thread, either directly or
            // posted through the main handler.
            val isMainThread = Looper.myLooper() == Looper.getMainLooper()
            if (isMainThread) doScan(type, callback)
            else MainHandler.getMainHandler().post { doScan(type, callback) }
        }

        // Copy of the registered listeners taken under the lock, or null when there are none
        internal fun snapshotListeners(): Array<Any?>? = synchronized(listeners) {
            if (listeners.size > 0) listeners.toArray() else null
        }

        fun attachApplication(app: Application) {
            application = app
        }

        fun setScanListener(sink: StatsSink) {
            ServiceLocator.sessionHolder = sink
        }

        fun markScanning(value: Boolean) {
            scanning = value
        }

        fun setCleaningFlag(value: Boolean) {
            cleaning = value
        }

        fun cancelScan(type: ScanType) {
            if (!isReady()) return
            scanner.stop(type)
        }

        fun removeScanListener(listener: ScanCallback) {
            if (!isReady()) return
            synchronized(listeners) { this.listeners.remove(listener) }
            scanner.removeCallback(listener)
        }

        fun init(application: Application, options: SdkConfig) {
            attachApplication(application)
            appId = options.appId
            // Falls back to the builder's defaults when options carries no scan rules.
            scanConfig = options.scanRules ?: ScanRules.Builder().build()
            apiConfig = options.serverConfig
            // The application, appId and configs are replaced on every call, but this check limits
            // the LazyDeps start and the rule update to the first call.
            if (initState.get() == 1) return
            initState.set(1)
            LazyDeps.initLazy.value.start()
            updateRules()
        }

        fun updateRules() {
            // Both requests run in the background and are not forced, so the update interval applies.
            RuleUpdater.InstanceHolder.INSTANCE.requestRuleUpdate(true, false)
            RuleUpdater.InstanceHolder.INSTANCE.requestDescUpdate(true, false)
        }

        @JvmStatic
        fun cleanItems(
            list: ArrayList<app.data.model2.DataItem>?,
            listener: ScanListener
        ) {
            // Returns without calling the listener when the SDK is not initialized.
            if (!isReady()) return
            val invoke = BatchedReporter(listener)
            initialized = false
            // A null or empty list reports a size of 0 and leaves the cleaning flag unchanged.
            if (list.isNullOrEmpty()) {
                listener.onSizeUpdated(0L, false)
                return
            }
            // Raising the flag before startScan makes doScan reject new scans with SDK_CLEANING
            // while the clean runs.
            setCleaningFlag(true)
            ServiceLocator.sessionHolder?.onCleanStart(ScanType.UNKNOW)
            scanner.startScan(list, invoke)
        }

        private fun doScan(type: ScanType, callback: ScanCallback?) {
            if (!isReady()) {
                callback?.onError(
                    CleanError(
                        type,
                        SdkState.SDK_NOT_INIT.code,
                        SdkState.SDK_NOT_INIT.message
                    )
                )
                return
            }
            // IMAGE skips this busy check, so an IMAGE scan can start while another of that type
            // is active, whereas other types get SDK_SCANNING.
            if (type != ScanType.IMAGE && scanner.isActive(type)) {
                callback?.onError(
                    CleanError(
                        type,
                        SdkState.SDK_SCANNING.code,
                        SdkState.SDK_SCANNING.message
                    )
                )
                return
            }
            if (isCleaning) {
                callback?.onError(
                    CleanError(
                        type,
                        SdkState.SDK_CLEANING.code,
                        SdkState.SDK_CLEANING.message
                    )
                )
                return
            }

            val tracker = ProgressTracker(type)
            val dispatch = ReportingListener(callback, tracker)
            // Each progress value the tracker produces is forwarded to the dispatch listener
            // together with the scan type.
            tracker.callback = { progress -> dispatch.onProgress(type, progress) }
            tracker.progress = 0
            tracker.startTime = SystemClock.elapsedRealtime()
            // Removing any pending message with this code before sending one leaves exactly one
            // queued as the scan starts.
            tracker.handler.removeMessages(tracker.messageSource.code)
            tracker.handler.sendEmptyMessage(tracker.messageSource.code)
            ServiceLocator.sessionHolder?.onScanStart(type)
            // Stores the start time per type in elapsed-realtime milliseconds, replacing any
            // earlier entry for that type.
            lastScanTimes.put(type, SystemClock.elapsedRealtime())
            markScanning(true)

            scanner.start(type, dispatch)
        }
    }

}
