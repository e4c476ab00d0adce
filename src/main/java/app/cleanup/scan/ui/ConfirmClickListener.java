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

import lib.common.util.toast.ToastUtils;
import lib.junk.model.JunkItem;
import app.scan.report.JunkReport;

import trade.cleanup.matrices.main.R;

public final class ConfirmClickListener implements ConfirmDialogFragment.ConfirmListener {
   public final JunkScanFragment fragment;
   public final List<JunkItem> selectedItems;

   public ConfirmClickListener(JunkScanFragment fragment, List<JunkItem> selectedItems) {
      this.fragment = fragment;
      this.selectedItems = selectedItems;
   }

   public static final void updateAmountViews(JunkScanFragment fragment, long cleanedSize) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      if(cleanedSize == 0L) {
         JunkScanFragment.getDialog(fragment).close();
         ToastUtils.showToast(fragment.getString(R.string.nothing_cleaned));
      } else {
         List items = JunkScanFragment.getItems(fragment);
         Integer lastIndex;
         if(items == null) {
            lastIndex = null;
         } else {
            lastIndex = items.size() - 1;
         }

         Intrinsics.checkNotNull(lastIndex);
         int index = lastIndex;
         // Walk from the end so removals do not shift the indices still to visit
         if(index >= 0) {
            while(true) {
               int next = index - 1;
               List current = JunkScanFragment.getItems(fragment);
               Intrinsics.checkNotNull(current);
               if(((ChatItem)current.get(index)).isSelected()) {
                  List removable = JunkScanFragment.getItems(fragment);
                  Intrinsics.checkNotNull(removable);
                  removable.remove(index);
               }

               if(next < 0) {
                  break;
               }

               index = next;
            }
         }

         JunkScanFragment.notifyAdaptersOf(fragment);
         long remaining = JunkScanFragment.getTotalSize(fragment) - cleanedSize;
         JunkScanFragment.getBinding(fragment).summary.amountText.setText(((BigDecimal)FileSizeFormatter.toNumericSizePair(remaining).getFirst()).toString());
         JunkScanFragment.getBinding(fragment).summary.unitText.setText(((ByteUnit)FileSizeFormatter.toNumericSizePair(remaining).getSecond()).getSuffix());
         if(remaining == 0L) {
            JunkScanFragment.getBinding(fragment).summary.sizeText.setText(fragment.getString(R.string.junk_cleared));
            JunkScanFragment.getBinding(fragment).unitRow.setVisibility(8);
            JunkScanFragment.getBinding(fragment).hintView.setVisibility(4);
         } else {
            JunkScanFragment.getBinding(fragment).summary.sizeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatFileSize(remaining) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            JunkScanFragment.getBinding(fragment).unitRow.setVisibility(0);
         }

         JunkScanFragment.getDialog(fragment).close();
      }
   }

   @Override
   @SuppressLint({"NotifyDataSetChanged", ""})
   public void onConfirm() {
      JunkScanFragment.getDialog(this.fragment).show(this.fragment.getChildFragmentManager(), "");
      BaseScanner scanner = CleanupDetailActivity.Companion.getScanner();
      if(scanner != null) {
         FragmentActivity activity = this.fragment.requireActivity();
         StringDecoder.decode(new byte[]{}, new byte[]{});
         JunkReport report = JunkScanFragment.getReport(this.fragment);
         Long totalSize;
         if(report == null) {
            totalSize = null;
         } else {
            totalSize = report.getTotalSize();
         }

         Intrinsics.checkNotNull(totalSize);
         scanner.startScan(activity, totalSize, (ArrayList)this.selectedItems, cleaned -> updateAmountViews(this.fragment, cleaned));
      }

   }
}
