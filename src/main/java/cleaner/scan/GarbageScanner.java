/*
 * Scans system garbage through a helper built with false. It serves cached result 123 when
 * present, and otherwise scans the one package name given, with a GarbageScanCallback wrapping the
 * runner. markEmptyItems, used by that callback, walks the result tree depth first. onComplete
 * cancels the helper.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.BundleHelper;
import app.cache.CacheScanner;
import app.share.ScanEventListener;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;

public final class GarbageScanner implements ScanEventListener {
    public static final GarbageScanner INSTANCE = new GarbageScanner();
    public static final CacheScanner scanHelper = new CacheScanner(false);

    // Walks the item tree and gives every leaf the type code 48.
    public final void markEmptyItems(Iterator<ScanItem> iterator) {
        while (iterator.hasNext()) {
            ScanItem item = iterator.next();
            Collection children = item.children;
            // Null or empty children make a leaf, and inner nodes keep their own code. For
            // example, with root A holding B (no children) and C (holding D), only B and D get 48.
            boolean leaf = (children == null || children.isEmpty());
            if (leaf) {
                item.typeCode = 48;
            } else {
                CopyOnWriteArrayList<ScanItem> childList = item.children;
                markEmptyItems(childList.iterator());
            }
        }
    }

    @Override
    public void onEvent(app.scan.core.ScanType session, ScanRunner scanRunner) {
        GarbageScanCallback delegate = new GarbageScanCallback(scanRunner);
        TypedScanResult res = ScanResultCache.instance.getResult(123);
        long startMs = SystemClock.elapsedRealtime();
        // Any non-null cached result is served, even one with no items, and before the context
        // check, so a cache hit works without a context.
        if (res != null) {
            scanRunner.onFinished(session, ScanType.SYSTEM_GARBAGE, res, BundleHelper.factory.createCacheBundle(true));
            return;
        }
        Context context = ScanSdk.helper.getContext();
        // Without a context the runner gets no callback.
        if (context == null) {
            return;
        }
        scanHelper.scanPackage(context, "internal.weak.app.system.garbage", session, delegate, 123);
    }

    @Override
    public void onComplete(app.scan.core.ScanType session) {
        scanHelper.cancel();
    }
}
