/*
 * ScanRunner wrapped around the caller's runner. When a scan finishes, it copies everything
 * gathered in ScanQueues into ScanCaches, clears ScanQueues, and only then calls the delegate with
 * a null result. Progress goes straight through. SdCardScanTask and IndexTask both report into the
 * same instance, and SdCardScanTask calls onFinished after its wait for the index pass.
 */
package cleaner.scan;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.scan.core.ScanType;
import app.clean.group.ScanRunner;
import app.fileindex.ScanQueues;
import app.scan.ScanCaches;
import app.scan.TypedScanResult;

public final class ScanResultMerger extends ScanRunner {

    public final ScanRunner delegate;

    public ScanResultMerger(ScanRunner delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinished(ScanType scanType, app.clean.group.ScanType scanKind,
                           TypedScanResult typedScanResult, Bundle bundle) {
        // putAll merges into the cache maps: keys already present take the new value, and keys
        // from earlier scans that are absent now remain.
        ScanCaches.pathCountsA.putAll(ScanQueues.typeByName);
        ScanCaches.pathCountsB.putAll(ScanQueues.typeByExt);
        ScanCaches.pathCountsC.putAll(ScanQueues.typeByMime);
        ScanCaches.pathCountsD.putAll(ScanQueues.typeByPath);
        ScanCaches.pathCountsE.putAll(ScanQueues.typeByRoot);
        ScanCaches.pathCountsF.putAll(ScanQueues.typeByKey);

        // addAll appends, so entries already in these cache queues stay, and this scan's entries
        // follow them.
        ScanCaches.zipQueue.addAll(ScanQueues.pendingScans);
        ScanCaches.otherQueue.addAll(ScanQueues.primaryTasks);
        ScanCaches.videoQueue.addAll(ScanQueues.extraTasks);
        ScanCaches.apkQueue.addAll(ScanQueues.retryScans);
        ScanCaches.audioQueue.addAll(ScanQueues.scanTasks);
        ScanCaches.largeFileQueue.addAll(ScanQueues.levelTasks);
        ScanCaches.emptyFileQueue.addAll(ScanQueues.rootTasks);
        ScanCaches.hiddenQueue.addAll(ScanQueues.androidTasks);
        ScanCaches.cacheQueue.addAll(ScanQueues.treeTasks);
        ScanCaches.imageQueue.addAll(ScanQueues.dirTasks);
        ScanCaches.residualQueue.addAll(ScanQueues.fileTasks);
        ScanCaches.docQueue.addAll(ScanQueues.secondaryTasks);
        ScanCaches.backupQueue.addAll(ScanQueues.deferredTasks);
        ScanCaches.systemQueue.addAll(ScanQueues.batchTasks);
        ScanCaches.mediaQueue.addAll(ScanQueues.emptyTasks);

        // copy every grouped list so the cache does not share it with the queues
        Iterator it = ScanQueues.tasksByRootId.entrySet().iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            // Each value is read only as an Iterable; the copy is always an ArrayList, whatever
            // collection the queues used.
            Iterable list = (Iterable) ((Map.Entry) entry).getValue();
            List copy = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            ((Map) ScanCaches.sizeBuckets).put(((Map.Entry) entry).getKey(), copy);
        }

        // The copies above keep the gathered data in ScanCaches after this clear. Clearing before
        // the delegate call leaves ScanQueues empty before the delegate runs.
        ScanQueues.INSTANCE.clearAll();
        delegate.onFinished(scanType, scanKind, null, bundle);
    }

    @Override
    public void onProgress(ScanType scanType, app.clean.group.ScanType scanKind,
                           int current, String path, long size, Bundle bundle) {
        delegate.onProgress(scanType, scanKind, current, path, size, bundle);
    }
}
