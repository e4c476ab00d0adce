/*
 * Scans for big files. It either starts a live scan or, when ScanResultCache holds result 105,
 * builds a single big file group from the cached items and reports it at once. A BigFileCallback
 * wraps the caller's callback and clears busy when a result or error comes back. cancelled is
 * reset by start and set by stop, and it is passed through as the result flag.
 */
package app.cleaner;

import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.collections.CollectionsKt;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
public final class BigFileScanner implements SessionController {
   public boolean cancelled;
   public boolean busy;


   @Override
   public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener listener) {
      ScanUtils.handleEvent(this, listener);
   }

   @Override
   public boolean isActive(ScanType scanType) {
      return this.busy;
   }

   @Override
   public void start(ScanType scanType, ScanCallback callback) {
      // With no context, start returns without calling the callback, and busy keeps its previous
      // value.
      if(ScanSdk.helper.getContext() == null) {
         return;
      }

      BigFileCallback resultCallback = new BigFileCallback(callback, this);
      this.cancelled = false;
      TypedScanResult cachedResult = ScanResultCache.instance.getResult(105);
      SystemClock.elapsedRealtime();
      if(cachedResult == null) {
         // busy is only set on the live path. The cached path reports synchronously, and its
         // onResult clears busy anyway.
         this.busy = true;
         ServiceLocator.clock.start(ScanType.BIG_FILE, resultCallback);
      } else {
         // build the big file group from the cached result
         PageState pageState = new PageState();
         pageState.setPageType(1006);
         Iterator<?> iterator = cachedResult.items.iterator();

         while(iterator.hasNext()) {
            ScanItem scanItem = (ScanItem)iterator.next();
            DataItem item = DataItem.FACTORY.create(scanItem, null);
            if(item != null) {
               // PageState's end and start time fields hold running totals here. For example, item
               // sizes 300 and 200 with cache sizes 10 and 0 leave endTime 500 and startTime 10.
               // Items the factory turns into null are skipped.
               pageState.setEndTime(pageState.getEndTime() + item.getSize());
               pageState.setStartTime(pageState.getStartTime() + item.getCacheSize());
               pageState.getItems().add(item);
            }
         }

         ItemGroup group = new ItemGroup();
         group.setTitle("str_res_alis_bigfile_junk");
         group.setSubtitle("str_res_alis_bigfile_junk");
         group.setLimit(1006);
         group.setChildren(pageState.getItems());
         group.setTotalSize(pageState.getEndTime());
         group.setFileSize(pageState.getStartTime());
         resultCallback.onCategoryResult(scanType, group.getType(), group);
         resultCallback.onResult(scanType, CollectionsKt.arrayListOf(new ItemGroup[]{group}), this.cancelled);
      }

   }

   @Override
   public void stop(ScanType scanType) {
      // Set before stopping the clock, so a result delivered on stop carries the cancelled flag.
      this.cancelled = true;
      ServiceLocator.clock.stop(ScanType.BIG_FILE);
   }

   @Override
   public void removeCallback(ScanCallback callback) {
   }
}
