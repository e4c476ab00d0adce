package app.clean.photo.ui.scan;

import android.os.Bundle;

import app.clean.photo.data.scan.ItemsHolder;

import java.util.ArrayList;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import lib.scan.model.DuplicateGroup;
import app.scan.report.ReportProvider;

public abstract class SyncCallbackBase {

    public abstract void onListLoaded(ArrayList<DuplicateGroup> items);

    public abstract void onEventReceived(String message, long timestamp);

    public abstract void onFinished();

    public final void load() {
        ItemsHolder.INSTANCE.addScanCallback(new ScanCallback() {
            @Override
            public void onStart(ScanType type, int size) {
            }

            @Override
            public void onError(CleanError error) {
                ScanCallback.ScanCallbackDefaults.onError(this, error);
                SyncCallbackBase.this.onFinished();
            }

            @Override
            public void onEvent(ScanType type, String message, long timestamp, Bundle extras) {
                SyncCallbackBase.this.onEventReceived(message, timestamp);
            }

            @Override
            public void onCategoryResult(ScanType type, int index, DuplicateGroup duplicateGroup) {
                ScanCallback.ScanCallbackDefaults.onCategoryResult(this, type, index, duplicateGroup);
            }

            @Override
            public void onReportReady(ScanType type, ReportProvider report, boolean isFilesInfo) {
                SyncCallbackBase.this.onListLoaded(report.getReport().getData());
            }
        });
    }
}
