/*
 * Wraps another ScanRunner and forwards its finish and progress callbacks, adding a wait and a
 * merge step for the MEDIA group type. On a MEDIA finish, onFinished first waits on
 * ScanController.readyLatch until at most 7 s have passed since ScanController.lastStartTime. It
 * then sets aside the incoming result and builds fifteen results from ScanResultCache: fourteen
 * merged by extension with one ScanCaches queue each, and code 127 filled from
 * ScanCaches.sizeBuckets. Each is handed to the delegate in turn, after which
 * ScanCaches.instance.clearAll runs and, unless the core type is DUPLICATE_FILE, DuplicateScanner
 * scans result 127. Group types in a fixed list reach the delegate unchanged, any other type is
 * dropped, and progress events are forwarded as they come.
 */
package app.control

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import app.clean.group.ScanRunner
import app.clean.group.ScanType as GroupScanType
import duplicate.finder.DuplicateScanner
import app.scan.ScanCaches
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core2.ScanUtils
import common.util.checks.Checks
import melmeBex.dradaRo.ScanSdk as ScanHelper
import app.scan.core.ScanType
import app.share.ScanController
import java.util.concurrent.TimeUnit

/**
 * Both a ScanRunner and a holder of one, so it can stand wherever a ScanRunner is expected while
 * every callback it lets through ends up on the delegate.
 */
class DelegatingRunner(private val delegate: ScanRunner) : ScanRunner() {
    /**
     * Runs two passes over scanType: the first may block the calling thread, and the second
     * decides what the delegate receives. The order matters, because the MEDIA merge reads the
     * caches and queues only after the wait has given other scans the chance to fill them.
     */
    override fun onFinished(
        coreType: ScanType,
        scanType: GroupScanType,
        result: TypedScanResult?,
        bundle: Bundle?
    ) {
        // Only MEDIA waits; every other group type goes straight to dispatch.
        when (scanType) {
            GroupScanType.MEDIA -> {
                // Gives the other scans up to 7 s after start to finish.
                val elapsed = SystemClock.elapsedRealtime() - ScanController.lastStartTime
                // The wait is capped by time since the start, not per call. If 2,500 ms have
                // passed, the await below allows at most 4,500 ms more; at 7,000 ms or later, no
                // wait happens at all.
                if (elapsed < 7_000L) {
                    try {
                        // The await returns once the latch reaches zero or the time runs out. Its
                        // return value is not checked, so a timeout and a release lead to the same
                        // merge below; an interrupt also ends the wait and the method carries on.
                        ScanController.readyLatch.await(7_000L - elapsed, TimeUnit.MILLISECONDS)
                    } catch (e: InterruptedException) {
                    }
                }
            }
            // The messaging-app scans (Telegram, Instagram, WhatsApp) were to release one count
            // each; the group types here name none of them and they report through their own
            // sessions, so MEDIA waits out the 7 s.
            else -> {}
        }

        // Group types listed below are delivered; any other type matches the empty else branch and
        // the delegate never hears of it.
        when (scanType) {
            // Cache scans are passed through with the result exactly as received.
            GroupScanType.SDCARD_CACHE, GroupScanType.SYSTEM_CACHE -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            // The incoming result is never used on this path. The delegate gets fifteen separate
            // calls, each with scanType MEDIA and the same coreType and bundle, but a different
            // result object.
            GroupScanType.MEDIA -> {
                // Each cached result gets the queued entries it does not hold yet and is then delivered.
                val archiveResult = ScanResultCache.instance.getResult(103) ?: TypedScanResult(103)
                // A copy of the items as they were before merging. New entries go into
                // archiveResult.items while matches are looked up only in this copy, so queued
                // entries are never compared against each other.
                val archiveExisting = ArrayList(archiveResult.items)
                for (item in ScanCaches.zipQueue) {
                    var found = false
                    for (e in archiveExisting) {
                        // Matching is by extension alone through Checks.sameExtension, not by path
                        // or size. The loop keeps going after a match, but found only ever turns
                        // true, so the outcome is the same.
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    // For example, if the cached items hold one jpg and the queue holds png, jpg,
                    // png, the jpg is skipped. Both pngs are added because the copy lacks png, so
                    // the item count goes from 1 to 3.
                    if (!found) {
                        archiveResult.items.add(item)
                    }
                }
                // The total is recomputed from the whole list after merging, so it covers both the
                // cached and the newly added entries.
                archiveResult.totalSize = ScanUtils.sumSizes(archiveResult.items)
                // Delivery happens right after each merge, so the delegate sees the results one by
                // one in this fixed order of codes.
                delegate.runScan(coreType, scanType, archiveResult, bundle)

                // Same steps, pairing code 125 with ScanCaches.otherQueue.
                val otherResult = ScanResultCache.instance.getResult(125) ?: TypedScanResult(125)
                val otherExisting = ArrayList(otherResult.items)
                for (item in ScanCaches.otherQueue) {
                    var found = false
                    for (e in otherExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        otherResult.items.add(item)
                    }
                }
                otherResult.totalSize = ScanUtils.sumSizes(otherResult.items)
                delegate.runScan(coreType, scanType, otherResult, bundle)

                // Same steps, pairing code 126 with ScanCaches.systemQueue.
                val systemResult = ScanResultCache.instance.getResult(126) ?: TypedScanResult(126)
                val systemExisting = ArrayList(systemResult.items)
                for (item in ScanCaches.systemQueue) {
                    var found = false
                    for (e in systemExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        systemResult.items.add(item)
                    }
                }
                systemResult.totalSize = ScanUtils.sumSizes(systemResult.items)
                delegate.runScan(coreType, scanType, systemResult, bundle)

                // Same steps, pairing code 101 with ScanCaches.largeFileQueue; the pairing comes
                // from the code and queue written here, not from the variable name.
                val videoResult = ScanResultCache.instance.getResult(101) ?: TypedScanResult(101)
                val videoExisting = ArrayList(videoResult.items)
                for (item in ScanCaches.largeFileQueue) {
                    var found = false
                    for (e in videoExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        videoResult.items.add(item)
                    }
                }
                videoResult.totalSize = ScanUtils.sumSizes(videoResult.items)
                delegate.runScan(coreType, scanType, videoResult, bundle)

                // Same steps, pairing code 124 with ScanCaches.emptyFileQueue.
                val textResult = ScanResultCache.instance.getResult(124) ?: TypedScanResult(124)
                val textExisting = ArrayList(textResult.items)
                for (item in ScanCaches.emptyFileQueue) {
                    var found = false
                    for (e in textExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        textResult.items.add(item)
                    }
                }
                textResult.totalSize = ScanUtils.sumSizes(textResult.items)
                delegate.runScan(coreType, scanType, textResult, bundle)

                // Same steps, pairing code 110 with ScanCaches.mediaQueue.
                val fontResult = ScanResultCache.instance.getResult(110) ?: TypedScanResult(110)
                val fontExisting = ArrayList(fontResult.items)
                for (item in ScanCaches.mediaQueue) {
                    var found = false
                    for (e in fontExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        fontResult.items.add(item)
                    }
                }
                fontResult.totalSize = ScanUtils.sumSizes(fontResult.items)
                delegate.runScan(coreType, scanType, fontResult, bundle)

                // Same steps, pairing code 105 with ScanCaches.docQueue.
                val codeResult = ScanResultCache.instance.getResult(105) ?: TypedScanResult(105)
                val codeExisting = ArrayList(codeResult.items)
                for (item in ScanCaches.docQueue) {
                    var found = false
                    for (e in codeExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        codeResult.items.add(item)
                    }
                }
                codeResult.totalSize = ScanUtils.sumSizes(codeResult.items)
                delegate.runScan(coreType, scanType, codeResult, bundle)

                // Same steps, pairing code 111 with ScanCaches.videoQueue.
                val audiobooksResult = ScanResultCache.instance.getResult(111) ?: TypedScanResult(111)
                val audiobooksExisting = ArrayList(audiobooksResult.items)
                for (item in ScanCaches.videoQueue) {
                    var found = false
                    for (e in audiobooksExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        audiobooksResult.items.add(item)
                    }
                }
                audiobooksResult.totalSize = ScanUtils.sumSizes(audiobooksResult.items)
                delegate.runScan(coreType, scanType, audiobooksResult, bundle)

                // Same steps, pairing code 112 with ScanCaches.audioQueue.
                val rootResult = ScanResultCache.instance.getResult(112) ?: TypedScanResult(112)
                val rootExisting = ArrayList(rootResult.items)
                for (item in ScanCaches.audioQueue) {
                    var found = false
                    for (e in rootExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        rootResult.items.add(item)
                    }
                }
                rootResult.totalSize = ScanUtils.sumSizes(rootResult.items)
                delegate.runScan(coreType, scanType, rootResult, bundle)

                // Same steps, pairing code 113 with ScanCaches.residualQueue.
                val backupResult = ScanResultCache.instance.getResult(113) ?: TypedScanResult(113)
                val backupExisting = ArrayList(backupResult.items)
                for (item in ScanCaches.residualQueue) {
                    var found = false
                    for (e in backupExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        backupResult.items.add(item)
                    }
                }
                backupResult.totalSize = ScanUtils.sumSizes(backupResult.items)
                delegate.runScan(coreType, scanType, backupResult, bundle)

                // Same steps, pairing code 115 with ScanCaches.cacheQueue.
                val obbResult = ScanResultCache.instance.getResult(115) ?: TypedScanResult(115)
                val obbExisting = ArrayList(obbResult.items)
                for (item in ScanCaches.cacheQueue) {
                    var found = false
                    for (e in obbExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        obbResult.items.add(item)
                    }
                }
                obbResult.totalSize = ScanUtils.sumSizes(obbResult.items)
                delegate.runScan(coreType, scanType, obbResult, bundle)

                // Same steps, pairing code 118 with ScanCaches.imageQueue.
                val musicResult = ScanResultCache.instance.getResult(118) ?: TypedScanResult(118)
                val musicExisting = ArrayList(musicResult.items)
                for (item in ScanCaches.imageQueue) {
                    var found = false
                    for (e in musicExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        musicResult.items.add(item)
                    }
                }
                musicResult.totalSize = ScanUtils.sumSizes(musicResult.items)
                delegate.runScan(coreType, scanType, musicResult, bundle)

                // Same steps, pairing code 119 with ScanCaches.hiddenQueue.
                val databaseResult = ScanResultCache.instance.getResult(119) ?: TypedScanResult(119)
                val databaseExisting = ArrayList(databaseResult.items)
                for (item in ScanCaches.hiddenQueue) {
                    var found = false
                    for (e in databaseExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        databaseResult.items.add(item)
                    }
                }
                databaseResult.totalSize = ScanUtils.sumSizes(databaseResult.items)
                delegate.runScan(coreType, scanType, databaseResult, bundle)

                // Same steps, pairing code 122 with ScanCaches.apkQueue.
                val logResult = ScanResultCache.instance.getResult(122) ?: TypedScanResult(122)
                val logExisting = ArrayList(logResult.items)
                for (item in ScanCaches.apkQueue) {
                    var found = false
                    for (e in logExisting) {
                        if (Checks.sameExtension(item.extension, e.extension)) {
                            found = true
                        }
                    }
                    if (!found) {
                        logResult.items.add(item)
                    }
                }
                logResult.totalSize = ScanUtils.sumSizes(logResult.items)
                delegate.runScan(coreType, scanType, logResult, bundle)

                // The last of the fifteen deliveries; this object is also the one the duplicate
                // scan below receives.
                val duplicateResult = ScanResultCache.instance.getResult(127) ?: TypedScanResult(127)
                // Unlike the other codes, this one takes the size buckets from
                // ScanCaches.sizeBuckets into itemsByKey and does no extension check. putAll
                // replaces the value of any size key already present.
                duplicateResult.itemsByKey.putAll(ScanCaches.sizeBuckets)
                // The total still comes from items only. Entries added to itemsByKey just above
                // do not change it.
                duplicateResult.totalSize = ScanUtils.sumSizes(duplicateResult.items)
                // Delivered before the duplicate scan starts, so the delegate gets it in the state
                // built just above.
                delegate.runScan(coreType, scanType, duplicateResult, bundle)

                // Runs only after all fifteen results have been merged and delivered.
                ScanCaches.instance.clearAll()
                // When the finishing core scan is itself DUPLICATE_FILE, no second duplicate scan
                // is started from here.
                if (coreType != ScanType.DUPLICATE_FILE) {
                    val duplicateScanner = DuplicateScanner.INSTANCE
                    // The context is typed as nullable and goes on to prepare and scanDuplicates
                    // as it is, without a null check here.
                    val helperContext: Context? = ScanHelper.helper.getContext()
                    // Called before scanDuplicates with the same context, so this preparation step
                    // always comes first.
                    Checks.prepare(helperContext)
                    // Works on the same duplicateResult instance the delegate has already
                    // received.
                    duplicateScanner.scanDuplicates(helperContext, duplicateResult)
                }
            }

            // Passed through unchanged, with no wait and no merge.
            GroupScanType.LOG -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            // Passed through unchanged, with no wait and no merge.
            GroupScanType.FULL_SCAN -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            // Passed through unchanged, with no wait and no merge.
            GroupScanType.MEMORY -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            // Passed through unchanged, with no wait and no merge.
            GroupScanType.MORE -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            // Passed through unchanged; this is the last group type that reaches the delegate.
            GroupScanType.SYSTEM_GARBAGE -> {
                delegate.runScan(coreType, scanType, result, bundle)
            }

            else -> {}
        }
    }

    // The delegate's onFinished under the name this runner calls it by.
    private fun ScanRunner.runScan(coreType: ScanType, scanType: GroupScanType, result: TypedScanResult?, bundle: Bundle?) =
        onFinished(coreType, scanType, result, bundle)

    /**
     * Unlike onFinished, no group type is filtered or delayed here.
     */
    override fun onProgress(
        coreType: ScanType,
        scanType: GroupScanType,
        eventCode: Int,
        filePath: String?,
        eventTime: Long,
        bundle: Bundle?
    ) {
        // Every argument goes to the delegate as received, including a null filePath or bundle.
        delegate.onProgress(coreType, scanType, eventCode, filePath, eventTime, bundle)
    }
}
