package app.cache

import android.content.Context
import android.os.SystemClock
import android.util.Log

import app.clean.RuleSet
import app.clean.group.ScanRunner
import app.clean.group.ScanType
import app.scan.ScanItem
import app.scan.TypedScanResult
import app.scan.StorageLocator
import app.util2.CacheFileTools
import app.util2.AppLabels
import app.util2.ScanScopes

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import melmeBex.dradaRo.ScanSdk
import app.engine.CacheScanEngine

import app.engine.ScanSession
import app.engine.ScanTask

class CacheScanner(@JvmField val queryEnabled : Boolean) {

    @JvmField val cacheManager = CacheScanEngine (queryEnabled)
    @JvmField var scanJob: Job? = null
    @JvmField var session: ScanSession?=null
    @JvmField val cancelFlag = AtomicBoolean(false)
    /**
     * Reports through sr only if at least one package is an internal weak app or is installed; otherwise an empty result is reported at once and no session is
     * created.
     */
    fun scanPackages(
        context: Context, packages: Array<String>, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int
    ) {
        val pkgs = packages.toList()
        var all = false
        // Every package is checked even after one matches, so isInstalled is called for all of
        // them.
        packages.forEach {
            if (AppLabels.instance.isInternalWeakApp(it)) {
                all = true
            } else {
                if (AppLabels.instance.isInstalled(context, it)) all = true
            }
        }
        // With no qualifying package, the result carries totalSize 0 and no items, and the report
        // is sent on the caller's thread.
        if (!all) {
            val mr = TypedScanResult(type)
            mr.totalSize = 0
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)
            return
        }
        session = ScanSession(context)
        runQuery(pkgs, session!!, scan, sr, type)
    }

    fun scanPackage(context: Context, pkg: String, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int) {
        scanPackages(context, arrayOf(pkg), scan, sr, type)
    }

    /**
     * Sets all three stop signals: the flag, the current session, and the engine. A run already
     * past its volume loop still reports.
     */
    fun cancel() {
        cancelFlag.set(true)
        session?.cancelled= true
        cacheManager.shutdown()
    }

    fun runQuery(
        packages: List<String>, session: ScanSession, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int
    ) {
        // A call made while a job is active returns without any report, so its caller gets no
        // callback for that request.
        if (scanJob?.isActive == true) {
            return
        }

        // Cleared before each run so an earlier cancel() does not stop this one.
        cancelFlag.set(false)
        // An empty package list is reported as a zero-size result synchronously, without launching
        // a job.
        if (packages.isEmpty()) {
            val mr = TypedScanResult(type)
            mr.totalSize = 0
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)
            return
        }

        scanJob = ScanScopes.scope.launch(Dispatchers.IO) {
            val ctx = ScanSdk.helper.getContext()
            // Without a context the job ends with no report sent.
            if (ctx == null) {
            return@launch
            }
            val volumes = StorageLocator.finder.listAllVolumes(ctx)
            if (queryEnabled) {
                // This session shadows the parameter only inside this block; the query-rule task
                // uses it, while queryCache below receives the session passed in.
                val session = ScanSession.Companion.forContext(ctx)
                session.startTime = SystemClock.elapsedRealtime()
                session.stats.ready = true
                session.ruleMode = false
                session.queryStarted = true
                session.preloaded = true
                session.cancelled = false
                if (ScanSession.Companion.DEBUG) Log.i(
                    "CacheScanEngine", "startQuery:pkgs:" + packages.size
                )
                ScanTask(session, "query-rule", packages).start()
            }
            // delay(0) is a suspension point: it yields the IO thread and ends the job here if it
            // was cancelled.
            delay(0)

            val c = cacheManager
            var caches: RuleSet? = null
            if (volumes != null) {
                // Reset per run so a previous shutdown does not skip volumes; setting it mid-run
                // stops the loop before the next volume.
                c.cancelled = false
                caches = RuleSet()
                caches.pathRules102 = ArrayList<ScanItem>().also {
                    for (v in volumes) {
                        if (c.cancelled) break
                        // only primary volumes are queried, unless there is just one
                        if (v.storageType != 1 && volumes.size != 1) {
                            continue
                        }
                        val caches1 = c.queryCache(
                            v,
                            ctx,
                            session,
                            packages ?: Collections.emptyList(),
                            sr,
                            scan
                        )
                        // Only pathRules102 accumulates across volumes. Every other list is
                        // overwritten, so the last volume with a non-null result decides its
                        // contents.
                        if (caches1 != null) {
                            it.addAll(caches1.pathRules102)
                            caches.pathRules117 = caches1.pathRules117
                            caches.pathRules116 = caches1.pathRules116
                            caches.pathRules120 = caches1.pathRules120
                            caches.pathRules121 = caches1.pathRules121

                            caches.pathRules123 = caches1.pathRules123
                            caches.pathRules128 = caches1.pathRules128
                            caches.pathRules129 = caches1.pathRules129
                            caches.pathRules130 = caches1.pathRules130
                            caches.pathRules131 = caches1.pathRules131
                            caches.pathRules132 = caches1.pathRules132
                            caches.pathRules136 = caches1.pathRules136
                            caches.pathRules137 = caches1.pathRules137
                            caches.pathRules138 = caches1.pathRules138
                            caches.pathRules139 = caches1.pathRules139
                            caches.pathRules140 = caches1.pathRules140
                            caches.pathRules141 = caches1.pathRules141
                            caches.pathRules142 = caches1.pathRules142
                            caches.pathRules143 = caches1.pathRules143
                            caches.pathRules144 = caches1.pathRules144
                            caches.pathRules145 = caches1.pathRules145
                            caches.pathRules146 = caches1.pathRules146
                            caches.pathRules147 = caches1.pathRules147
                            caches.pathRules148 = caches1.pathRules148
                            caches.pathRules150 = caches1.pathRules150
                            caches.pathRules151 = caches1.pathRules151
                            caches.pathRules152 = caches1.pathRules152

                        }
                    }
                }
            }
            delay(0)
            val mr = TypedScanResult(type)

            // pick the list that belongs to the requested type
            when (type) {
                102 -> caches!!.pathRules102?.let { mr.items.addAll(it) }
                123 -> caches!!.pathRules123?.let { mr.items.addAll(it) }

                144 -> caches!!.pathRules144?.let { mr.items.addAll(it) }

                116 -> caches!!.pathRules116?.let { mr.items.addAll(it) }
                117 -> caches!!.pathRules117?.let { mr.items.addAll(it) }
                120 -> caches!!.pathRules120?.let { mr.items.addAll(it) }
                121 -> caches!!.pathRules121?.let { mr.items.addAll(it) }
                128 -> caches!!.pathRules128?.let { mr.items.addAll(it) }
                129 -> caches!!.pathRules129?.let { mr.items.addAll(it) }
                130 -> caches!!.pathRules130?.let { mr.items.addAll(it) }
                131 -> caches!!.pathRules131?.let { mr.items.addAll(it) }
                132 -> caches!!.pathRules132?.let { mr.items.addAll(it) }

                136 -> caches!!.pathRules136?.let { mr.items.addAll(it) }
                137 -> caches!!.pathRules137?.let { mr.items.addAll(it) }

                138 -> caches!!.pathRules138?.let { mr.items.addAll(it) }
                139 -> caches!!.pathRules139?.let { mr.items.addAll(it) }
                140 -> caches!!.pathRules140?.let { mr.items.addAll(it) }
                141 -> caches!!.pathRules141?.let { mr.items.addAll(it) }
                142 -> caches!!.pathRules142?.let { mr.items.addAll(it) }
                143 -> caches!!.pathRules143?.let { mr.items.addAll(it) }

                145 -> caches!!.pathRules145?.let { mr.items.addAll(it) }
                146 -> caches!!.pathRules146?.let { mr.items.addAll(it) }

                147 -> caches!!.pathRules147?.let { mr.items.addAll(it) }
                148 -> caches!!.pathRules148?.let { mr.items.addAll(it) }
                149 -> caches!!.pathRules149?.let { mr.items.addAll(it) }
                150 -> caches!!.pathRules150?.let { mr.items.addAll(it) }
                151 -> caches!!.pathRules151?.let { mr.items.addAll(it) }
                152 -> caches!!.pathRules152?.let { mr.items.addAll(it) }
            }

            SystemClock.elapsedRealtime()
            // Adds to the starting totalSize rather than replacing it, so the reported size is the
            // sum over the selected items.
            mr.totalSize += CacheFileTools.sizeOf(mr.items)
            delay(0)
            // Always reported as SDCARD_CACHE. The requested type is carried only inside mr.
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)

        }
    }
}
