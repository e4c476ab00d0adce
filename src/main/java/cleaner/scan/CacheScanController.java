/*
 * Listener that, on each scan event, wraps the caller's runner in one ScanResultForwarder and
 * starts two scans with it: the cache scanner from the service locator on a new scan-cache thread,
 * and systemCacheScanner under the shared systemCacheJob. On completion it sets that job's
 * cancelled flag first and then passes onComplete on to the same service-locator scanner.
 */
package cleaner.scan;

import app.scan.core.ScanType;
import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.share.ScanEventListener;

import kotlin.concurrent.ThreadsKt;

public final class CacheScanController implements ScanEventListener {
    public static final CacheScanController INSTANCE = new CacheScanController();
    // The installed apps' own caches (system cache, 109) are sized beside the rule-based scan.
    public static final app.jobs.CacheScanner systemCacheScanner = new app.jobs.CacheScanner();
    public static final app.jobs.JobHolder systemCacheJob = new app.jobs.JobHolder();

    @Override
    public void onEvent(ScanType scanType, ScanRunner scanRunner) {
        ScanResultForwarder wrapper = new ScanResultForwarder(scanRunner);
        ThreadsKt.thread(true, false, null, "scan-cache", -1, new CacheScanTask(scanType, wrapper));
        android.content.Context context = melmeBex.dradaRo.ScanSdk.helper.getContext();
        // Without a context only the scan-cache thread runs, so the forwarder still receives that
        // scan's callbacks.
        if (context != null) {
            systemCacheScanner.start(context, systemCacheJob, wrapper, scanType);
        }
    }

    @Override
    public void onComplete(ScanType scanType) {
        systemCacheJob.cancelled.set(true);
        ((ScanEventListener) ServiceLocator.cacheScanner.getValue()).onComplete(scanType);
    }
}
