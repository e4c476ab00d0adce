/*
 * Runs the APK scan step. A non-empty cached result under key 101 goes straight to the runner with
 * a cache bundle. Otherwise an ApkScanCallback runs on a new thread named scan-apk, and onComplete
 * sets the static cancelled flag.
 */
package cleaner.scan;

import base.app.scan.ScanSession;
import app.data.model2.BundleHelper;
import cleaner.handler.ScanHandler;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import kotlin.concurrent.ThreadsKt;

public final class ApkScanner implements ScanHandler {
    public static final ApkScanner INSTANCE = new ApkScanner();
    public static boolean cancelled;

    @Override
    public void onEvent(ScanSession session, ScanRunner scanRunner) {
        TypedScanResult cached = ScanResultCache.INSTANCE.getResult(101);
        if (cached != null && !cached.items.isEmpty()) {
            scanRunner.finish(session, ScanType.APK, cached, BundleHelper.INSTANCE.createCacheBundle(true));
            return;
        }
        // Only the thread name is given; the thread starts at once with the default daemon
        // setting, class loader and priority.
        ThreadsKt.thread$default(false, false, null, "scan-apk", 0,  new ApkScanCallback(scanRunner, session), 23, null);
    }

    @Override
    public void onComplete(ScanSession session) {
        cancelled = true;
    }
}
