/*
 * Answers an APK scan request from cached result 101 when it holds items, reporting it straight to
 * the runner with a cache bundle. Otherwise it starts a non-daemon thread named "scan-apk" at
 * default priority that runs ApkScanCallback. onComplete raises the shared cancelled flag.
 */
package cleaner.scan;

import app.data.model2.BundleHelper;
import app.share.ScanEventListener;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import kotlin.concurrent.ThreadsKt;

public final class ApkScanner implements ScanEventListener {
    public static final ApkScanner INSTANCE = new ApkScanner();
    public static volatile boolean cancelled;

    @Override
    public void onEvent(app.scan.core.ScanType session, ScanRunner scanRunner) {
        TypedScanResult cached = ScanResultCache.instance.getResult(101);
        // An empty cached result counts as a miss, so a fresh scan starts.
        if (cached != null && !cached.items.isEmpty()) {
            scanRunner.onFinished(session, ScanType.APK, cached, BundleHelper.factory.createCacheBundle(true));
            return;
        }
        ThreadsKt.thread(true, false, null, "scan-apk", -1, new ApkScanCallback(scanRunner, session));
    }

    @Override
    public void onComplete(app.scan.core.ScanType session) {
        cancelled = true;
    }
}
