package app.scan3;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;

import app.clean.builder.GroupBuilder;
import app.factory.TaskFactory;
import app.scan.ScanItem;
import kotlin.concurrent.ThreadsKt;

/**
 * Groups items by key on several worker threads and blocks until every worker has finished.
 */
public final class ScanTask extends app.media.MediaAnalyzer implements Scanner2 {

    public volatile boolean cancelled;

    public final GroupBuilder calculator;

    public ScanTask() {
        calculator = new TaskFactory().create().build();
    }

    @Override
    public void cancel() {
        // Only read by workers between items, so items already being merged still complete.
        cancelled = true;
    }

    @Override
    public TreeMap<String, ScanItem> aggregate(List<ScanItem> items) {
        TreeMap<String, ScanItem> map = new TreeMap<>();

        try {
            // Reset so a previous cancel does not suppress this run.
            cancelled = false;

            // one worker thread per partition; wait until all of them are done
            CountDownLatch latch = new CountDownLatch(threadCount);
            List partitions = partition(threadCount, items);
            int count = threadCount;
            // With no threads nothing is started and the empty map is returned at once.
            if (count <= 0)
                return map;

            int index = 0;
            while (true) {
                int nextIndex = index + 1;
                // Each worker counts the latch down once; the loop starts exactly count workers,
                // indices 0 to count-1, matching the latch size.
                ThreadsKt.thread(true, false, null, null, -1, new GroupTask(partitions, index, latch, this, map));
                if (nextIndex >= count)
                    break;
                index = nextIndex;
            }
            // On interruption the workers are cancelled and still awaited, and the interrupt status
            // is restored; any other exception is swallowed and the possibly partial map is returned.
            boolean interrupted = false;
            while (true) {
                try {
                    latch.await();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    cancelled = true;
                }
            }
            if (interrupted)
                Thread.currentThread().interrupt();

        } catch (Throwable e) {

        }

        return map;
    }
}
