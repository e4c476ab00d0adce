/*
 * A coroutine body that turns a finished scan report into the photo screen's state. It reads the
 * report's groups from ReportProvider. When there is data, it hides the header and title and
 * appends each group with a positive total size to PhotoCleanActivity's static groups. It then
 * sets the count and size labels, fills the adapter, and collects every item and sub-item with a
 * path and positive size into the activity's selected list before publishing that list and
 * starting the preview. With null or empty data it empties the adapter and shows the title
 * instead.
 */
package defPackage;

import android.view.View;

import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import app.core.lib.ui.util.ByteSizeFormatter;
import cleaner.photo.app.ui.selection.SelectionHolder;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.ReportProvider;

import trade.cleanup.matrices.photocleaning.R;

public final class ScanLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    /**
     * Source of the scan report, which is read once in the single pass.
     */
    public final ReportProvider reportProvider;
    /**
     * The screen whose binding, adapter and selected list are updated through its static
     * accessors.
     */
    public final PhotoCleanActivity activity;

    public ScanLoadCoroutine(ReportProvider reportProvider, PhotoCleanActivity activity, Continuation<? super ScanLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.reportProvider = reportProvider;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance carrying the same provider and activity.
        return (Continuation<Unit>) (Continuation) new ScanLoadCoroutine(this.reportProvider, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScanLoadCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the only valid state, since nothing here suspends.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ArrayList<ItemGroup> data = this.reportProvider.getReport().getData();
                // Null and empty data both take the no-results path at the end.
                if (data != null && !data.isEmpty()) {
                    PhotoCleanActivity.access$getBinding$p(this.activity).header.setVisibility(View.GONE);
                    PhotoCleanActivity.access$getBinding$p(this.activity).title.setVisibility(View.GONE);
                    for (ItemGroup group : data) {
                        // Groups of zero size are dropped. Groups already in the static list stay,
                        // because only onDestroy empties it.
                        if (group.getTotalSize() > 0L) {
                            PhotoCleanActivity.companion.getGroups().add(group);
                        }
                    }
                    ArrayList<ItemGroup> groups = PhotoCleanActivity.companion.getGroups();
                    // Counts the sub-items under each child. Children holding 4 and 1 sub-items
                    // give 5; children with null sub-items add nothing.
                    long itemCount = 0L;
                    for (ItemGroup scanGroup : groups) {
                        ArrayList<DataItem> children = scanGroup.getChildren();
                        if (children == null) {
                            children = new ArrayList<>();
                        }
                        for (DataItem scanItem : children) {
                            ArrayList<DataItem> subItems = scanItem.children;
                            itemCount += subItems == null ? 0 : subItems.size();
                        }
                    }
                    PhotoCleanActivity.access$getBinding$p(this.activity).summary.setText(String.valueOf(itemCount));
                    ArrayList<ItemGroup> groups2 = PhotoCleanActivity.companion.getGroups();
                    long totalSize = 0L;
                    // The size label uses each group's reported total: groups of 300 and 700 bytes
                    // give 1000 before formatting.
                    for (ItemGroup scanGroup2 : groups2) {
                        totalSize += scanGroup2.getTotalSize();
                    }
                    PhotoCleanActivity.access$getBinding$p(this.activity).sizeLabel.setText(this.activity.getString(R.string.size_label_format, ByteSizeFormatter.instance.formatBytes(totalSize)));
                    BaseRecyclerAdapter adapter = PhotoCleanActivity.access$getAdapter$p(this.activity);
                    if (adapter != null) {
                        adapter.setItems(PhotoCleanActivity.companion.getGroups());
                    }
                    PhotoCleanActivity photoCleanActivity = this.activity;
                    // Both first-level children and their sub-items enter the selection when they
                    // have a path and a positive size, so a parent and all its sub-items can
                    // appear together.
                    for (ItemGroup scanGroup3 : PhotoCleanActivity.companion.getGroups()) {
                        ArrayList<DataItem> children2 = scanGroup3.getChildren();
                        if (children2 == null) {
                            continue;
                        }
                        for (DataItem scanItem2 : children2) {
                            if (scanItem2.getPath() != null && scanItem2.getSize() > 0L) {
                                PhotoCleanActivity.access$getSelected$p(photoCleanActivity).add(scanItem2);
                            }
                            ArrayList<DataItem> children3 = scanItem2.children;
                            if (children3 == null) {
                                continue;
                            }
                            for (DataItem subItem : children3) {
                                if (subItem.getPath() != null && subItem.getSize() > 0L) {
                                    PhotoCleanActivity.access$getSelected$p(photoCleanActivity).add(subItem);
                                }
                            }
                        }
                    }
                    // SelectionHolder is handed the activity's list. The preview uses its first
                    // eight entries, so each child comes before its own sub-items.
                    SelectionHolder.instance.setSelected(PhotoCleanActivity.access$getSelected$p(this.activity));
                    PhotoCleanActivity owner = this.activity;
                    owner.updatePreview(PhotoCleanActivity.access$getSelected$p(owner));
                    return Unit.INSTANCE;
                }
                BaseRecyclerAdapter adapter2 = PhotoCleanActivity.access$getAdapter$p(this.activity);
                if (adapter2 != null) {
                    adapter2.setItems(new ArrayList<>());
                }
                PhotoCleanActivity.access$getBinding$p(this.activity).title.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
