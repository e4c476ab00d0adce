/*
 * Runs a multithreaded scan over a list of root paths. scan() claims the scanner under a lock,
 * seeds dirQueue with one depth-0 task per path, and starts PathWalker and ScanWorker tasks that
 * share this instance and its two queues. It then shuts the pool down, waits up to the configured
 * full-scan timeout, and returns a status code. It always resets the flags at the end so that a
 * later call can run.
 */
package file.scanner;

import android.content.Context;

import melmeBex.dradaRo.ScanSdk;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class FileScanner {

    /**
     * Set to 1 while a scan runs and to 2 once scan() returns from any call that got past the busy
     * check.
     */
    public int state;
    public int threadCount;

    public FileScanner() {
        // With one core this gives 2, and with eight cores it gives 8.
        this.threadCount = Math.max(Runtime.getRuntime().availableProcessors(), 2);
    }

    public final LinkedBlockingQueue<ScanTask> dirQueue = new LinkedBlockingQueue<>();
    public final LinkedBlockingQueue<ScanTask> fileQueue = new LinkedBlockingQueue<>();

    /**
     * If these are cleared from another thread during a scan, scan() returns 4 instead of 1.
     */
    public volatile boolean started;
    public volatile boolean running;

    public ExecutorService executor;

    public interface TaskHandler {
        void handle(ScanTask task);
    }

    public int scan(
            Context context,
            List<String> paths,
            int maxDepth,
            TaskHandler handler
    ) {
        // The check and the claim are done under one lock, so two callers cannot both pass; the
        // second one gets 2.
        synchronized (this) {
            if (started || running) {
                // a scan is already in progress
                return 2;
            }

            state = 1;
            running = true;
            started = true;
        }

        // Clearing only after the claim means no other scan can be feeding these queues at the
        // same time.
        dirQueue.clear();
        fileQueue.clear();

        // With threadCount 8 the pool has 16 threads but receives 24 tasks, so the extra 8 wait in
        // the executor's queue until threads free up.
        executor = Executors.newFixedThreadPool(threadCount * 2);

        for (String p : paths) {
            ScanTask st = new ScanTask();
            st.depth = 0;
            st.path  = p;
            dirQueue.add(st);
        }

        try {

            for (int i = 0; i < threadCount; i++) {
                if (executor != null && !executor.isShutdown()) {
                    executor.execute(new PathWalker(context, maxDepth, this));
                }
            }

            for (int index = 0; index < threadCount * 2; index++) {
                if (executor != null && !executor.isShutdown()) {
                    executor.execute(new ScanWorker(this, handler));
                }
            }

        } catch (Throwable ignored) {}


        boolean pendingShutdown = false;
        
        try {

            if (executor != null) {
                // shutdown() stops new submissions, and awaitTermination then blocks until the
                // tasks end or the timeout passes; after a timeout, shutdownNow() interrupts
                // whatever is still running.
                executor.shutdown();
            }

            long timeout =
                    ScanSdk.helper
                            .getScanConfig()
                            .getFullScanTimeout();

            if (executor == null
                    ||
                    !executor.awaitTermination(timeout, TimeUnit.MILLISECONDS)) {

                if (executor != null) {
                    executor.shutdownNow();
                }
            }

        } catch (InterruptedException e) {

            // Records the interrupt so the result reports 3 rather than success.
            pendingShutdown = true;

            if (executor != null) {
                executor.shutdownNow();
            }
        }

        int result;

        if (pendingShutdown) {
            // interrupted while waiting for the workers
            result = 3;

        } else if (!running && !started) {
            // stopped from outside before the workers finished
            result = 4;

        } else {
            result = 1;
        }

        // This reset is what lets the next scan() pass the busy check.
        running = false;
        started = false;
        state = 2;

        return result;
    }


}
