/*
 * Confirms removal of the selected junk items. On confirm it shows the activity's loading dialog
 * and, when the activity has a scanner, starts that scanner with the report's total size and the
 * items. The scanner's callback then drops every checked item from the activity's list, hands the
 * original items to confirmDelete, and closes the activity once its list is empty.
 */
package defPackage;

import app.gate.share.BaseScanner;
import cleaner.core.app.common.ConfirmDialogFragment;
import ad.loader.impl.StringDecoder;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CleanupDetailActivity2$RemoveConfirmListener implements ConfirmDialogFragment.ConfirmListener {
    public final CleanupDetailActivity2 activity;
    public final JunkReport junkReport;
    public final List<DataItem> items;
    @Override
    public void onConfirm() {
        CleanupDetailActivity2.getLoadingDialog(activity).show(activity.getSupportFragmentManager(), "");
        BaseScanner scanResult = CleanupDetailActivity2.getScanResult(activity);
        if (scanResult != null) {
            CleanupDetailActivity2 activity = this.activity;
            List<DataItem> temp = items;
            long totalSize = junkReport.getTotalSize();
            // The cast requires the list given to the constructor to be an ArrayList at run time;
            // any other List type fails here with ClassCastException.
            scanResult.startScan(activity, totalSize, (ArrayList<DataItem>) temp, returnedSaved ->
                 removeMarkedAndFinish(activity, this.items, returnedSaved));
        }
    }

    public static final void removeMarkedAndFinish(CleanupDetailActivity2 activity, List originalItems, long savedSize) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] args = new Object[0];
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), args);
        // Removing through the iterator rather than the list avoids
        // ConcurrentModificationException while the loop is still walking it.
        Iterator listIter = CleanupDetailActivity2.getItems(activity).iterator();
        while (listIter.hasNext()) {
            DataItem item = (DataItem) listIter.next();
            if (item.isChecked()) {
                listIter.remove();
            }
        }
        activity.confirmDelete(originalItems);
        // The activity finishes only when nothing is left after removal; CollectionUtils.isEmpty
        // also counts a null list as empty.
        if (CollectionUtils.isEmpty(CleanupDetailActivity2.getItems(activity))) {
            activity.finish();
        }
    }

    public CleanupDetailActivity2$RemoveConfirmListener(CleanupDetailActivity2 activity, JunkReport junkReport, List<DataItem> items) {
        this.activity = activity;
        this.junkReport = junkReport;
        this.items = items;
    }



}
