/*
 * Runs a one-shot, multithreaded scan. A loader task turns each package name into clean rules,
 * filters them and puts the accepted ones on a shared blocking queue, while worker tasks drain
 * that queue and turn each rule into a scan result. Results are grouped per package into
 * priBuckets (priority 2 or lower) and secBuckets (protected packages); each Bucket holds its
 * entries and a running total. start blocks its caller until the pool drains or 30 seconds pass,
 * and stop clears engineRun and all shared state and interrupts the pool.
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

public class PreloadScheduler {

    /**
     * Keyed by package name, taken from the rule's group, and holding results whose rule priority
     * is 2 or lower. It is cleared on every start and on stop, so read it after start returns and
     * before stop.
     */
    public ConcurrentHashMap<String, Bucket> priBuckets =
            new ConcurrentHashMap<String, Bucket>();

    /**
     * Keyed by package name and holding results for packages listed in ProtectedApps, whatever
     * their priority, so one result can sit in both maps.
     */
    public ConcurrentHashMap<String, Bucket> secBuckets =
            new ConcurrentHashMap<String, Bucket>();

    /**
     * Unbounded hand-off from the single loader to the workers; it is also passed to
     * CleanRule.create together with activeCheck.
     */
    public BlockingQueue<CleanRule> workQueue =
            new LinkedBlockingQueue<CleanRule>();

    /**
     * Volatile field shared by pool threads.
     */
    public volatile boolean engineRun = false;
    /**
     * Replaced by a new five-thread pool on each start. After start returns the pool is shut down
     * but still referenced here.
     */
    public ExecutorService taskPool;
    /**
     * Assigned before any worker is queued, so a worker's empty poll can tell whether the loader
     * is still running.
     */
    private volatile Future<?> loaderFuture;

    /**
     * Per-package accumulator: several workers can add to entries without a lock, while totalBytes
     * changes only inside a synchronized block on the bucket.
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
     * Producer task, run once per start on a pool thread: it walks the packages in order and
     * queues each package's accepted rules before moving to the next.
     */
    public class PreloadLoader implements Runnable {
        public List<String> packages;
        public HashMap<String, List<CleanRule>> externalItems;
        public boolean includeSystemApps;

        public PreloadLoader(List<String> packages,
                      HashMap<String, List<CleanRule>> externalItems,
                      boolean includeSystemApps) {
            this.packages = packages;
            this.externalItems = externalItems;
            this.includeSystemApps = includeSystemApps;
        }

        @Override
        public void run() {
            SystemClock.elapsedRealtime();
            // With no package list or no external map nothing is queued, and workers exit on their
            // first empty poll once this task is done.
            if (packages == null || externalItems == null) {
                return;
            }

            // This try covers one package, so a throw while loading or merging skips only that
            // package and the loop carries on with the next.
            for (String pkgName : packages) {
                try {
                    if (!engineRun) {
                        return;
                    }

                    // Computed once per package and stamped on each of its queued rules;
                    // processEntry reads it to fill secBuckets.
                    boolean protectedApp = ProtectedApps.protectedApps
                            .getValue().contains(pkgName);

                    List<CleanRule> baseItems = CleanRule
                            .loadItems(ScanSdk.helper.getContext(), pkgName);

                    List<CleanRule> finalItems = baseItems;

                    // A package with no stored rules can still be scanned through its external
                    // rules.
                    if (finalItems == null) {
                        finalItems = new ArrayList<CleanRule>();
                    }

                    List<CleanRule> extraItems = externalItems.get(pkgName);

                    // Merging first removes loaded rules whose path equals an external rule's
                    // path, then the external list is appended, so for an exact duplicate the
                    // external rule is the one kept.
                    mergeItems(finalItems, extraItems);

                    if (extraItems != null && extraItems.size() > 0) {
                        finalItems.addAll(extraItems);
                    }

                    // This inner try isolates one rule, so a failing filter call drops only that
                    // rule.
                    for (CleanRule item : finalItems) {
                        try {
                            if (!engineRun) {
                                break;
                            }

                            boolean shouldQueue = false;

                            // Kind 3 rules are never queued. With includeSystemApps set, rules
                            // above priority 2 are also skipped, and every other rule goes to
                            // ItemFilter along with the package's protected flag.
                            if (item.kind == 3) {
                                shouldQueue = false;
                            } else if (includeSystemApps && item.priority > 2) {
                                shouldQueue = false;
                            } else {
                                shouldQueue = ItemFilter
                                        .forContext(ScanSdk.helper.getContext())
                                        .accepts(item, protectedApp);
                            }

                            if (shouldQueue) {
                                // group and isProtected are set before the rule reaches the
                                // workers, because processEntry keys both bucket maps by group.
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
            // Each loaded rule is compared with the external rules until one removal happens, then
            // the outer loop moves to the next loaded rule.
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

                            // Equal paths drop the loaded rule; the external rule survives and is
                            // appended later.
                            if (mainPath != null && mainPath.equals(extraPath)) {
                                mainIter.remove();
                                break;
                            }

                            String mainPkg = mainItem.group;
                            String extraPkg = extraItem.group;
                            // Each prefix comes from that rule's own group, e.g. group com.a gives
                            // com.a/cache.
                            String mainCache = mainPkg + "/cache";
                            String extraCache = extraPkg + "/cache";

                            if (mainPath != null && extraPath != null &&
                                    mainPath.startsWith(mainCache) &&
                                    extraPath.startsWith(extraCache)) {

                                // Example: loaded com.a/cache/img with external com.a/cache
                                // removes the external rule, and loaded com.a/cache with external
                                // com.a/cache/img removes the loaded one. Removing from extraItems
                                // changes the list stored in externalItems, since get returns that
                                // same list object.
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
     * Consumer task. start queues five of these behind the loader on a five-thread pool, so the
     * last one runs only after another task has ended.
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
                    cleanItem = workQueue.poll(300, TimeUnit.MILLISECONDS);
                    // An empty poll ends the loop only once the loader is done and the queue is
                    // empty; a stop is seen at the while check before the next poll.
                    if (cleanItem == null) {
                        Future<?> loader = loaderFuture;
                        if ((loader == null || loader.isDone()) && workQueue.isEmpty()) {
                            break;
                        }
                        continue;
                    }
                } catch (InterruptedException ie) {
                    break;
                }

                try {
                    // The context and primary volume are looked up again for every rule.
                    Context ctx = ScanSdk.helper.getContext();
                    StorageVolume root = StorageLocator.finder.getPrimaryVolume(ScanSdk.helper.getContext());

                    // Any throw while building a result is swallowed, so one bad rule does not end
                    // the worker.
                    processEntry(PreloadScheduler.this, ctx, root, cleanItem, scanRunner, scanType);
                } catch (Throwable t) {
                }
            }
        }
    }

    public void start(List<String> packageNames,
                      HashMap<String, List<CleanRule>> externalItems,
                      ScanRunner scanRunner,
                      boolean includeSystemApps,
                      ScanType scanType) {

        // engineRun stays true after start returns, so a second start does nothing until stop has
        // been called.
        if (engineRun) {
            return;
        }

        SystemClock.elapsedRealtime();
        engineRun = true;

        // Leftovers from an earlier run are cleared before the new pool is created.
        workQueue.clear();
        priBuckets.clear();
        secBuckets.clear();

        // Until the loader finishes, it holds one of the five threads and four remain for workers.
        int poolSize = 5;
        taskPool = Executors.newFixedThreadPool(poolSize);

        String firstApp = packageNames.size() > 0 ? packageNames.get(0) : "";

        try {
            if (taskPool != null && !taskPool.isShutdown()) {
                // The loader is submitted first, so loaderFuture is set before any worker polls.
                loaderFuture = taskPool.submit(new PreloadLoader(packageNames, externalItems, includeSystemApps));
            }

            for (int i = 0; i < poolSize; i++) {
                if (taskPool != null && !taskPool.isShutdown()) {
                    taskPool.execute(new Worker(scanRunner, scanType));
                }
            }
        } catch (Throwable ignore) {
        }

        // shutdown still lets the queued fifth worker run. The calling thread then waits here up
        // to 30 seconds, after which shutdownNow interrupts whatever is left; an interrupt of the
        // waiting thread lands in the catch and also forces shutdownNow.
        if (taskPool != null) {
            try {
                taskPool.shutdown();
                boolean finished = taskPool.awaitTermination(30, TimeUnit.SECONDS);
                if (!finished) {
                    taskPool.shutdownNow();
                }
            } catch (Exception e) {
                taskPool.shutdownNow();
            }
        }

        SystemClock.elapsedRealtime();
        priBuckets.size();
    }

    public void stop() {
        // Clearing the flag first lets the loader and workers quit at their next check, and from
        // then on activeCheck reports true.
        engineRun = false;
        // Results gathered so far are discarded along with the pending rules.
        workQueue.clear();
        priBuckets.clear();
        secBuckets.clear();

        // A pool already shut down by a finished start is left alone and keeps its reference; only
        // a pool still running is interrupted and dropped.
        if (taskPool != null && !taskPool.isShutdown()) {
            try {
                taskPool.shutdownNow();
                taskPool = null;
            } catch (Exception ignore) {
                taskPool = null;
            }
        }
    }

    public static void processEntry(PreloadScheduler scheduler,
                                     Context ctx,
                                     StorageVolume root,
                                     CleanRule item,
                                     ScanRunner scanRunner,
                                     ScanType scanType) {

        SystemClock.elapsedRealtime();

        ScanItem result = CleanRule.create(ctx, item, root, scanRunner,
                scheduler.workQueue, scanType, scheduler.activeCheck);

        // A null result, or one whose modifiedTime is zero or negative, adds nothing to either
        // map.
        if (result == null || result.modifiedTime <= 0) {
            return;
        }

        result.mode = 2;
        result.level = item.priority;

        // Priority 2 or lower marks the result enabled and visible. Anything higher, such as 3, is
        // disabled, hidden and kept out of priBuckets below.
        if (item.priority <= 2) {
            result.isEnabled = true;
            result.isVisible = true;
        } else {
            result.isEnabled = false;
            result.isVisible = false;
        }

        result.path = item.resolvePath(ctx);

        if (item.priority <= 2) {
            // Example: two results of 100 and 250 for group com.a leave one bucket with two
            // entries and totalBytes 350.
            Bucket priBucket = scheduler.priBuckets.get(item.group);
            // putIfAbsent keeps a single Bucket per package across workers.
            if (priBucket == null) {
                Bucket created = new Bucket();
                priBucket = scheduler.priBuckets.putIfAbsent(item.group, created);
                if (priBucket == null) {
                    priBucket = created;
                }
            }
            priBucket.entries.add(result);
            // Guarded by the bucket so concurrent updates to one package are kept.
            synchronized (priBucket) {
                priBucket.totalBytes += result.modifiedTime;
            }
        }

        // Protected packages are tallied separately as well, so a priority 1 result from a
        // protected package lands in both maps.
        if (item.isProtected) {
            Bucket secBucket = scheduler.secBuckets.get(item.group);
            if (secBucket == null) {
                Bucket created = new Bucket();
                secBucket = scheduler.secBuckets.putIfAbsent(item.group, created);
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

    // Reports true once the scheduler has been stopped.
    public ActiveCheck activeCheck = new ActiveCheck() {
        @Override
        public boolean isActive() {
            return !engineRun;
        }
    };
}
