/*
 * Turns VideoSource scan callbacks into three abstract methods. The final report becomes
 * onListLoaded, events become onEventReceived, and errors end in onFinished. Subclasses implement
 * these methods and call load to start listening.
 */
package app.clean.photo.ui.scan;

import android.os.Bundle;

import app.gate.share.VideoSource;

import java.util.ArrayList;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public abstract class SyncCallbackBase {

    public abstract void onListLoaded(ArrayList<ItemGroup> items);

    public abstract void onEventReceived(String message, long timestamp);

    public abstract void onFinished();

    public final void load() {
        // Each call creates and registers a new anonymous callback, which reaches this object
        // through the outer-instance calls.
        VideoSource.INSTANCE.addScanCallback(new ScanCallback() {
            // Progress updates are dropped; only events, errors and the report reach the subclass.
            @Override
            public void onProgress(ScanType type, int size) {
            }

            @Override
            public void onError(CleanError error) {
                // The interface's default error handling runs first, then onFinished tells the
                // subclass the scan is over. No other path in this class calls onFinished.
                ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
                SyncCallbackBase.this.onFinished();
            }

            @Override
            public void onEvent(ScanType type, String message, long timestamp, Bundle extras) {
                SyncCallbackBase.this.onEventReceived(message, timestamp);
            }

            @Override
            public void onCategoryResult(ScanType type, int index, ItemGroup duplicateGroup) {
                ScanCallback.ScanCallbackDefaults.dispatchCategoryResult(this, type, index, duplicateGroup);
            }

            @Override
            public void onReport(ScanType type, ReportProvider report, boolean isFilesInfo) {
                // The report's data list is handed over as the loaded groups; the extras and the
                // isFilesInfo flag are not consulted.
                SyncCallbackBase.this.onListLoaded(report.getReport().getData());
            }
        });
    }
}
