/*
 * Removes the given items from the grouped scan report held in the clean result's payload, then
 * refreshes the activity's list on the UI thread. For each item it scans every group. For non-APK
 * scan types the item is removed straight from the group's children. For APK it is removed from
 * the sub-children of the child whose sortWeight equals the activity's target weight. Sizes are
 * subtracted only when a removal actually succeeds, and a final UI-thread step notifies the
 * adapter and dismisses the loading dialog.
 */
package defPackage;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.FlaggedEntry;
import ad.loader.impl.StringDecoder;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.ReportProvider;
import app.scan.core.ScanType;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CleanupDetailActivity2$RemoveTask extends Lambda implements Function0 {
    public final List<DataItem> items;
    public final CleanupDetailActivity2 activity;
    @Override
    public Object invoke() {
        removeSelectedItems();
        return Unit.INSTANCE;
    }

    public final void removeSelectedItems() {
        Object paylaod;
        FlaggedEntry temp = CleanupDetailActivity.launcher.getCleanResult();
        if (temp == null) {
            paylaod = null;
        } else {
            paylaod = temp.getPayload();
        }
        if (paylaod == null) {
            // A missing clean result or payload is treated as fatal rather than skipped, so a
            // clean result with a payload must exist before this task runs.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The payload must be a ReportProvider, otherwise this cast throws ClassCastException; a
        // null data list is allowed and simply leaves every item unmatched.
        ArrayList<ItemGroup> groups = ((ReportProvider) paylaod).getReport().getData();
        ListIterator<DataItem> iteratorItems = items.listIterator();
        while (iteratorItems.hasNext()) {
            DataItem item = iteratorItems.next();
            ListIterator<ItemGroup> iterateGroups = groups == null ? null : groups.listIterator();
            // A null iterator compares unequal to true, so a null groups list ends the loop at
            // once instead of throwing.
            while (Intrinsics.areEqual(iterateGroups == null ? null : Boolean.valueOf(iterateGroups.hasNext()), Boolean.valueOf(true))) {
                ItemGroup group = iterateGroups.next();
                if (CollectionUtils.isEmpty(group.children)) {
                    continue;
                }
                if (CleanupDetailActivity2.getType(activity) != ScanType.APK) {
                    ArrayList<DataItem> children = group.children;
                    Intrinsics.checkNotNull(children);
                    if (children.contains(item)) {
                        ArrayList<DataItem> children1 = group.children;
                        Intrinsics.checkNotNull(children1);
                        if (children1.remove(item)) {
                            // Totals drop only when remove found the item, matched by equals, and
                            // only its first occurrence is removed; for example a group totalling
                            // 500 that loses an item of size 120 becomes 380.
                            group.totalSize -= item.size;
                        }
                    }
                    continue;
                }
                // APK results: remove the item from the sub-list of the matching child
                ArrayList<DataItem> children = group.children;
                Intrinsics.checkNotNull(children);


                ListIterator<DataItem> iterateChildren = children.listIterator();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                while (iterateChildren.hasNext()) {
                    DataItem target = iterateChildren.next();
                    int targetPackageID = target.sortWeight;
                    Integer pkgID = CleanupDetailActivity2.getTargetWeight(activity);
                    // When the activity has no target weight, no child matches and APK items stay
                    // in the report.
                    if (pkgID != null && targetPackageID == pkgID) {
                        if (CollectionUtils.isEmpty(target.children)) {
                            continue;
                        }
                        ArrayList<DataItem> subChildren = target.children;
                        if (Intrinsics.areEqual(subChildren == null ? null : Boolean.valueOf(subChildren.contains(item)), true)) {
                            ArrayList<DataItem> subChildren2 = target.children;
                            if (Intrinsics.areEqual(subChildren2 == null ? null : Boolean.valueOf(subChildren2.remove(item)), true)) {
                                target.size -= item.size;
                                // Both the matching child's size and its group's total shrink by
                                // the item's size, keeping the child and group sums in step.
                                group.totalSize -= item.size;
                            }
                        }
                    }
                }
            }
        }
        // The data changes above run on whatever thread invokes the task; only the adapter refresh
        // and the dialog dismissal are posted to the UI thread.
        activity.runOnUiThread(() -> refreshAfterUpdate(activity));
    }

    public static final void refreshAfterUpdate(CleanupDetailActivity2 activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RecyclerView.Adapter adapter = CleanupDetailActivity2.getAdapter(activity);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        CleanupDetailActivity2.getLoadingDialog(activity).dismissLoading();
    }

    public CleanupDetailActivity2$RemoveTask(List<DataItem> items, CleanupDetailActivity2 cleanupDetailActivity2) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.items = items;
        activity = cleanupDetailActivity2;
    }

}
