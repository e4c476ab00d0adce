/*
 * Scans packages with one producer and several consumers sharing a blocking queue. A loader task
 * queues each package's filtered clean rules, and worker tasks turn them into scan results grouped
 * into priBuckets and secBuckets by package. allowsPriority reads the scan configuration to decide
 * which priorities are queued and bucketed. start blocks the caller until the pool finishes or 15
 * seconds pass, and stop clears engineRun and all shared state and interrupts the pool.
 */
package app.engine;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import cleaner.rule.CleanRule;
import app.filter.ItemFilter;
import app.clean.group.ProtectedApps;
import app.clean.group.ScanRunner;
import app.scan.ScanItem;
import app.scan.StorageVolume;
import app.scan.StorageLocator;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;

public class ScanEngine {

    /**
     * Holder idiom: the JVM creates INSTANCE when Holder is first initialized, although ScanEngine
     * itself can still be constructed directly.
     */
    public static class Holder {
        public static final ScanEngine INSTANCE = new ScanEngine();
    }

    /**
     * Keyed by package name (the rule's group) and holding the results that allowsPriority admits;
     * cleared on every start and on stop.
     */
    public ConcurrentHashMap<String, Bucket> priBuckets =
            new ConcurrentHashMap<String, Bucket>();

    /**
     * Keyed by package name and holding results of protected packages, whatever their priority, so
     * one result can appear in both maps.
     */
    public ConcurrentHashMap<String, Bucket> secBuckets =
            new ConcurrentHashMap<String, Bucket>();

    /**
     * Rules pass from the single loader to the workers through this unbounded queue, which is also
     * handed to CleanRule.create.
     */
    public BlockingQueue<CleanRule> workQueue =
            new LinkedBlockingQueue<CleanRule>();

    /**
     * The loader and workers check it to quit early, and activeCheck reads it; start sets it and
     * only stop clears it.
     */
    public boolean engineRun = false;

    /**
     * A new five-thread pool on each start; stop sets it to null only if the pool was not already
     * shut down.
     */
    public ExecutorService taskPool;

    /**
     * Set before the workers are queued, so workers can tell whether more rules may still arrive.
     */
    private volatile Future<?> loaderTask;

    /**
     * totalBytes is updated from several workers while holding the bucket's lock.
     */
    public static class Bucket {
        public ConcurrentLinkedQueue<ScanItem> entries;
        public long totalBytes;

        public Bucket() {
            this.entries = new ConcurrentLinkedQueue<ScanItem>();
            this.totalBytes = 0;
        }
    }

    /**
     * Producer task: it walks the package list in order and queues each package's accepted rules
     * before moving on.
     */
    public class PreloadLoader implements Runnable {
        public List<String> packages;
        public HashMap<String, List<CleanRule>> externalItems;

        public PreloadLoader(List<String> packages,
                      HashMap<String, List<CleanRule>> externalItems,
                      boolean includeSystemApps) {
            this.packages = packages;
            this.externalItems = externalItems;
        }

        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            // Without a package list or external map nothing is queued, and workers end after an
            // empty poll once this task is done.
            if (packages == null || externalItems == null) {
                return;
            }

            for (String pkgName : packages) {
                // A throw anywhere in one package's load or merge skips only that package.
                try {
                    if (!engineRun) {
                        return;
                    }

                    boolean protectedApp = ProtectedApps.protectedApps
                            .getValue().contains(pkgName);

                    List<CleanRule> baseItems = CleanRule
                            .loadItems(ScanSdk.helper.getContext(), pkgName);

                    // Checked again after the load, so a stop during loading ends the task before
                    // anything from that package is queued.
                    if (!engineRun) {
                        return;
                    }

                    List<CleanRule> finalItems = baseItems;

                    // A package with no stored rules still gets an empty list for its external
                    // rules to join.
                    if (finalItems == null) {
                        finalItems = new ArrayList<CleanRule>();
                    }

                    List<CleanRule> extraItems = externalItems.get(pkgName);

                    // Exact path duplicates are removed from the loaded list before the external
                    // rules are appended, so the external copy is the one queued.
                    mergeItems(finalItems, extraItems);

                    if (extraItems != null && extraItems.size() > 0) {
                        finalItems.addAll(extraItems);
                    }

                    for (CleanRule item : finalItems) {
                        try {
                            if (!engineRun) {
                                break;
                            }

                            boolean shouldQueue = false;

                            // Kind 3 rules are never queued and rules rejected by allowsPriority
                            // are skipped; the rest go to ItemFilter along with the package's
                            // protected flag.
                            if (item.kind == 3) {
                                shouldQueue = false;
                            } else if (!allowsPriority(item.priority)) {
                                shouldQueue = false;
                            } else {
                                ItemFilter itemFilter =
                                        ItemFilter.forContext(ScanSdk.helper.getContext());
                                shouldQueue = itemFilter.accepts(item, protectedApp);
                            }

                            if (shouldQueue) {
                                // These are stamped before the rule is queued because processEntry
                                // keys both bucket maps by group and checks isProtected.
                                item.group = pkgName;
                                item.isProtected = protectedApp;
                                workQueue.add(item);
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                } catch (Throwable ignore) {
                }
            }
        }

        // Drops duplicates between loaded and external items, keeping the more specific cache path.
        public final void mergeItems(List<CleanRule> finalItems,
                                List<CleanRule> extraItems) {
            // Each loaded rule is checked against the external rules until one of the pair is
            // removed, then the next loaded rule is taken.
            Iterator<CleanRule> mainIter = finalItems.iterator();

            while (mainIter.hasNext()) {
                CleanRule mainItem = mainIter.next();
                if (extraItems != null && extraItems.size() != 0) {
                    for (Iterator<CleanRule> extraIter = extraItems.iterator(); extraIter.hasNext(); ) {
                        CleanRule extraItem = extraIter.next();

                        CleanRule.Location mainLoc = mainItem.location;
                        CleanRule.Location extraLoc = extraItem.location;

                        if (mainLoc != null && extraLoc != null) {
                            String mainPath = mainLoc.path;
                            String extraPath = extraLoc.path;

                            // Same path in both lists: the loaded rule goes and the external one
                            // is kept for appending.
                            if (mainPath != null && mainPath.equals(extraPath)) {
                                mainIter.remove();
                                break;
                            }

                            String mainPkg = mainItem.group;
                            String extraPkg = extraItem.group;
                            // Prefixes come from each rule's own group, e.g. group com.b gives
                            // com.b/cache.
                            String mainCache = mainPkg + "/cache";
                            String extraCache = extraPkg + "/cache";

                            if (mainPath != null && extraPath != null &&
                                    mainPath.startsWith(mainCache) &&
                                    extraPath.startsWith(extraCache)) {

                                // Example: loaded com.b/cache/tmp with external com.b/cache
                                // removes the external rule, while loaded com.b/cache with
                                // external com.b/cache/tmp removes the loaded one. The external
                                // removal edits the list held in externalItems.
                                if (extraPath.equals(extraCache)) {
                                    extraIter.remove();
                                    break;
                                } else if (mainPath.equals(mainCache)) {
                                    mainIter.remove();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Consumer task; five are queued after the loader on five threads, so the fifth starts only
     * once another task ends.
     */
    public class Worker implements Runnable {
        public ScanRunner scanRunner;
        public ScanType scanType;

        public Worker(ScanRunner runner, ScanType type) {
            this.scanRunner = runner;
            this.scanType = type;
        }

        @Override
        public void run() {
            while (engineRun) {
                CleanRule cleanItem = null;
                try {
                    // A 300 ms poll with no item ends this worker only if the loader had already
                    // finished before the poll; otherwise the worker keeps waiting.
                    Future<?> loader = loaderTask;
                    boolean loaderActive = loader != null && !loader.isDone();
                    cleanItem = workQueue.poll(300, TimeUnit.MILLISECONDS);
                    // A stop noticed after the poll ends the worker even if it just took a rule,
                    // which is then dropped.
                    if (!engineRun) {
                        break;
                    }
                    if (cleanItem == null) {
                        if (loaderActive) {
                            continue;
                        }
                        break;
                    }
                } catch (InterruptedException ie) {
                    break;
                }

                try {
                    Context ctx = ScanSdk.helper.getContext();
                    StorageVolume root = StorageLocator.finder.getPrimaryVolume(ScanSdk.helper.getContext());

                    // Any throw while processing is swallowed so the worker moves on to the next
                    // rule.
                    processEntry(ScanEngine.this, ctx, root, cleanItem, scanRunner, scanType);
                } catch (Throwable t) {
                }
            }
        }
    }

    // Reports true once the engine has been stopped.
    public ActiveCheck activeCheck = new ActiveCheck() {
        @Override
        public boolean isActive() {
            return !engineRun;
        }
    };

    public void start(List<String> packageNames,
                      HashMap<String, List<CleanRule>> externalItems,
                      ScanRunner scanRunner,
                      boolean includeSystemApps,
                      ScanType scanType) {

        // engineRun stays true after start returns, so another start is ignored until stop runs.
        if (engineRun) {
            return;
        }

        SystemClock.elapsedRealtime();
        engineRun = true;

        // State from an earlier run is cleared before any task is submitted.
        workQueue.clear();
        priBuckets.clear();
        secBuckets.clear();

        int poolSize = 5;
        // The loader takes one of the five threads, leaving four for workers while it runs.
        taskPool = Executors.newFixedThreadPool(poolSize);

        try {
            if (taskPool != null && !taskPool.isShutdown()) {
                // Submitted before the workers so loaderTask is set when they first poll.
                loaderTask = taskPool.submit(new PreloadLoader(packageNames,
                        externalItems, includeSystemApps));
            }

            for (int i = 0; i < poolSize; i++) {
                if (taskPool != null && !taskPool.isShutdown()) {
                    taskPool.execute(new Worker(scanRunner, scanType));
                }
            }
        } catch (Throwable ignore) {
        }

        // shutdown still lets queued tasks run, then the caller waits up to 15 seconds; on timeout
        // or an interrupt of the waiting thread, shutdownNow interrupts the remaining tasks.
        try {
            if (taskPool != null) {
                taskPool.shutdown();
                boolean terminated = taskPool.awaitTermination(
                        15, TimeUnit.SECONDS);
                if (!terminated) {
                    taskPool.shutdownNow();
                }
            }
        } catch (Exception e) {
            if (taskPool != null) {
                taskPool.shutdownNow();
            }
        }

        SystemClock.elapsedRealtime();
    }

    public void stop() {
        // Clearing the flag first lets every loop exit at its next check and makes activeCheck
        // report true.
        engineRun = false;
        // Pending rules and all results gathered so far are discarded.
        workQueue.clear();
        priBuckets.clear();
        secBuckets.clear();

        try {
            // Only a pool that is not yet shut down is interrupted and dropped; after a finished
            // start the reference is kept.
            if (taskPool != null && !taskPool.isShutdown()) {
                taskPool.shutdownNow();
                taskPool = null;
            }
        } catch (Throwable ignore) {
            taskPool = null;
        }
    }

    public static void processEntry(ScanEngine engine,
                                     Context ctx,
                                     StorageVolume root,
                                     CleanRule item,
                                     ScanRunner scanRunner,
                                     ScanType scanType) {

        SystemClock.elapsedRealtime();

        // The work queue and activeCheck are passed on to CleanRule.create.
        ScanItem result = CleanRule.create(ctx, item, root, scanRunner,
                engine.workQueue, scanType, engine.activeCheck);

        SystemClock.elapsedRealtime();

        // A null result, or one whose modifiedTime is zero or negative, is left out of both maps.
        if (result == null || result.modifiedTime <= 0) {
            return;
        }

        result.mode = 2;
        result.level = item.priority;

        // Priority 2 or lower is enabled and visible; higher priorities are disabled and hidden.
        if (item.priority <= 2) {
            result.isEnabled = true;
            result.isVisible = true;
        } else {
            result.isEnabled = false;
            result.isVisible = false;
        }

        result.path = item.resolvePath(ctx);

        // With isScanSuspiciousRule on, results above priority 2 also enter priBuckets, still
        // marked disabled and hidden.
        if (engine.allowsPriority(item.priority)) {
            Bucket priBucket = engine.priBuckets.get(item.group);
            // putIfAbsent keeps the first Bucket created when two workers race on one package.
            if (priBucket == null) {
                Bucket created = new Bucket();
                priBucket = engine.priBuckets.putIfAbsent(item.group, created);
                if (priBucket == null) {
                    priBucket = created;
                }
            }
            priBucket.entries.add(result);
            // Example: results of 40 and 60 for group com.b give one bucket with two entries and
            // totalBytes 100.
            synchronized (priBucket) {
                priBucket.totalBytes += result.modifiedTime;
            }
        }

        // A protected package's results are also tallied in secBuckets, independently of priority.
        if (item.isProtected) {
            Bucket secBucket = engine.secBuckets.get(item.group);
            if (secBucket == null) {
                Bucket created = new Bucket();
                secBucket = engine.secBuckets.putIfAbsent(item.group, created);
                if (secBucket == null) {
                    secBucket = created;
                }
            }
            secBucket.entries.add(result);
            synchronized (secBucket) {
                secBucket.totalBytes += result.modifiedTime;
            }
        }
    }

    /**
     * Example: priority 3 with isScanSuspiciousRule off gives false and priority 2 gives true;
     * with the flag on, every priority passes. The loader and processEntry each read the config at
     * call time.
     */
    public final boolean allowsPriority(int priority) {
        boolean scanAllEnabled = ScanSdk.helper.getScanConfig().isScanSuspiciousRule;
        if (scanAllEnabled) {
            return true;
        }
        return priority <= 2;
    }
}
