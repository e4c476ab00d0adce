/*
 * Runs the system garbage scan. onEvent returns any cached result under key 123 with a cache
 * bundle. Otherwise it asks the shared JunkScanEngine to scan a fixed package name, reporting to a
 * GarbageScanCallback that flattens the tree and calls markEmptyItems. onComplete cancels that
 * engine.
 */
package cleaner.scan;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import base.app.AppContext;
import base.app.scan.ScanSession;
import app.data.model2.BundleHelper;
import cleaner.engine.JunkScanEngine;
import cleaner.handler.ScanHandler;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;

public final class GarbageScanner implements ScanHandler {
    public static final GarbageScanner INSTANCE = new GarbageScanner();
    public static final JunkScanEngine scanHelper = new JunkScanEngine(false);

    // Walks the item tree and gives every leaf the type code 48.
    public final void markEmptyItems(Iterator<ScanItem> iterator) {
        // An item is a leaf when its children list is null or empty; any other item is descended
        // into, so recursion is as deep as the tree. Example: root{a{}, b{c}} marks root's
        // children a and c with 48 but leaves b unchanged.
        while (iterator.hasNext()) {
            ScanItem item = iterator.next();
            Collection children = item.children;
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
    public void onEvent(ScanSession session, ScanRunner scanRunner) {
        GarbageScanCallback delegate = new GarbageScanCallback(scanRunner);
        TypedScanResult res = ScanResultCache.INSTANCE.getResult(123);
        long startMs = SystemClock.elapsedRealtime();
        // Unlike the cache and APK handlers, a cached result with no items is still returned, and
        // this check comes before the context lookup.
        if (res != null) {
            scanRunner.finish(session, ScanType.SYSTEM_GARBAGE, res, BundleHelper.INSTANCE.createCacheBundle(true));
            return;
        }
        Context context = AppContext.helper.getContext();
        if (context == null) {
            return;
        }
        // The key 123 is the same one read from the cache above.
        scanHelper.scanPackage(context, "internal.weak.app.system.garbage", session, delegate, 123);
    }

    @Override
    public void onComplete(ScanSession session) {
        scanHelper.cancel();
    }
}
