/*
 * Holds process-wide scan buckets in static concurrent collections: fifteen queues of ScanItem
 * split by category, a map from a long key to lists of items, and six string-to-count maps. Code
 * on any thread can fill them, and clearAll on the shared instance empties every one of them.
 */
package app.scan;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.ArrayList;

public final class ScanCaches {
   public static final ConcurrentLinkedQueue<ScanItem> imageQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> audioQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> videoQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> docQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> apkQueue = new ConcurrentLinkedQueue();
   /**
    * Unlike most queues here, zipQueue and otherQueue are not final and can be replaced, so
    * clearAll only empties whichever queue each field holds when it runs.
    */
   public static ConcurrentLinkedQueue<ScanItem> zipQueue = new ConcurrentLinkedQueue();
   public static ConcurrentLinkedQueue<ScanItem> otherQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> largeFileQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> emptyFileQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> backupQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> hiddenQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> cacheQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> residualQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> systemQueue = new ConcurrentLinkedQueue();
   public static final ConcurrentLinkedQueue<ScanItem> mediaQueue = new ConcurrentLinkedQueue();
   /**
    * The map is concurrent, but each ArrayList value is not, so appending to one list from several
    * threads needs separate locking.
    */
   public static ConcurrentHashMap<Long, ArrayList<ScanItem>> sizeBuckets = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsA = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsB = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsC = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsD = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsE = new ConcurrentHashMap();
   public static ConcurrentHashMap<String, Integer> pathCountsF = new ConcurrentHashMap();
   /**
    * clearAll is an instance method over static state, so callers reach it through this single
    * shared instance.
    */
   public static final ScanCaches instance = new ScanCaches();

   /**
    * Clears each collection in turn without a common lock, so items added by other threads during
    * the call may survive it.
    */
   public final void clearAll() {
      imageQueue.clear();
      audioQueue.clear();
      videoQueue.clear();
      docQueue.clear();
      apkQueue.clear();
      zipQueue.clear();
      otherQueue.clear();
      largeFileQueue.clear();
      emptyFileQueue.clear();
      backupQueue.clear();
      hiddenQueue.clear();
      cacheQueue.clear();
      residualQueue.clear();
      systemQueue.clear();
      mediaQueue.clear();
      sizeBuckets.clear();
      pathCountsA.clear();
      pathCountsB.clear();
      pathCountsC.clear();
      pathCountsD.clear();
      pathCountsE.clear();
      pathCountsF.clear();
   }
}
