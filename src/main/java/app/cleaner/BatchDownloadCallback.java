/*
 * Turns a finished download scan into one ItemGroup and reports it to the scan callback, passing
 * progress events straight through. The owning BatchDownloader creates one instance per start call
 * and shares its startTime, cancelled and running fields with it. onFinished reads cancelled for
 * the final report and clears running as its last step, so the controller stays active until
 * listeners have been told.
 */
package app.cleaner;

import app.clean.group.ResultListener2;
import android.os.Bundle;
import android.os.SystemClock;

import app.clean.group.ScanRunner;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;

import java.util.Iterator;

public final class BatchDownloadCallback extends ScanRunner {
    public final BatchDownloader controller;
    public final ScanCallback callback;

    public BatchDownloadCallback(ScanCallback callback, BatchDownloader controller) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onFinished(ScanType scanType, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) {
        // A null result and a result with null items both leave the page empty, so an empty group
        // with zero sizes is still reported.
        Iterable items;
        ScanSdk.helper.getContext();
        PageState state = new PageState();
        state.setPageType(1010);
        if (result == null) {
            items = null;
        } else {
            items = result.items;
        }
        if (items != null) {
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Each element is cast to ScanItem, so a result list holding another type fails
                // here with a ClassCastException.
                ScanItem scanItem = (ScanItem) element;
                DataItem data = DataItem.FACTORY.create(scanItem, null);
                // Items the factory cannot convert are dropped and add nothing to either running
                // sum.
                if (data != null) {
                    // The end-time and start-time slots of PageState serve as running sums of
                    // total size and file size; for two items of total size 100 and 50 the end
                    // time reaches 150.
                    state.setEndTime(state.getEndTime() + data.getTotalSize());
                    state.setStartTime(state.getStartTime() + data.getFileSize());
                    state.getItems().add(data);
                }
            }
        }

        ItemGroup group = new ItemGroup();
        group.setKey("str_res_alis_download");
        group.setLabel("str_res_alis_download");
        // The group's limit takes the page type set above.
        group.setLimit(state.getPageType());
        group.setChildren(state.getItems());
        group.setTotalSize(state.getEndTime());
        group.setFileSize(state.getStartTime());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long startedAt = this.controller.startTime;
        ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onCategoryResult(scanType, group.getCategory(), group);
        }

        ResultListener2 resultListener = null;
        // Only a callback that also implements ResultListener2 gets the final group list and the
        // cancelled flag; other callbacks see just the category result.
        if (this.callback instanceof ResultListener2) {
            resultListener = (ResultListener2) this.callback;
        }
        if (resultListener != null) {
            resultListener.onResult(scanType, kotlin.collections.CollectionsKt.arrayListOf(new ItemGroup[]{group}), this.controller.cancelled);
        }

        // Cleared after both reports so isActive on the controller stays true until listeners have
        // the result.
        this.controller.running = false;
    }

    @Override
    public void onProgress(ScanType state, app.clean.group.ScanType scanType, int progress, String currentPath, long scanned, Bundle bundle) {
        ScanCallback callback = this.callback;
        if (callback != null) {
            callback.onEvent(state, currentPath, scanned, bundle);
        }
    }
}
