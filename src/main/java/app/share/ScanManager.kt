/*
 * Relays scan callbacks to another runner and passes every group through unchanged, except the one
 * whose ordinal is 2. For that group it ignores the incoming result and builds twelve results, one
 * per key. Each starts from what ScanResultCache holds for the key and is extended with the
 * matching ScanCaches queue. Each result goes to the runner in turn, and ScanCaches is cleared
 * only at the end. Progress callbacks are never altered.
 */
package app.share

import android.os.Bundle
import app.clean.group.ScanRunner
import app.scan.ScanCaches
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core2.ScanUtils
import app.scan.core.ScanType

object ScanManager {

    /**
     * Wraps a runner and stands between it and the scanner: onProgress is forwarded as is, and
     * onFinished decides per group whether to forward or to merge.
     */
    class ScanRelay(private val runner: ScanRunner) : ScanRunner() {

        /**
         * The result parameter is used only on the pass-through branches, since the merge branch
         * reports objects of its own. An ordinal above 7 matches no branch, so the runner gets no
         * call at all for it.
         */
        override fun onFinished(
            coreType: ScanType,
            groupType: app.clean.group.ScanType,
            result: TypedScanResult?,
            bundle: Bundle?
        ) {
            // Branches on the ordinal, so reordering the constants of app.clean.group.ScanType changes
            // which group takes the merge path.
            when (groupType.ordinal) {
                // Groups 0 and 1 reach the runner exactly as received, result and bundle included.
                0, 1 -> runner.onFinished(coreType, groupType, result, bundle)
                // The incoming result is discarded here. Instead the runner is called twelve times
                // in a fixed order (103, 125, 126, 124, 110, 111, 112, 113, 115, 118, 119, 122),
                // each time with the same coreType, groupType and bundle.
                2 -> {
                    // Each group: add the collected items to the cached result unless an equal one is already there
                    var baseArchiveRubbish = ScanResultCache.instance.getResult(103)
                    // With nothing cached for the key, a new TypedScanResult(103) is used instead,
                    // so the merge still runs and the runner is still called.
                    if (baseArchiveRubbish == null) {
                        baseArchiveRubbish = TypedScanResult(103)
                    }
                    // Snapshot of the items present before merging: queue items are compared only
                    // against this copy, not against items added in the loop below. Example:
                    // cached extensions [a, b] and queue [b, c, c] give [a, b, c, c], since the
                    // second c is checked against the snapshot, which holds no c.
                    val existing103 = ArrayList(baseArchiveRubbish.items)
                    val zipDirs = ScanCaches.zipQueue
                    // The queue is only read here; emptying it waits for clearAll at the end of
                    // the branch.
                    for (zipDir in zipDirs) {
                        var alreadyExists = false
                        // The inner scan does not stop at the first match; the flag can only turn
                        // true, so the outcome equals any() over the snapshot.
                        for (existingItem in existing103) {
                            // Equality is by extension alone, using Kotlin ==, so two null
                            // extensions also count as a match and every other field may differ.
                            if (zipDir.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            // New items are appended to the very object getResult returned, after
                            // the cached ones, keeping their queue order.
                            baseArchiveRubbish.items.add(zipDir)
                        }
                    }
                    // The total is recomputed over the whole merged list, cached and appended
                    // items together, instead of adding the new sizes to an old total.
                    baseArchiveRubbish.totalSize = ScanUtils.sumSizes(baseArchiveRubbish.items)
                    // The runner receives the merged result synchronously, before the next key is
                    // built.
                    runner.onFinished(coreType, groupType, baseArchiveRubbish, bundle)


                    // --- TypedScanResult(125) ---
                    var baseOtherGroup = ScanResultCache.instance.getResult(125)
                    if (baseOtherGroup == null) {
                        baseOtherGroup = TypedScanResult(125)
                    }
                    val existing125 = ArrayList(baseOtherGroup.items)
                    // Key 125 is filled from otherQueue; each later block pairs one key with one
                    // queue in the same way.
                    val residualDirs = ScanCaches.otherQueue
                    for (residual in residualDirs) {
                        var alreadyExists = false
                        for (existingItem in existing125) {
                            if (residual.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseOtherGroup.items.add(residual)
                        }
                    }
                    baseOtherGroup.totalSize = ScanUtils.sumSizes(baseOtherGroup.items)
                    // Each block reports as soon as its own merge is done, so a runner that throws
                    // stops the later keys and skips clearAll.
                    runner.onFinished(coreType, groupType, baseOtherGroup, bundle)

                    // --- TypedScanResult(126) ---
                    var baseSystemGroup = ScanResultCache.instance.getResult(126)
                    if (baseSystemGroup == null) {
                        baseSystemGroup = TypedScanResult(126)
                    }
                    val existing126 = ArrayList(baseSystemGroup.items)
                    // Deduplication is again only within this key's own result, so an item whose
                    // extension already appears under another key is still added here.
                    val systemDirs = ScanCaches.systemQueue
                    for (systemDir in systemDirs) {
                        var alreadyExists = false
                        for (existingItem in existing126) {
                            if (systemDir.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseSystemGroup.items.add(systemDir)
                        }
                    }
                    baseSystemGroup.totalSize = ScanUtils.sumSizes(baseSystemGroup.items)
                    runner.onFinished(coreType, groupType, baseSystemGroup, bundle)


                    // --- TypedScanResult(124) ---
                    var baseEmpty = ScanResultCache.instance.getResult(124)
                    if (baseEmpty == null) {
                        baseEmpty = TypedScanResult(124)
                    }
                    val existing124 = ArrayList(baseEmpty.items)
                    val emptyGroupDirs = ScanCaches.emptyFileQueue
                    for (item in emptyGroupDirs) {
                        var alreadyExists = false
                        for (existingItem in existing124) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseEmpty.items.add(item)
                        }
                    }
                    baseEmpty.totalSize = ScanUtils.sumSizes(baseEmpty.items)
                    runner.onFinished(coreType, groupType, baseEmpty, bundle)


                    // --- TypedScanResult(110) ---
                    var baseMediaGroup = ScanResultCache.instance.getResult(110)
                    if (baseMediaGroup == null) {
                        // As for every key, a missing cache entry does not skip the callback: the
                        // runner gets a result for key 110 even when nothing was cached for it and
                        // audioQueue is empty.
                        baseMediaGroup = TypedScanResult(110)
                    }
                    val existing110 = ArrayList(baseMediaGroup.items)
                    // Here and in the blocks below the queue is read directly in the for
                    // statement; the merge rules are the same as for key 103.
                    for (item in ScanCaches.audioQueue) {
                        var alreadyExists = false
                        for (existingItem in existing110) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseMediaGroup.items.add(item)
                        }
                    }
                    baseMediaGroup.totalSize = ScanUtils.sumSizes(baseMediaGroup.items)
                    runner.onFinished(coreType, groupType, baseMediaGroup, bundle)


                    // --- TypedScanResult(111) ---
                    var baseAppCache = ScanResultCache.instance.getResult(111)
                    if (baseAppCache == null) {
                        baseAppCache = TypedScanResult(111)
                    }
                    val existing111 = ArrayList(baseAppCache.items)
                    for (item in ScanCaches.backupQueue) {
                        var alreadyExists = false
                        for (existingItem in existing111) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseAppCache.items.add(item)
                        }
                    }
                    baseAppCache.totalSize = ScanUtils.sumSizes(baseAppCache.items)
                    runner.onFinished(coreType, groupType, baseAppCache, bundle)


                    // --- TypedScanResult(112) ---
                    var baseLogFile = ScanResultCache.instance.getResult(112)
                    if (baseLogFile == null) {
                        baseLogFile = TypedScanResult(112)
                    }
                    val existing112 = ArrayList(baseLogFile.items)
                    // Comparison cost per key is the queue length times the snapshot size, since
                    // every queue item walks the whole snapshot.
                    for (item in ScanCaches.residualQueue) {
                        var alreadyExists = false
                        for (existingItem in existing112) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseLogFile.items.add(item)
                        }
                    }
                    baseLogFile.totalSize = ScanUtils.sumSizes(baseLogFile.items)
                    runner.onFinished(coreType, groupType, baseLogFile, bundle)


                    // --- TypedScanResult(113) ---
                    var baseOtherFileGroup = ScanResultCache.instance.getResult(113)
                    if (baseOtherFileGroup == null) {
                        baseOtherFileGroup = TypedScanResult(113)
                    }
                    val existing113 = ArrayList(baseOtherFileGroup.items)
                    for (item in ScanCaches.largeFileQueue) {
                        var alreadyExists = false
                        for (existingItem in existing113) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseOtherFileGroup.items.add(item)
                        }
                    }
                    baseOtherFileGroup.totalSize = ScanUtils.sumSizes(baseOtherFileGroup.items)
                    runner.onFinished(coreType, groupType, baseOtherFileGroup, bundle)


                    // --- TypedScanResult(115) ---
                    var baseCacheGroup = ScanResultCache.instance.getResult(115)
                    if (baseCacheGroup == null) {
                        baseCacheGroup = TypedScanResult(115)
                    }
                    val existing115 = ArrayList(baseCacheGroup.items)
                    for (item in ScanCaches.cacheQueue) {
                        var alreadyExists = false
                        for (existingItem in existing115) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseCacheGroup.items.add(item)
                        }
                    }
                    baseCacheGroup.totalSize = ScanUtils.sumSizes(baseCacheGroup.items)
                    runner.onFinished(coreType, groupType, baseCacheGroup, bundle)


                    // --- TypedScanResult(118) ---
                    var basePictureGroup = ScanResultCache.instance.getResult(118)
                    if (basePictureGroup == null) {
                        basePictureGroup = TypedScanResult(118)
                    }
                    val existing118 = ArrayList(basePictureGroup.items)
                    for (item in ScanCaches.imageQueue) {
                        var alreadyExists = false
                        for (existingItem in existing118) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            basePictureGroup.items.add(item)
                        }
                    }
                    basePictureGroup.totalSize = ScanUtils.sumSizes(basePictureGroup.items)
                    runner.onFinished(coreType, groupType, basePictureGroup, bundle)


                    // --- TypedScanResult(119) ---
                    var baseHidden = ScanResultCache.instance.getResult(119)
                    if (baseHidden == null) {
                        baseHidden = TypedScanResult(119)
                    }
                    val existing119 = ArrayList(baseHidden.items)
                    for (item in ScanCaches.docQueue) {
                        var alreadyExists = false
                        for (existingItem in existing119) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseHidden.items.add(item)
                        }
                    }
                    baseHidden.totalSize = ScanUtils.sumSizes(baseHidden.items)
                    runner.onFinished(coreType, groupType, baseHidden, bundle)


                    // --- TypedScanResult(122) ---
                    var baseApkGroup = ScanResultCache.instance.getResult(122)
                    if (baseApkGroup == null) {
                        baseApkGroup = TypedScanResult(122)
                    }
                    val existing122 = ArrayList(baseApkGroup.items)
                    for (item in ScanCaches.apkQueue) {
                        var alreadyExists = false
                        for (existingItem in existing122) {
                            if (item.extension == existingItem.extension) {
                                alreadyExists = true
                            }
                        }
                        if (!alreadyExists) {
                            baseApkGroup.items.add(item)
                        }
                    }
                    baseApkGroup.totalSize = ScanUtils.sumSizes(baseApkGroup.items)
                    // Key 122 is the last result reported; only after it does the branch clear the
                    // caches.
                    runner.onFinished(coreType, groupType, baseApkGroup, bundle)
                    // Runs after all twelve onFinished calls, so every queue read above still held
                    // its items; it is reached only if none of those calls threw.
                    ScanCaches.instance.clearAll()
                }
                // Groups 3 to 7 are forwarded unchanged, like 0 and 1.
                3 -> runner.onFinished(coreType, groupType, result, bundle)
                4 -> runner.onFinished(coreType, groupType, result, bundle)
                5 -> runner.onFinished(coreType, groupType, result, bundle)
                6 -> runner.onFinished(coreType, groupType, result, bundle)
                7 -> runner.onFinished(coreType, groupType, result, bundle)
            }
        }

        /**
         * Progress for every group, including ordinal 2, passes straight through with no merging.
         */
        override fun onProgress(
            coreType: ScanType,
            groupType: app.clean.group.ScanType,
            code: Int,
            text: String?,
            time: Long,
            bundle: Bundle?
        ) {
            runner.onProgress(coreType, groupType, code, text, time, bundle)
        }
    }
}
