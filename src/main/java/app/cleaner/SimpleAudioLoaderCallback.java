/*
 * Turns a finished scan result into one ItemGroup holding every converted item, reports it to the
 * caller's callback, then clears the owning loader's loading flag; progress events pass through
 * unchanged.
 */
package app.cleaner;

import app.data.model2.DataItem;


import app.clean.group.ResultListener2;
import android.os.Bundle;

import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.FileItem;
import app.data.model2.PageState;

public final class SimpleAudioLoaderCallback extends ScanRunner {

    public final ScanCallback callback;

    public final SimpleAudioLoader owner;

    public SimpleAudioLoaderCallback(ScanCallback callback, SimpleAudioLoader owner) {

        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onFinished(ScanType type, app.clean.group.ScanType request, TypedScanResult result, Bundle arg) {
        ScanSdk.helper.getContext();

        final PageState state = new PageState();
        state.setPageType(1009);

        // A null result adds no items, and the group is still reported.
        Iterable<ScanItem> items = null;
        if (result == null) {
            items = null;
        } else {
            items = result.items;
        }

        if (items != null) {
            for (ScanItem item : items) {
                // Items the factory returns null for are skipped. The state's end time sums sizes
                // and its start time sums counts: items of size 100 and 50 with counts 1 and 2
                // give 150 and 3, which are copied below into totalSize and fileSize.
                DataItem data = DataItem.FACTORY.create(item, null);
                if (data != null) {
                    state.setEndTime(state.getEndTime() + data.getSize());
                    state.setStartTime(state.getStartTime() + data.getCount());
                    state.getItems().add(data);
                }
            }
        }

        final ItemGroup category = new ItemGroup();
        category.setName("str_res_alis_audio");
        category.setTitle("str_res_alis_audio");
        category.setLimit(state.getPageType());
        category.setChildren(state.getItems());
        category.setTotalSize(state.getEndTime());
        category.setFileSize(state.getStartTime());

        if (callback != null) {
            callback.onCategoryResult(type, category.getCategory(), category);
        }

        // The list result goes only to callbacks that are also ResultListener2, and it carries the
        // owner's cancelled flag.
        ResultListener2 l = callback instanceof ResultListener2 ? (ResultListener2) callback : null;
        if (l != null) {
            l.onResult(type, kotlin.collections.CollectionsKt.arrayListOf(new ItemGroup[]{category}), owner.cancelled);
        }

        // Cleared even when callback is null, so isActive turns false after every finish.
        owner.loading = false;
    }

    @Override
    public void onProgress(ScanType type, app.clean.group.ScanType request, int p, String cat, long arg, Bundle extra) {
        if (callback != null) {
            callback.onEvent(type, cat, arg, extra);
        }
    }

}
