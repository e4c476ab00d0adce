/*
 * Runs the SD-card cache scan through one shared JunkScanEngine. onEvent skips when there is no
 * context or a scan is already running, answers from a non-empty cached result under key 102, and
 * otherwise sets inProgress and scans the installed packages. The engine reports to a
 * CacheScanCallback, which clears the flag on finish, and onComplete cancels the engine.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import base.app.AppContext;
import base.app.scan.ScanSession;
import app.data.model2.BundleHelper;
import cleaner.engine.JunkScanEngine;
import cleaner.handler.ScanHandler;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import cleaner.storage.dirs.CacheDirs;
import app.util2.AppPackageUtils;

public final class CacheScanner implements ScanHandler {
    public static final CacheScanner INSTANCE = new CacheScanner();
    public static boolean inProgress;
    /**
     * One engine serves every event, so the cancel in onComplete stops whichever cache scan it is
     * running.
     */
    public static final JunkScanEngine scanHelper = new JunkScanEngine(true);

    @Override
    public void onEvent(ScanSession session, ScanRunner scanRunner) {
        Context context = AppContext.helper.getContext();
        if (context == null) {
            return;
        }
        if (inProgress) {
            return;
        }
        CacheScanCallback delegate = new CacheScanCallback(scanRunner);
        TypedScanResult cached = ScanResultCache.INSTANCE.getResult(102);
        SystemClock.elapsedRealtime();
        if (cached != null && !cached.items.isEmpty()) {
            inProgress = false;
            scanRunner.finish(session, ScanType.SDCARD_CACHE, cached, BundleHelper.INSTANCE.createCacheBundle(true));
            return;
        }
        // Set before the engine starts so an event arriving during the scan returns at the
        // inProgress check.
        inProgress = true;
        JunkScanEngine helper = scanHelper;
        // The cache directory is stored on the engine's cacheDir field and passed as an argument
        // in the same expression.
        helper.scanCache(AppPackageUtils.listPackages(context),
                helper.cacheDir = CacheDirs.cacheDirectory(context), session, delegate, 102);
    }

    @Override
    public void onComplete(ScanSession session) {
        scanHelper.cancel();
    }
}
