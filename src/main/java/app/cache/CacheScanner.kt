/*
 * Scans the cache paths of a set of packages across storage volumes and reports one typed result
 * through a ScanRunner. scanPackages first checks that at least one package is an internal weak
 * app or installed, stores a new session and hands off to runQuery. runQuery launches an IO
 * coroutine that can start a rule-query task, asks CacheScanEngine for a RuleSet on each selected
 * volume and merges the results. It then copies the list that matches the numeric type into a
 * TypedScanResult and passes it to onFinished. The fields scanJob, session and cancelFlag are
 * shared between scan calls and cancel().
 */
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

import cleaner.query.QueryRequest as ScanSession
import app.engine.ScanTask

/**
 * queryEnabled is passed to the engine, and it also decides whether runQuery starts a ScanTask
 * before querying volumes.
 */
class CacheScanner(@JvmField val queryEnabled : Boolean) {

    /**
     * A single engine is built per scanner and reused by every runQuery, so cancel() always
     * reaches the engine that the current loop polls.
     */
    @JvmField val cacheManager = CacheScanEngine (queryEnabled)
    /**
     * Holds the most recently launched coroutine; runQuery reads isActive here to refuse a second
     * run while one is still going.
     */
    @JvmField var scanJob: Job? = null
    /**
     * Null until scanPackages runs, and replaced on each call, so cancel() marks only the latest
     * session.
     */
    @JvmField var session: ScanSession?=null
    /**
     * Set by cancel() and cleared at the start of each runQuery.
     */
    @JvmField val cancelFlag = AtomicBoolean(false)
    /**
     * Reports through sr only if at least one package is an internal weak app or is installed; otherwise an empty result is reported at once and no session is
     * created.
     */
    fun scanPackages(
        context: Context, packages: Array<String>, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int
    ) {
        val pkgs = packages.toList()
        // Becomes true as soon as any package passes either check and is never set back to false.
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
        // Example: for packages ["a", "b"] where neither is a weak app nor installed, all stays
        // false and sr gets a result with totalSize 0 and null as the last argument.
        if (!all) {
            val mr = TypedScanResult(type)
            mr.totalSize = 0
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)
            return
        }
        session = ScanSession(context)
        runQuery(pkgs, session!!, scan, sr, type)
    }

    /**
     * Wraps the single package in a one-element array, so the same install check and session
     * creation apply.
     */
    fun scanPackage(context: Context, pkg: String, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int) {
        scanPackages(context, arrayOf(pkg), scan, sr, type)
    }

    /**
     * Sets the local flag, then the stored session, then the engine; the engine flag is what the
     * volume loop checks between volumes.
     */
    fun cancel() {
        cancelFlag.set(true)
        session?.cancelled= true
        cacheManager.cancel()
    }

    fun runQuery(
        packages: List<String>, session: ScanSession, scan: app.scan.core.ScanType, sr: ScanRunner, type: Int
    ) {
        // A call made while a job is active returns without invoking sr, so that caller receives
        // no onFinished.
        if (scanJob?.isActive == true) {
            return
        }

        // Cleared before the empty check, so even an empty request resets a previous cancel().
        cancelFlag.set(false)
        // An empty list reports the same zero-size result that scanPackages sends when no package
        // qualifies.
        if (packages.isEmpty()) {
            val mr = TypedScanResult(type)
            mr.totalSize = 0
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)
            return
        }

        // All scanning runs in ScanScopes.scope on Dispatchers.IO, so sr.onFinished is called from
        // that background thread rather than the caller's.
        scanJob = ScanScopes.scope.launch(Dispatchers.IO) {
            // The coroutine uses the context held by ScanSdk.helper, not the context passed to
            // scanPackages.
            val ctx = ScanSdk.helper.getContext()
            if (ctx == null) {
            return@launch
            }
            // If this is null, caches stays null, no list is selected and the reported result has
            // no items.
            val volumes = StorageLocator.finder.listAllVolumes(ctx)
            if (queryEnabled) {
                // This block configures its own session from forContext for the ScanTask;
                // queryCache below receives the session parameter of runQuery instead.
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
            delay(0)

            val c = cacheManager
            var caches: RuleSet? = null
            if (volumes != null) {
                // Cleared before the loop, so a cancel() made before this point does not stop it,
                // while a cancel() made during the loop stops it before the next volume.
                c.cancelled = false
                caches = RuleSet()
                // The list created by also is both the assigned pathRulesGeneral and the target of
                // addAll, so general items from every volume end up in caches.
                caches.pathRulesGeneral = ArrayList<ScanItem>().also {
                    for (v in volumes) {
                        if (c.cancelled) break
                        // only primary volumes are queried, unless there is just one
                        if (v.storageType != 1 && volumes.size != 1) {
                            continue
                        }
                        // Called once per selected volume with the same packages, sr and scan; a
                        // null return leaves the merged RuleSet unchanged for that volume.
                        val caches1 = c.queryCache(
                            v,
                            ctx,
                            session,
                            packages ?: Collections.emptyList(),
                            sr,
                            scan
                        )
                        // Only pathRulesGeneral accumulates across volumes. Every other list is
                        // overwritten, so the last volume with a non-null result decides its
                        // contents.
                        if (caches1 != null) {
                            it.addAll(caches1.pathRulesGeneral)
                            caches.pathRulesFacebook = caches1.pathRulesFacebook
                            caches.pathRulesWhatsApp = caches1.pathRulesWhatsApp
                            caches.pathRulesWeChat = caches1.pathRulesWeChat
                            caches.pathRulesQQ = caches1.pathRulesQQ

                            caches.pathRulesSystemGarbage = caches1.pathRulesSystemGarbage
                            caches.pathRulesLine = caches1.pathRulesLine
                            caches.pathRulesKakao = caches1.pathRulesKakao
                            caches.pathRulesTelegram = caches1.pathRulesTelegram
                            caches.pathRulesViber = caches1.pathRulesViber
                            caches.pathRulesTikTok = caches1.pathRulesTikTok
                            caches.pathRulesYouTube = caches1.pathRulesYouTube
                            caches.pathRulesAirbnb = caches1.pathRulesAirbnb
                            caches.pathRulesMaps = caches1.pathRulesMaps
                            caches.pathRulesHulu = caches1.pathRulesHulu
                            caches.pathRulesInstagram = caches1.pathRulesInstagram
                            caches.pathRulesLinkedIn = caches1.pathRulesLinkedIn
                            caches.pathRulesMessenger = caches1.pathRulesMessenger
                            caches.pathRulesTeams = caches1.pathRulesTeams
                            caches.pathRulesNetflix = caches1.pathRulesNetflix
                            caches.pathRulesPinterest = caches1.pathRulesPinterest
                            caches.pathRulesSkype = caches1.pathRulesSkype
                            caches.pathRulesSnapchat = caches1.pathRulesSnapchat
                            caches.pathRulesSpotify = caches1.pathRulesSpotify
                            caches.pathRulesTwitter = caches1.pathRulesTwitter
                            caches.pathRulesUber = caches1.pathRulesUber
                            caches.pathRulesDouyin = caches1.pathRulesDouyin
                            caches.pathRulesKuaishou = caches1.pathRulesKuaishou

                        }
                    }
                }
            }
            delay(0)
            val mr = TypedScanResult(type)

            // pick the list that belongs to the requested type
            if (caches != null) when (type) {
                102 -> caches!!.pathRulesGeneral?.let { mr.items.addAll(it) }
                123 -> caches!!.pathRulesSystemGarbage?.let { mr.items.addAll(it) }

                144 -> caches!!.pathRulesNetflix?.let { mr.items.addAll(it) }

                116 -> caches!!.pathRulesWhatsApp?.let { mr.items.addAll(it) }
                117 -> caches!!.pathRulesFacebook?.let { mr.items.addAll(it) }
                120 -> caches!!.pathRulesWeChat?.let { mr.items.addAll(it) }
                121 -> caches!!.pathRulesQQ?.let { mr.items.addAll(it) }
                128 -> caches!!.pathRulesLine?.let { mr.items.addAll(it) }
                129 -> caches!!.pathRulesKakao?.let { mr.items.addAll(it) }
                130 -> caches!!.pathRulesTelegram?.let { mr.items.addAll(it) }
                131 -> caches!!.pathRulesViber?.let { mr.items.addAll(it) }
                132 -> caches!!.pathRulesTikTok?.let { mr.items.addAll(it) }

                136 -> caches!!.pathRulesYouTube?.let { mr.items.addAll(it) }
                137 -> caches!!.pathRulesAirbnb?.let { mr.items.addAll(it) }

                138 -> caches!!.pathRulesMaps?.let { mr.items.addAll(it) }
                139 -> caches!!.pathRulesHulu?.let { mr.items.addAll(it) }
                140 -> caches!!.pathRulesInstagram?.let { mr.items.addAll(it) }
                141 -> caches!!.pathRulesLinkedIn?.let { mr.items.addAll(it) }
                142 -> caches!!.pathRulesMessenger?.let { mr.items.addAll(it) }
                143 -> caches!!.pathRulesTeams?.let { mr.items.addAll(it) }

                145 -> caches!!.pathRulesPinterest?.let { mr.items.addAll(it) }
                146 -> caches!!.pathRulesSkype?.let { mr.items.addAll(it) }

                147 -> caches!!.pathRulesSnapchat?.let { mr.items.addAll(it) }
                148 -> caches!!.pathRulesSpotify?.let { mr.items.addAll(it) }
                149 -> caches!!.pathRulesTwitter?.let { mr.items.addAll(it) }
                150 -> caches!!.pathRulesUber?.let { mr.items.addAll(it) }
                151 -> caches!!.pathRulesDouyin?.let { mr.items.addAll(it) }
                152 -> caches!!.pathRulesKuaishou?.let { mr.items.addAll(it) }
            }

            SystemClock.elapsedRealtime()
            // totalSize grows by the value sumModifiedTime returns for the items that were just
            // selected.
            mr.totalSize += CacheFileTools.instance.sumModifiedTime(mr.items)
            delay(0)
            // The category is always SDCARD_CACHE and the last argument null, whatever type was
            // requested.
            sr.onFinished(scan, ScanType.SDCARD_CACHE, mr, null)

        }
    }
}
