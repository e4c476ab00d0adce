/*
 * Keeps the latest scan result per integer type in memory, together with the time it was stored.
 * getResult discards entries older than the configured cache time and, for two types, falls back
 * to building a result from database tables.
 */
package app.scan;

import android.util.SparseArray;

import com.cynorix.data.db.ScanEngineDB;

import app.cache.CacheRegistry;
import melmeBex.dradaRo.ScanSdk;
import scan.entity.SimTable;
import scan.entity.DimTable;
import app.grouping.GroupBuilder;
import app.simtree.SimTreeBuilder;
import app.stats.ScanStats;

import java.util.List;

public final class ScanResultCache {
   /**
    * Both arrays are read and written only inside synchronized(results), which keeps a type's
    * result and its timestamp in step.
    */
   public static final SparseArray<TypedScanResult> results = new SparseArray();
   public static final SparseArray<Long> timestamps = new SparseArray();
   public static final ScanResultCache instance = new ScanResultCache();

   public final void putResult(int type, TypedScanResult result) {
      synchronized(results) {
         Long ts = System.currentTimeMillis();
         timestamps.put(type, ts);
         results.put(type, result);
         // The result is also handed to CacheRegistry, which clearResults and evict leave
         // untouched.
         CacheRegistry.instance.put(type, result);
      }
   }

   public final void clearResults() {
      synchronized(results) {
         timestamps.clear();
         results.clear();
      }
   }

   public final TypedScanResult getResult(int type) {
      // Read outside the lock and compared in milliseconds against the age of the stored
      // timestamp.
      long ttl = ScanSdk.helper.getScanConfig().getDataCacheTime();

      TypedScanResult mem;
      boolean isSavedBySimOrTagType;
      synchronized(results) {
      Long savedAt = timestamps.get(type);
      // With no timestamp the save time counts as 0, so the age is the full epoch time and any
      // other type is evicted; with a 60000 ms limit, a result saved at 1000 and read at 62000 has
      // age 61000 and is evicted.
      long savedTime = savedAt != null ? savedAt : 0L;
      long age = System.currentTimeMillis() - savedTime;
      // Sim and tag results do not expire; they are rebuilt from the database when missing.
      // Types 134 and 135 never expire and, when not in memory, are rebuilt from the database.
      if (type != 134 && type != 135) {
         isSavedBySimOrTagType = false;
      } else {
         isSavedBySimOrTagType = true;
      }

      if (!isSavedBySimOrTagType && age > ttl) {
         evict(type);
         return null;
      }
      mem = results.get(type);
      }
      if (mem != null) {
         return mem;
      }
      if (!isSavedBySimOrTagType) {
         return null;
      }
      // A rebuilt result goes to the caller but is not stored, so each miss queries the database
      // again; any exception yields null.
      try {
         if (type == 134) {
            List<SimTable> list = ScanEngineDB.Companion.getInstance().scanDao().getSimTables();
            if (list == null || list.isEmpty()) {
               return null;
            }
            TypedScanResult recomputed = new TypedScanResult(134);
            ScanItem root = new SimTreeBuilder().build(list);
            recomputed.items.add(root);
            recomputed.stats = ScanStats.compute(recomputed.items);
            return recomputed;
         }
         if (type == 135) {
            List<DimTable> list = ScanEngineDB.Companion.getInstance().scanDao().getTaggedEntries();
            if (list == null || list.isEmpty()) {
               return null;
            }
            TypedScanResult recomputed = new TypedScanResult(135);
            ScanItem root = new GroupBuilder().build(list);
            recomputed.items.add(root);
            recomputed.stats = ScanStats.compute(recomputed.items);
            return recomputed;
         }
         return null;
      } catch (Throwable e) {
         return null;
      }
   }

   public final void evict(int type) {
      synchronized(results) {
         timestamps.remove(type);
         results.remove(type);
      }
   }
}
