/*
 * Runs one SD-card cache scan at a time over all installed packages. onEvent claims the inProgress
 * flag, serves cached result 102 when it has items, and otherwise hands the package list to the
 * shared helper along with a CacheScanCallback, which clears the flag when the scan finishes.
 * onComplete cancels the helper.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.BundleHelper;
import app.share.ScanEventListener;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.util2.AppPackageUtils;

public final class CacheScanner implements ScanEventListener {
    public static final CacheScanner INSTANCE = new CacheScanner();
    public static volatile boolean inProgress;
    public static final app.cache.CacheScanner scanHelper = new app.cache.CacheScanner(true);

    @Override
    public void onEvent(app.scan.core.ScanType session, ScanRunner scanRunner) {
        Context context = ScanSdk.helper.getContext();
        if (context == null) {
            // Without a context no callback reaches the runner.
            return;
        }
        // The check and the set share one lock, so two concurrent requests cannot both start a
        // scan; a request made while one runs returns without calling its runner.
        synchronized (CacheScanner.class) {
            if (inProgress) {
                return;
            }
            inProgress = true;
        }
        CacheScanCallback delegate = new CacheScanCallback(scanRunner);
        TypedScanResult cached = ScanResultCache.instance.getResult(102);
        SystemClock.elapsedRealtime();
        if (cached != null && !cached.items.isEmpty()) {
            // The callback is bypassed on a cache hit, so the flag must be dropped here.
            inProgress = false;
            scanRunner.onFinished(session, ScanType.SDCARD_CACHE, cached, BundleHelper.factory.createCacheBundle(true));
            return;
        }
        inProgress = true;
        app.cache.CacheScanner helper = scanHelper;
        // Results go to the wrapping callback rather than to scanRunner, so the flag is cleared
        // when the scan ends.
        helper.scanPackages(context, AppPackageUtils.INSTANCE.listInstalledPackages(context).toArray(new String[0]),
                session, delegate, 102);
    }

    @Override
    public void onComplete(app.scan.core.ScanType session) {
        scanHelper.cancel();
    }
}
