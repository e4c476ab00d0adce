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

import lib.common.util.helper.HttpEngine;
import app.data.model2.ItemGroup;
import app.data.model2.CleanItem;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;

import trade.cleanup.matrices.main.R;

public final class RemoveSelectedTask extends Lambda implements Function0 {
    public final FragmentListBinding $binding;
    public final List<CleanItem> $selectedItems;
    public final SelectionActivity this$0;

    public RemoveSelectedTask(List<CleanItem> $selectedItems2, SelectionActivity $receiver, FragmentListBinding $binding2) {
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
        FlaggedEntry entry = CleanupDetailActivity.launcher.getCurrentEntry();
        Object payload = entry == null ? null : entry.getPayload();
        ReportProvider provider = payload instanceof ReportProvider ? (ReportProvider) payload : null;
        JunkReport junkReport;
        ArrayList<ItemGroup> arrayList;
        if (provider != null && (junkReport = provider.getReport()) != null) {
            arrayList = junkReport.getData();
        } else {
            arrayList = null;
        }
        ListIterator<CleanItem> selectedIterator = this.$selectedItems.listIterator();
        while (selectedIterator.hasNext()) {
            CleanItem selected = selectedIterator.next();
            ListIterator<ItemGroup> it = null;
            if (!(arrayList == null)) {
                it = arrayList.listIterator();
            }
            while (Intrinsics.areEqual(it == null ? null : Boolean.valueOf(it.hasNext()), Boolean.TRUE)) {
                ItemGroup group = it.next();
                if (!HttpEngine.isNullOrEmpty(group.children) && TextUtils.equals(group.key, SelectionActivity.getGroupId(this.this$0))) {
                    ArrayList<CleanItem> arrayList2 = group.children;
                    Intrinsics.checkNotNull(arrayList2);
                    ListIterator<CleanItem> it2 = arrayList2.listIterator();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    while (it2.hasNext()) {
                        CleanItem child = it2.next();
                        if (!HttpEngine.isNullOrEmpty(child.subItems)) {
                            ArrayList<CleanItem> list = child.subItems;
                            if (Intrinsics.areEqual(list == null ? null : Boolean.valueOf(list.contains(selected)), Boolean.TRUE)) {
                                ArrayList<CleanItem> list2 = child.subItems;
                                if (Intrinsics.areEqual(list2 == null ? null : Boolean.valueOf(list2.remove(selected)), Boolean.TRUE)) {
                                    group.totalSize -= selected.size;
                                }
                            }
                        }
                    }
                }
            }
        }
        SelectionActivity host = this.this$0;
        host.runOnUiThread(() -> refreshViews(host, this.$binding));
    }

    public static final void refreshViews(SelectionActivity $this_with, FragmentListBinding $binding2) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ImageSelectAdapter adapter = SelectionActivity.getAdapter($this_with);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (HttpEngine.isNullOrEmpty(SelectionActivity.getItems($this_with))) {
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
