/*
 * Process-wide registry of static concurrent ScanItem queues, a map of queues keyed by root id,
 * and six string-to-integer maps, all reachable through the INSTANCE singleton. clearAll empties
 * every one of these collections but leaves currentPath unchanged.
 */
package app.fileindex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.scan.ScanItem;

public final class ScanQueues {
    /**
     * Every field is static, so INSTANCE mainly serves as the receiver for clearAll.
     */
    public final static ScanQueues INSTANCE = new ScanQueues();

    public final static ConcurrentLinkedQueue<ScanItem> pendingScans = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> primaryTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> dirTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> retryScans = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> scanTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> levelTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> rootTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> androidTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> treeTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> fileTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> secondaryTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> deferredTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> batchTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> extraTasks = new ConcurrentLinkedQueue<>();
    public final static ConcurrentLinkedQueue<ScanItem> emptyTasks = new ConcurrentLinkedQueue<>();
    /**
     * Clearing this map drops the per-root queues themselves, not their contents. Code that still
     * holds one of those queues keeps its items.
     */
    public final static ConcurrentHashMap<Long, ConcurrentLinkedQueue<ScanItem>> tasksByRootId = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByName = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByExt = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByMime = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByPath = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByRoot = new ConcurrentHashMap<>();
    public final static ConcurrentHashMap<String, Integer> typeByKey = new ConcurrentHashMap<>();
    /**
     * Plain static field that clearAll does not reset, so its value survives a clear.
     */
    public static String currentPath;

    /**
     * Each collection is cleared separately, not atomically; a thread adding items during the call
     * can leave some collections non-empty afterwards.
     */
    public final void clearAll() {
        pendingScans.clear();
        primaryTasks.clear();
        dirTasks.clear();
        retryScans.clear();
        scanTasks.clear();
        levelTasks.clear();
        rootTasks.clear();
        androidTasks.clear();
        treeTasks.clear();
        fileTasks.clear();
        secondaryTasks.clear();
        deferredTasks.clear();
        batchTasks.clear();
        tasksByRootId.clear();
        extraTasks.clear();
        emptyTasks.clear();
        typeByName.clear();
        typeByExt.clear();
        typeByMime.clear();
        typeByPath.clear();
        typeByRoot.clear();
        typeByKey.clear();
    }
}
