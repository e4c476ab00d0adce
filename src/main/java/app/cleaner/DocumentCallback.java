/*
 * Builds the document category result from a finished scan. Fresh results are stored in
 * ScanResultCache, and entries whose extension ends in ".zip" are dropped. The rest are converted
 * to DataItems and summed into one ItemGroup that is sent to the scan callback, while progress
 * events pass straight through. The DocumentController that creates it on each start shares
 * startTime, cancelled and running with it, and running is cleared only after the reports go out.
 */
package app.cleaner;

import app.clean.group.ResultListener2;
import android.os.Bundle;
import android.os.SystemClock;

import app.clean.group.ScanRunner;
import app.scan.ScanItem;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.BundleHelper;
import app.data.model2.DataItem;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class DocumentCallback extends ScanRunner {
    public final DocumentController controller;
    public final ScanCallback callback;

    public DocumentCallback(ScanCallback callback, DocumentController controller) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onFinished(ScanType scanType, app.clean.group.ScanType type, TypedScanResult result, Bundle bundle) {
        TypedScanResult dataItem = result;
        if (dataItem != null) {
            // Results flagged as coming from the cache are not written back, so the cache is
            // filled only by results that did not come from it.
            if (!BundleHelper.factory.isFromCache(bundle)) {
                ScanResultCache cache = ScanResultCache.instance;
                cache.putResult(dataItem.type, dataItem);
            }
        }
        ArrayList items;
        Iterable sourceItems;
        if (dataItem != null && (sourceItems = dataItem.items) != null) {
            items = new ArrayList();
            Iterator iterator = sourceItems.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ScanItem it = (ScanItem) element;
                // The suffix test is case-sensitive: an extension value ending in ".zip" is
                // removed but one ending in ".ZIP" is kept.
                if (!kotlin.text.StringsKt.endsWith(it.extension, ".zip", false)) {
                    items.add(element);
                }
            }
        } else {
            // With no result or no items the list stays null, and the group below is reported
            // empty with zero sizes.
            items = null;
        }

        ScanSdk.helper.getContext();
        PageState state = new PageState();
        state.setPageType(1015);
        if (items != null) {
            Iterator itemIterator = items.iterator();

            while (itemIterator.hasNext()) {
                ScanItem scanItem = (ScanItem) itemIterator.next();
                DataItem data = DataItem.FACTORY.create(scanItem, null);
                // Unconvertible items are skipped; the end-time and start-time slots of PageState
                // accumulate total size and file size.
                if (data != null) {
                    state.setEndTime(state.getEndTime() + data.getTotalSize());
                    state.setStartTime(state.getStartTime() + data.getFileSize());
                    state.getItems().add(data);
                }
            }
        }

        ItemGroup group = new ItemGroup();
        group.setKey("str_res_alis_document");
        group.setLabel("str_res_alis_document");
        // The limit takes the page type set above.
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
        // Only ResultListener2 callbacks receive the final group list and the cancelled flag.
        if (this.callback instanceof ResultListener2) {
            resultListener = (ResultListener2) this.callback;
        }
        if (resultListener != null) {
            resultListener.onResult(scanType, kotlin.collections.CollectionsKt.arrayListOf(new ItemGroup[]{group}), this.controller.cancelled);
        }

        // Cleared last so DocumentController.isActive stays true until both reports are done.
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
