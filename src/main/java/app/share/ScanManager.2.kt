/*
 * ScanManager fans one scan session out to several listener services and merges what they report
 * into a single ForwardingRunner built around the caller's ScanRunner. onEvent checks whether six
 * cached results are fresh enough to stand in for a real scan. It then hands the same forwarder to
 * every listener in scanners and to the scan runner. The completed flag is shared by onEvent,
 * which clears it, and onComplete, which sets it; the runner's result callback reads it to decide
 * what extra work to do.
 */
package app.share

import android.os.Bundle
import android.os.SystemClock
import app.clean.AppServices
import app.clean.group.ScanRunner
import app.scan.core.ScanType
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.util2.ScanScopes
import core.common.AppContext
import app.data.model2.BundleHelper
import core.common.scan.ScanSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ScanManager : ScanListener {
    /**
     * The order of this list is the order in which these listeners receive onEvent and onComplete.
     */
    private val scanners = arrayListOf<ScanListener>(
        AppServices.getFirstListener(),
        AppServices.getSecondListener(),
        AppServices.getScheduler(),
        AppServices.getThirdListener()
    )
    private var completed = false

    override fun onEvent(type: ScanSession, callback: ScanRunner) {
        // One forwarder is shared by every listener below, so all reports reach the same callback.
        val forwarder = ForwardingRunner(callback)
        completed = false
        val result103 = ScanResultCache.getResult(103)
        val result125 = ScanResultCache.getResult(125)
        val result126 = ScanResultCache.getResult(126)
        val result124 = ScanResultCache.getResult(124)
        val result110 = ScanResultCache.getResult(110)
        val result119 = ScanResultCache.getResult(119)
        // True only when all six lookups returned non-null; a single null sends needFullScan
        // straight to true.
        val cachedResultsAvailable = result103 != null && result125 != null && result126 != null && result124 != null && result110 != null && result119 != null
        // Example: at level 3, a cached result at level 2 gives 3 > 2 and forces a scan, while
        // equal levels keep the cache usable.
        val currentScanLevel = AppContext.getHelper().level()
        // Any cached result whose level is below the current one forces a real scan
        val needFullScan = if (cachedResultsAvailable) {
            (currentScanLevel > result103!!.level ||
            currentScanLevel > result125!!.level ||
            currentScanLevel > result126!!.level ||
            currentScanLevel > result124!!.level ||
            currentScanLevel > result110!!.level ||
            currentScanLevel > result119!!.level)
        } else {
            true
        }
        // needFullScan is already true whenever the cache is incomplete, so this test amounts to
        // needFullScan alone.
        if (!cachedResultsAvailable || needFullScan) {
            AppServices.getLogger().onEvent(type, forwarder)
        } else {
            // The cached state is reported on the IO dispatcher as one FULL_SCAN result with a
            // null result and a cache bundle; onEvent does not wait for it.
            ScanScopes.getScope().launch(Dispatchers.IO) {
                forwarder.onScanResult(type, ScanType.FULL_SCAN, null, BundleHelper.getFactory().createCacheBundle(true))
            }
        }
        // Every listener still gets onEvent, even when cached results were used.
        scanners.forEach { scanner ->
            scanner.onEvent(type, forwarder)
        }
        AppServices.getScanRunner().onEvent(type, object : ScanRunner() {
            override fun onScanProgress(
                scanType: ScanSession,
                group: ScanType,
                progress: Int,
                message: String,
                delay: Long,
                params: Bundle
            ) {
                forwarder.onScanProgress(scanType, group, progress, message, delay, params)
            }

            override fun onScanResult(
                scanType: ScanSession,
                group: ScanType,
                result: TypedScanResult?,
                params: Bundle?
            ) {
                forwarder.onScanResult(scanType, group, result, params)
                // Before onComplete, the database listener is started here; after completion it is
                // started by the call below.
                if (!completed) {
                    AppServices.getDatabase().onEvent(scanType, forwarder)
                } else {
                    // The result cached under 123 is sent with a cache bundle only when it has
                    // items; otherwise an empty TypedScanResult(123) goes out with null params.
                    val systemGarbage: TypedScanResult? = ScanResultCache.getResult(123)
                    if (systemGarbage != null && !systemGarbage.items.isEmpty()) {
                        val cacheBundle = BundleHelper.getFactory().createCacheBundle(true)
                        forwarder.onScanResult(scanType, ScanType.SYSTEM_GARBAGE, systemGarbage, cacheBundle)
                    } else {
                        forwarder.onScanResult(scanType, ScanType.SYSTEM_GARBAGE, TypedScanResult(123), null)
                    }
                }
                if (completed) {
                    AppServices.getDatabase().onEvent(scanType, forwarder)
                }
            }
        })
        SystemClock.elapsedRealtime()
    }

    override fun onComplete(type: ScanSession) {
        // Set first, so a result callback that runs after this point takes the completed branch.
        completed = true
        scanners.forEach { scanner ->
            scanner.onComplete(type)
        }
        AppServices.getLogger().onComplete(type)
        AppServices.getDatabase().onComplete(type)
        AppServices.getScanRunner().onComplete(type)
    }
}
