/*
 * Runs the deletion once the user confirms in the dialog. It shows the activity's loading dialog
 * and hands the checked items and the report's total size to the activity's scanner. The scanner's
 * callback logs the freed size, drops the checked items from the activity's shared list and calls
 * removeItems, which prunes the same items from the report on a background thread.
 */
package defPackage;

import app.base.core.util.common.FileSizeFormatter;
import app.gate.share.BaseScanner;
import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.ConfirmDialogFragment2;
import app.ui.binding.FragmentListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.LogUtils;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;

public final class DeleteConfirmListener implements ConfirmDialogFragment2.ConfirmListener {
    public final SelectionActivity $activity;
    public final FragmentListBinding $binding;
    public final JunkReport $report;
    public final List<DataItem> $selectedItems;

    public DeleteConfirmListener(SelectionActivity $activity2, JunkReport $report2, List<DataItem> $selectedItems2, FragmentListBinding $binding2) {
        this.$activity = $activity2;
        this.$report = $report2;
        this.$selectedItems = $selectedItems2;
        this.$binding = $binding2;
    }

    @Override
    public void onConfirm() {
        // The loading dialog is dismissed only at the end of RemoveSelectedTask or when the
        // activity saves state, so it stays up for the whole chain.
        SelectionActivity.getLoadingDialog(this.$activity).show(this.$activity.getSupportFragmentManager(), "");
        JunkReport report = this.$report;
        if (report != null) {
            long totalSize = report.getTotalSize();
            SelectionActivity host = this.$activity;
            List $selectedItems = this.$selectedItems;
            FragmentListBinding $binding = this.$binding;
            BaseScanner scanner = SelectionActivity.getDataManager(host);
            if (scanner != null) {
                // The cast needs an ArrayList, which DeleteClick builds. With no report or no
                // scanner, no scan starts and the callback never runs.
                scanner.startScan(host, totalSize, (ArrayList) $selectedItems, freedSize -> onDeleted($selectedItems, host, $binding, freedSize));
            }
        }
    }

    // Drops the checked items from the screen once the cleaner has finished
    public static final void onDeleted(List $selectedItems, SelectionActivity $host, FragmentListBinding $binding, long it) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + $selectedItems.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatFileSize(it));
        // Removal goes by each item's checked flag, not by membership in the selected list, and
        // uses the iterator so the list can shrink during the loop.
        Iterator it2 = SelectionActivity.getItems($host).iterator();
        while (it2.hasNext()) {
            if (((DataItem) it2.next()).isChecked()) {
                it2.remove();
            }
        }
        $host.removeItems($binding, $selectedItems);
    }
}
