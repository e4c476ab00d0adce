/*
 * Builds one ItemGroup holding two fixed child groups, both coded 101, from a typed scan result.
 * Each scanned item is converted through DataItem.FACTORY, filed by its selectable flag, and its
 * sizes are added to its group and to page-wide totals. The PageState's start and end time fields
 * serve as those running totals of total size and file size. The group is sent to the controller's
 * callback as a category result, then as the final result if the callback is a ResultListener2,
 * and only then is running cleared.
 */
package app.cleaner;

import android.os.Bundle;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import sdk.core.AppContextHolder;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

// Splits the scanned APK files into installed and not installed groups and reports them as one result.
public final class ApkCleanWorker extends ScanRunner {

    public final ApkCleanController controller;

    public ApkCleanWorker(ApkCleanController controller) {
        this.controller = controller;
    }

    @Override
    public void onFinished(ScanType scanType, app.clean.group.ScanType groupScanType,
                    TypedScanResult typedResult, Bundle bundle) {
        AppContextHolder.getContext();
        PageState pageState = new PageState();
        pageState.setPageType(1003);

        // A null result means no items; the two groups are still reported, empty and with zero
        // sizes.
        Iterable<ScanItem> items = typedResult == null ? null : typedResult.items;

        DataItem installed = new DataItem();
        installed.setSelectable(false);
        installed.setLevel(10031);
        installed.setChildren(new ArrayList<>());
        installed.setTitleRes("str_res_alis_apk_installed");
        installed.setHint("str_res_alis_apk_installed");
        installed.setCode(101);

        DataItem notInstalled = new DataItem();
        notInstalled.setSelectable(false);
        notInstalled.setLevel(10032);
        notInstalled.setChildren(new ArrayList<>());
        notInstalled.setTitleRes("str_res_alis_apk_not_installed");
        notInstalled.setHint("str_res_alis_apk_not_installed");
        notInstalled.setCode(101);

        pageState.getItems().add(installed);
        pageState.getItems().add(notInstalled);

        if (items != null) {
            for (ScanItem item : items) {
                DataItem entry = DataItem.FACTORY.create(item, null);
                // Items the factory cannot convert are skipped and add nothing to any size.
                if (entry == null) continue;

                // endTime accumulates file size and startTime accumulates total size; they are
                // mapped back to the group's sizes when the result is built.
                pageState.setEndTime(pageState.getEndTime() + entry.getFileSize());
                pageState.setStartTime(pageState.getStartTime() + entry.getTotalSize());

                // Selectable entries go to the first group, all others to the second.
                if (entry.isSelectable()) {
                    installed.setFileSize(installed.getFileSize() + entry.getFileSize());
                    installed.setTotalSize(installed.getTotalSize() + entry.getTotalSize());
                    entry.setLevel(1003);
                    installed.getChildren().add(entry);
                } else {
                    notInstalled.setFileSize(notInstalled.getFileSize() + entry.getFileSize());
                    notInstalled.setTotalSize(notInstalled.getTotalSize() + entry.getTotalSize());
                    entry.setLevel(1003);
                    notInstalled.getChildren().add(entry);
                }
            }
        }

        // A group becomes selectable only when it has file size and every byte of its total is
        // file size. For example, total 300 and file 300 gives true, total 300 and file 200 gives
        // false, and an empty group keeps false.
        if (installed.getFileSize() > 0) {
            installed.setSelectable(installed.getTotalSize() == installed.getFileSize());
        }
        if (notInstalled.getFileSize() > 0) {
            notInstalled.setSelectable(notInstalled.getTotalSize() == notInstalled.getFileSize());
        }

        ItemGroup scanResult = new ItemGroup();
        scanResult.setTitle("str_res_alis_apk_clean");
        scanResult.setSubtitle("str_res_alis_apk_clean");
        scanResult.setLimit(1003);
        // The children are the page's item list, which holds exactly the two groups added above.
        scanResult.setChildren(pageState.getItems());
        scanResult.setTotalSize(pageState.getStartTime());
        scanResult.setFileSize(pageState.getEndTime());

        if (controller.callback != null) {
            controller.callback.onCategoryResult(scanType, scanResult.getCategory(), scanResult);
        }

        ScanCallback rawCallback = controller.callback;
        // A plain ScanCallback gets only the category result; onResult needs a ResultListener2.
        ResultListener2 listener = rawCallback instanceof ResultListener2
                ? (ResultListener2) rawCallback : null;
        if (listener != null) {
            listener.onResult(scanType, CollectionsKt.arrayListOf(scanResult), controller.cancelled);
        }

        // running is cleared after the callbacks, so isActive still reports true while they run.
        controller.running = false;
    }

    @Override
    public void onProgress(ScanType scanType, app.clean.group.ScanType groupScanType,
                        int eventCode, String eventType, long value, Bundle bundle) {
        // Only the event fields pass through; eventCode and the group scan type are dropped.
        if (controller.callback != null) {
            controller.callback.onEvent(scanType, eventType, value, bundle);
        }
    }
}
