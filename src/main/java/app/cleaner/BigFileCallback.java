/*
 * Adapts a ScanCallback for big file scans by forwarding progress, events and category results
 * unchanged. Only groups of type 1006 are passed on in the final result. It shares state with the
 * BigFileScanner that created it: its cancelled flag is reported as the result's flag, and busy is
 * cleared once a result or error arrives.
 */
package app.cleaner;

import android.os.Bundle;

import java.util.ArrayList;

import app.clean.group.ResultListener2;
import app.scan.core2.ScanUtils;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class BigFileCallback implements ResultListener2 {
   public final ScanCallback callback;
   public final BigFileScanner scanner;


   @Override
   public void onProgress(ScanType scanType, int progress) {
      if(this.callback != null) {
         this.callback.onProgress(scanType, progress);
      }

   }

   @Override
   public void onError(CleanError error) {
      // Cleared before forwarding so the scanner reads as idle even if the forwarded error
      // handling throws.
      this.scanner.busy = false;
      ScanUtils.forward(this, error);
   }

   @Override
   public void onEvent(ScanType scanType, String eventKey, long value, Bundle bundle) {
      if(this.callback != null) {
         this.callback.onEvent(scanType, eventKey, value, bundle);
      }

   }

   @Override
   public void onCategoryResult(ScanType scanType, int type, ItemGroup group) {
      if(this.callback != null) {
         this.callback.onCategoryResult(scanType, type, group);
      }

   }

   @Override
   public void onResult(ScanType scanType, ArrayList<ItemGroup> groups, boolean finished) {
      // keep only the big file groups
      ArrayList<ItemGroup> bigFileGroups = new ArrayList<>();
      // A null list yields an empty result rather than no result.
      if(groups != null) {
         for(ItemGroup group : groups) {
            if(group.getType() == 1006) {
               bigFileGroups.add(group);
            }
         }
      }

      ScanCallback currentCallback = this.callback;
      if(!(currentCallback instanceof ResultListener2)) {
         currentCallback = null;
      }

      ResultListener2 resultListener = (ResultListener2)currentCallback;
      if(resultListener != null) {
         // Only a callback that is also a ResultListener2 gets the result. Plain ScanCallbacks see
         // progress and events but no final groups.
         resultListener.onResult(scanType, bigFileGroups, this.scanner.cancelled);
      }

      // Cleared after delivery, so isActive still reports true while the listener handles the
      // result.
      this.scanner.busy = false;
   }

   @Override
   public void onReport(ScanType scanType, ReportProvider report, boolean finished) {
      ScanUtils.handleType(this, scanType, report);
   }

   public BigFileCallback(ScanCallback callback, BigFileScanner scanner) {
      this.callback = callback;
      this.scanner = scanner;
   }
}
