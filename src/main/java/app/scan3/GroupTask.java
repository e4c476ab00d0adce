/*
 * Runs as a worker that folds one partition of scan items into a TreeMap shared by all workers,
 * keyed by item name. Each key gets one entry, created by the task's calculator. That entry sums
 * its members' modifiedTime values and collects the members as children. Every worker counts down
 * the shared latch when it ends, so the coordinator can wait for all partitions.
 */
package app.scan3;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import app.scan.core2.ScanUtils;
import app.scan.ScanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupTask extends Lambda<Unit> implements Function0<Unit> {
    public final List<List<ScanItem>> partitions;

    public final int index;

    public final CountDownLatch latch;

    public final ScanTask task;

    public final TreeMap<String, ScanItem> groups;

    public GroupTask(List<? extends List<ScanItem>> partitions, int index, CountDownLatch latch, ScanTask task, TreeMap<String, ScanItem> groups) {
        super(0);
        // Unchecked cast that only narrows the generic type; no elements are checked.
        this.partitions = (List<List<ScanItem>>) (List) partitions;
        this.index = index;
        this.latch = latch;
        this.task = task;
        this.groups = groups;
    }

    @Override
    public Unit invoke() {
        process();
        return Unit.INSTANCE;
    }

    public final void process() {
        List<ScanItem> list = this.partitions.get(this.index);

        try {
            ScanTask dupTask = this.task;
            TreeMap dupMap = this.groups;

            Iterator it = list.iterator();
            while (it.hasNext()) {
                ScanItem item = (ScanItem) it.next();

                // After cancellation the loop still runs to the end of the list but skips all
                // remaining items, so the latch is reached promptly.
                if (dupTask.cancelled) continue;
                if (!ScanUtils.isTooDarkOrBright(item.extension)) continue;

                // Several workers write the same non-thread-safe TreeMap, so lookup-or-create and
                // the updates must happen atomically under its monitor.
                synchronized (dupMap) {
                    ScanItem entry = (ScanItem) dupMap.get(item.itemName);
                    if (entry == null) {
                        entry = dupTask.calculator.createEntry(item.itemName);
                        dupMap.put(item.itemName, entry);
                    }

                    // Sums times per name. For example, two items named "a" with 10 and 15 add 25
                    // to the entry.
                    entry.modifiedTime = entry.modifiedTime + item.modifiedTime;
                    CopyOnWriteArrayList<ScanItem> children = entry.children;
                    if (children != null) {
                        children.add(item);
                    }
                }
            }
        } catch (Throwable e) {

        }

        // This runs after the catch, so the latch is counted down even when processing throws.
        // Without it, the waiting thread would block forever.
        this.latch.countDown();
    }
}
