/*
 * Adapts the scan callback interface to three abstract hooks for subclasses. startScan registers
 * an anonymous ScanCallback on ImageCategory.INSTANCE. Event updates pass their name and freed
 * byte count to onScanEvent, reports pass their data list to onResults, and errors run the
 * interface's default handling before onFinished. Category results go to the default dispatch, and
 * progress updates are dropped.
 */
package iwoE.miDnEuD.oioymmD.Edwo.cleanup.service;

import android.os.Bundle;

import app.gate.share.ImageCategory;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;

import java.util.ArrayList;

import app.data.model2.ItemGroup;

public abstract class ServiceClient {
    public abstract void onScanEvent(String name, long bytesFreed);

    public abstract void onFinished();

    public abstract void onResults(ArrayList<ItemGroup> arrayList);

    public final void startScan() {
        ImageCategory.INSTANCE.addScanCallback(new ScanCallback() {
            @Override
            public void onCategoryResult(ScanType scanType, int i, ItemGroup statGroup) {
                ScanCallback.ScanCallbackDefaults.dispatchCategoryResult(this, scanType, i, statGroup);
            }

            @Override
            public void onError(CleanError cleanError) {
                ScanCallback.ScanCallbackDefaults.dispatchError(this, cleanError);
                // Within this callback, onFinished is reached only from this error path, after the
                // default error dispatch has run.
                ServiceClient.this.onFinished();
            }

            @Override
            public void onEvent(ScanType scanType, String name, long bytesFreed, Bundle metadata) {
                ServiceClient.this.onScanEvent(name, bytesFreed);
            }

            @Override
            public void onReport(ScanType scanType, ReportProvider reportProvider, boolean last) {
                ServiceClient.this.onResults(reportProvider.getReport().getData());
            }

            @Override
            public void onProgress(ScanType scanType, int i) {}
        });
    }
}
