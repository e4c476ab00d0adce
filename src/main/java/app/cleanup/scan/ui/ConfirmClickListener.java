/*
 * Confirms a junk cleanup. onConfirm shows the fragment's loading dialog, takes the clean item
 * from CleanupDetailActivity.launcher and calls its startScan with the activity, the clean
 * report's total size and the selected items. The scan hands the cleaned byte count to a lambda
 * that calls updateAmountViews. That method closes the loading dialog on both of its paths. A zero
 * count only shows a toast; otherwise expanded rows are removed from the fragment's list and the
 * header is rewritten with the size still left.
 */
package app.cleanup.scan.ui;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import app.base.core.util.common.ByteUnit;
import app.base.core.util.common.FileSizeFormatter;
import ad.loader.impl.StringDecoder;
import app.gate.share.BaseScanner;
import cleaner.core.app.common.ConfirmDialogFragment;
import app.chat.model.ChatItem;

import defPackage.CleanupDetailActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ToastUtils;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;

import trade.cleanup.matrices.main.R;

public final class ConfirmClickListener implements ConfirmDialogFragment.ConfirmListener {
   public final JunkScanFragment fragment;
   /**
    * Passed to startScan through an ArrayList cast, so the list given here must be an ArrayList or
    * the cast fails.
    */
   public final List<DataItem> selectedItems;

   public ConfirmClickListener(JunkScanFragment fragment, List<DataItem> selectedItems) {
      this.fragment = fragment;
      this.selectedItems = selectedItems;
   }

   /**
    * Runs as the scan callback; cleanedSize is the byte count that the scan reports as removed.
    */
   public static final void updateAmountViews(JunkScanFragment fragment, long cleanedSize) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      if(cleanedSize == 0L) {
         JunkScanFragment.access$getLoadingDialog(fragment).close();
         ToastUtils.showShort(fragment.getString(R.string.nothing_cleaned));
      } else {
         List items = JunkScanFragment.access$getItems(fragment);
         Integer lastIndex;
         if(items == null) {
            lastIndex = null;
         } else {
            lastIndex = items.size() - 1;
         }

         // A null item list throws here instead of skipping the removal pass.
         Intrinsics.checkNotNull(lastIndex);
         int index = lastIndex;
         // Walk from the end so removals do not shift the indices still to visit
         if(index >= 0) {
            while(true) {
               // Computed before any removal, so the walk visits each index once, from size-1 down
               // to 0; with three items it visits 2, 1, 0.
               int next = index - 1;
               List current = JunkScanFragment.access$getItems(fragment);
               Intrinsics.checkNotNull(current);
               if(((ChatItem)current.get(index)).isExpanded()) {
                  List removable = JunkScanFragment.access$getItems(fragment);
                  Intrinsics.checkNotNull(removable);
                  removable.remove(index);
               }

               if(next < 0) {
                  break;
               }

               index = next;
            }
         }

         JunkScanFragment.access$notifyAdapters(fragment);
         // Example: a total of 800 with 300 cleaned leaves 500 for the header below, while
         // cleaning the whole total leaves 0 and takes the cleared branch.
         long remaining = JunkScanFragment.access$getTotalSize(fragment) - cleanedSize;
         // The number and its unit come from two separate toNumericSizePair calls on the same
         // value: the first pair element feeds the size text and the second gives the unit suffix.
         JunkScanFragment.access$requireBinding(fragment).headerBinding.sizeValue.setText(((BigDecimal)FileSizeFormatter.toNumericSizePair(remaining).getFirst()).toString());
         JunkScanFragment.access$requireBinding(fragment).headerBinding.sizeUnit.setText(((ByteUnit)FileSizeFormatter.toNumericSizePair(remaining).getSecond()).getSuffix());
         if(remaining == 0L) {
            JunkScanFragment.access$requireBinding(fragment).headerBinding.sizeText.setText(fragment.getString(R.string.junk_cleared));
            // 8 is View.GONE, so the list leaves the layout once nothing is left.
            JunkScanFragment.access$requireBinding(fragment).listView.setVisibility(8);
            JunkScanFragment.access$requireBinding(fragment).emptyView.setVisibility(4);
         } else {
            JunkScanFragment.access$requireBinding(fragment).headerBinding.sizeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatFileSize(remaining) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            JunkScanFragment.access$requireBinding(fragment).listView.setVisibility(0);
         }

         JunkScanFragment.access$getLoadingDialog(fragment).close();
      }
   }

   @Override
   @SuppressLint({"NotifyDataSetChanged", ""})
   public void onConfirm() {
      // Shown before the scan starts so it stays up until updateAmountViews closes it.
      JunkScanFragment.access$getLoadingDialog(this.fragment).show(this.fragment.getChildFragmentManager(), "");
      BaseScanner scanner = CleanupDetailActivity.launcher.getCleanItem();
      if(scanner != null) {
         FragmentActivity activity = this.fragment.requireActivity();
         StringDecoder.decode(new byte[]{}, new byte[]{});
         JunkReport report = JunkScanFragment.access$getCleanData(this.fragment);
         Long totalSize;
         if(report == null) {
            totalSize = null;
         } else {
            totalSize = report.getTotalSize();
         }

         // Throws when the fragment has no clean report, so startScan never receives a null total.
         Intrinsics.checkNotNull(totalSize);
         scanner.startScan(activity, totalSize, (ArrayList)this.selectedItems, cleaned -> updateAmountViews(this.fragment, cleaned));
      }

   }
}
