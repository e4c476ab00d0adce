/*
 * Runs the duplicate-file scan as a single category. start first prunes and rebuilds
 * DuplicateScanner's cached state. A non-empty cached state is delivered at once. Otherwise a scan
 * starts on ServiceLocator.clock with a DuplicateFileCallback that shares this session's holder
 * and category and fills them later. The public cancelled and inProgress flags are shared with
 * that callback, and isActive reports inProgress for any scan type.
 */
package app.cleaner;

import app.scan.ScanItem;
import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import android.os.SystemClock;

import java.util.ArrayList;

import app.clean.group.ResultListener2;
import duplicate.finder.DuplicateScanner;
import app.scan.core2.ScanUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

/**
 * Session for the duplicate-file scan. A cached result is served straight away; otherwise a scan
 * runs through ServiceLocator.clock and DuplicateFileCallback reports back.
 */
public final class DuplicateFileSession implements SessionController {
   /**
    * Reset by each start and set by stop; passed along with every delivered result.
    */
   public boolean cancelled;
   /**
    * Set only when a scan is started on ServiceLocator.clock; the cached path leaves it unchanged,
    * and DuplicateFileCallback clears it.
    */
   public boolean inProgress;

   @Override
   public boolean isActive(ScanType scanType) {
      return this.inProgress;
   }

   @Override
   public void startScan(ArrayList<app.data.model2.DataItem> categories, ScanListener event) {
      ScanUtils.handleEvent(this, event);
   }

   @Override
   public void removeCallback(ScanCallback scanCallback) {
   }

   @Override
   public void start(ScanType scanType, ScanCallback callback) {
      this.cancelled = false;
      ItemGroup category = new ItemGroup();
      category.setLimit(1019);
      category.setName("str_res_alis_duplicate_file");
      category.setTitle("str_res_alis_duplicate_file");
      // Shared with DuplicateFileCallback so that both paths work on the same PageState slot.
      Ref.ObjectRef holder = new Ref.ObjectRef();
      DuplicateScanner scanner = DuplicateScanner.INSTANCE;
      // Same prune-and-rebuild step as DuplicateFileCallback.onResult, so a cache left over from
      // an earlier scan is brought up to date before the emptiness check.
      scanner.pruneDuplicates(scanner.getCachedResult());
      PageState refreshed;
      PageState state = scanner.getCachedResult();
      if (state != null) {
         Intrinsics.checkNotNull(state);
         refreshed = scanner.buildDisplayState(state);
         scanner.setCachedResult(refreshed);
      }

      holder.element = scanner.getCachedResult();
      // a cached, non-empty result is delivered right away; otherwise a new scan is started
      if (holder.element != null && ((PageState)holder.element).getItems().isEmpty() ^ true) {
         category.setChildren(((PageState)holder.element).getItems());
         category.setTotalSize(((PageState)holder.element).getTotalSize());
         category.setFileSize(((PageState)holder.element).getStartTime());
         ResultListener2 listener = null;
         if (callback instanceof ResultListener2) {
            listener = (ResultListener2)callback;
         }

         if (listener != null) {
            listener.onResult(scanType, CollectionsKt.arrayListOf(new ItemGroup[]{category}), this.cancelled);
         }
      } else {
         // inProgress is set before the scan starts, so isActive reports true for the whole scan.
         long startTime = SystemClock.elapsedRealtime();
         this.inProgress = true;
         ServiceLocator.clock.start(ScanType.DUPLICATE_FILE, new DuplicateFileCallback(callback, scanType, holder, category, this, startTime));
      }
   }

   @Override
   public void stop(ScanType scanType) {
      // Marks the session cancelled before stopping, so any result delivered afterwards carries
      // cancelled = true.
      this.cancelled = true;
      ServiceLocator.clock.stop(ScanType.DUPLICATE_FILE);
   }
}
