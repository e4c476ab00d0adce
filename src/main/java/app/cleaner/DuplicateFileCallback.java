/*
 * Relays the duplicate scan's callbacks from DuplicateFileSession to the caller's ScanCallback.
 * When the scan finishes, it prunes and rebuilds the DuplicateScanner cache and stores the state
 * in the shared holder. It then copies that state's items and sizes into the session's category
 * and sends that one category, or an empty list, to the callback if the callback is a
 * ResultListener2. If nothing is cached, it scans the stored result itself. Clearing the session's
 * inProgress flag on result and on error is what lets isActive report the scan as finished.
 */
package app.cleaner;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import app.clean.group.ResultListener2;
import duplicate.finder.DuplicateScanner;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import sdk.core.AppContextHolder;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import app.scan.report.ReportProvider;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

/**
 * Takes the outcome of a ServiceLocator.clock duplicate scan, fills the shared category and hands it to
 * the session's caller.
 */
public final class DuplicateFileCallback implements ResultListener2 {
   /**
    * Caller to relay to; when null, progress, events and category results are dropped and no
    * result is delivered.
    */
   public final ScanCallback callback;
   public final ScanType scanType;
   /**
    * Holder created in DuplicateFileSession.start; onResult overwrites its element with the latest
    * PageState.
    */
   public final Ref.ObjectRef<PageState> holder;
   /**
    * The session's single duplicate-file category, filled in place from the cached or scanned
    * state before it is sent.
    */
   public final ItemGroup item;
   /**
    * Session whose cancelled flag goes out with each result and whose inProgress flag is cleared
    * when the scan ends.
    */
   public final DuplicateFileSession owner;

   public DuplicateFileCallback(ScanCallback callback, ScanType scanType, Ref.ObjectRef<PageState> holder, ItemGroup item, DuplicateFileSession owner, long startTime) {
      this.callback = callback;
      this.scanType = scanType;
      this.holder = holder;
      this.item = item;
      this.owner = owner;
   }

   @Override
   public void onProgress(ScanType scanType, int progress) {
      if (this.callback != null) {
         // Reports under the type the session was started with, not the type the scanner passes
         // in.
         this.callback.onProgress(this.scanType, progress);
      }

   }

   @Override
   public void onResult(ScanType scanType, ArrayList<ItemGroup> categories, boolean done) {
      Ref.ObjectRef<PageState> holder = this.holder;
      DuplicateScanner scanner = DuplicateScanner.INSTANCE;
      // Prunes the cache before reading it back, then replaces a non-null cache with its display
      // state, so the holder receives the rebuilt version.
      scanner.pruneDuplicates(scanner.getCachedResult());
      PageState refreshed;
      PageState state = scanner.getCachedResult();
      if (state != null) {
         Intrinsics.checkNotNull(state);
         refreshed = scanner.buildDisplayState(state);
         scanner.setCachedResult(refreshed);
      }

      // A null cache sends control to the fallback branch, which scans the stored result itself.
      holder.element = scanner.getCachedResult();
      ResultListener2 childHandler;
      if (this.holder.element == null) {
         // nothing cached: scan the stored result of type 127 directly
         TypedScanResult result = ScanResultCache.instance.getResult(127);
         Context ctx = AppContextHolder.getContext();
         if (ctx != null && result != null) {
            this.holder.element = DuplicateScanner.INSTANCE.scanDuplicates(ctx, result);
            // Copies children, total size and the state's start time into the category; the start
            // time goes into fileSize, as in the cached branch and in DuplicateFileSession.start.
            this.item.setChildren(((PageState)this.holder.element).getItems());
            this.item.setTotalSize(((PageState)this.holder.element).getTotalSize());
            this.item.setFileSize(((PageState)this.holder.element).getStartTime());
            childHandler = null;
            if (this.callback instanceof ResultListener2) {
               childHandler = (ResultListener2)this.callback;
            }

            if (childHandler != null) {
               // Sent as a one-element list with the session's cancelled flag, so a stop() issued
               // during the scan is visible to the receiver.
               childHandler.onResult(this.scanType, CollectionsKt.arrayListOf(new ItemGroup[]{this.item}), this.owner.cancelled);
            }
         } else {
            // Without a context or a stored result there is nothing to scan, so the caller still
            // gets a result, as an empty list.
            childHandler = null;
            if (this.callback instanceof ResultListener2) {
               childHandler = (ResultListener2)this.callback;
            }

            if (childHandler != null) {
               childHandler.onResult(this.scanType, new ArrayList<>(), this.owner.cancelled);
            }
         }
      } else {
         this.item.setChildren(((PageState)this.holder.element).getItems());
         this.item.setTotalSize(((PageState)this.holder.element).getTotalSize());
         this.item.setFileSize(((PageState)this.holder.element).getStartTime());
         childHandler = null;
         if (this.callback instanceof ResultListener2) {
            childHandler = (ResultListener2)this.callback;
         }

         if (childHandler != null) {
            childHandler.onResult(this.scanType, CollectionsKt.arrayListOf(new ItemGroup[]{this.item}), this.owner.cancelled);
         }
      }

      // Cleared after delivery on every result path, so isActive is still true while the listener
      // runs.
      this.owner.inProgress = false;
   }

   @Override
   public void onError(CleanError error) {
      // Errors are only forwarded through ScanUtils; inProgress is cleared first on this path.
      this.owner.inProgress = false;
      ScanUtils.forward(this, error);
   }

   @Override
   public void onEvent(ScanType scanType, String key, long value, Bundle data) {
      if (this.callback != null) {
         this.callback.onEvent(this.scanType, key, value, data);
      }

   }

   @Override
   public void onCategoryResult(ScanType scanType, int categoryId, ItemGroup item) {
      if (this.callback != null) {
         this.callback.onCategoryResult(scanType, categoryId, item);
      }

   }

   @Override
   public void onReport(ScanType scanType, ReportProvider groupResult, boolean done) {
      // Report results are not passed to the caller's callback; ScanUtils.handleType receives them
      // together with this listener.
      ScanUtils.handleType(this, scanType, groupResult);
   }
}
