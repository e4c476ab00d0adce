/*
 * Prunes deleted items from the cached report and then refreshes the selection screen.
 * SelectionActivity.removeItems runs this Kotlin lambda on a new thread. invoke walks the report's
 * groups for each selected item, removes it from any matching child list and lowers that group's
 * total size. It then posts refreshViews to the UI thread, which redraws the grid from the
 * activity's list, switches the empty-state views and dismisses the loading dialog.
 */
package defPackage;

import android.text.TextUtils;
import android.view.View;

import ad.loader.impl.StringDecoder;
import app.chat.adapter.ImageSelectAdapter;
import app.ui.binding.FragmentListBinding;
import app.chat.model.FlaggedEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.CollectionUtils;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;

import trade.cleanup.matrices.main.R;

public final class RemoveSelectedTask extends Lambda implements Function0 {
    public final FragmentListBinding $binding;
    public final List<DataItem> $selectedItems;
    public final SelectionActivity this$0;

    public RemoveSelectedTask(List<DataItem> $selectedItems2, SelectionActivity $receiver, FragmentListBinding $binding2) {
        super(0);
        this.$selectedItems = $selectedItems2;
        this.this$0 = $receiver;
        this.$binding = $binding2;
    }

    @Override
    public Object invoke() {
        removeFromReport();
        return Unit.INSTANCE;
    }

    // Detaches the selected items from their group in the current report
    public final void removeFromReport() {
        // The report is fetched again rather than passed in. If there is no result, the payload is
        // not a ReportProvider or it has no report, arrayList stays null and only the refresh
        // runs.
        FlaggedEntry entry = CleanupDetailActivity.launcher.getCleanResult();
        Object payload = entry == null ? null : entry.getPayload();
        ReportProvider provider = payload instanceof ReportProvider ? (ReportProvider) payload : null;
        JunkReport junkReport;
        ArrayList<ItemGroup> arrayList;
        if (provider != null && (junkReport = provider.getReport()) != null) {
            arrayList = junkReport.getData();
        } else {
            arrayList = null;
        }
        ListIterator<DataItem> selectedIterator = this.$selectedItems.listIterator();
        while (selectedIterator.hasNext()) {
            DataItem selected = selectedIterator.next();
            ListIterator<ItemGroup> it = null;
            if (!(arrayList == null)) {
                it = arrayList.listIterator();
            }
            // A null group list leaves the iterator null, and the null check inside areEqual turns
            // that into a false loop condition.
            while (Intrinsics.areEqual(it == null ? null : Boolean.valueOf(it.hasNext()), Boolean.TRUE)) {
                ItemGroup group = it.next();
                // Only the group whose limit, compared as a string, equals the key the activity
                // was opened with is touched, matching how onViewCreated built its list.
                if (!CollectionUtils.isEmpty(group.children) && TextUtils.equals(String.valueOf(group.limit), SelectionActivity.getGroupId(this.this$0))) {
                    ArrayList<DataItem> arrayList2 = group.children;
                    Intrinsics.checkNotNull(arrayList2);
                    ListIterator<DataItem> it2 = arrayList2.listIterator();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    while (it2.hasNext()) {
                        DataItem child = it2.next();
                        if (!CollectionUtils.isEmpty(child.children)) {
                            ArrayList<DataItem> list = child.children;
                            // contains and remove both go by equals, and remove drops only the
                            // first match in each child list.
                            if (Intrinsics.areEqual(list == null ? null : Boolean.valueOf(list.contains(selected)), Boolean.TRUE)) {
                                ArrayList<DataItem> list2 = child.children;
                                if (Intrinsics.areEqual(list2 == null ? null : Boolean.valueOf(list2.remove(selected)), Boolean.TRUE)) {
                                    // The size is taken off the group, not the child: a group at
                                    // 500 losing an item of size 120 drops to 380. An item under
                                    // two children of one group is subtracted twice.
                                    group.totalSize -= selected.size;
                                }
                            }
                        }
                    }
                }
            }
        }
        SelectionActivity host = this.this$0;
        // View and adapter changes must happen on the main thread, so the refresh is posted there.
        host.runOnUiThread(() -> refreshViews(host, this.$binding));
    }

    public static final void refreshViews(SelectionActivity $this_with, FragmentListBinding $binding2) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ImageSelectAdapter adapter = SelectionActivity.getAdapter($this_with);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The activity's list was already pruned in onDeleted, so an empty list here means every
        // item is gone, and the select-all icon is reset to unchecked.
        if (CollectionUtils.isEmpty(SelectionActivity.getItems($this_with))) {
            $binding2.subtitle.setVisibility(View.VISIBLE);
            $binding2.deleteButton.setVisibility(View.GONE);
            $binding2.icon.setImageResource(R.drawable.ic_check_off);
        } else {
            $binding2.subtitle.setVisibility(View.GONE);
            $binding2.deleteButton.setVisibility(View.VISIBLE);
        }
        SelectionActivity.getLoadingDialog($this_with).dismissAllowingStateLoss();
    }
}
