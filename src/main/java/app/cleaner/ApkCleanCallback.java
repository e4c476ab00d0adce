/*
 * Adapts scan-engine callbacks for the APK clean flow. Progress, event and category callbacks pass
 * straight to the outer ScanCallback when one is set. Errors clear the controller's running flag
 * and are then forwarded through ScanUtils. A final result is replaced by the cached result for
 * code 101, which goes to the controller's worker to build the grouped APK result.
 */
package app.cleaner;

import android.os.Bundle;

import app.clean.group.ResultListener2;
import app.data.model2.ItemGroup;
import app.scan.ScanResultCache;
import app.scan.TypedScanResult;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.core2.ScanUtils;
import app.scan.report.ReportProvider;

import java.util.ArrayList;

public final class ApkCleanCallback implements ResultListener2 {

    public final ScanCallback callback;
    public final ApkCleanController controller;

    public ApkCleanCallback(ScanCallback callback, ApkCleanController controller) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public void onProgress(ScanType scanType, int progress) {
        if (callback != null) callback.onProgress(scanType, progress);
    }

    @Override
    public void onError(CleanError error) {
        // Clearing running first makes the controller's isActive report false, since no worker
        // result will follow on this path.
        controller.running = false;
        ScanUtils.forward(this, error);
    }

    @Override
    public void onEvent(ScanType scanType, String eventType, long value, Bundle bundle) {
        if (callback != null) callback.onEvent(scanType, eventType, value, bundle);
    }

    @Override
    public void onCategoryResult(ScanType scanType, int category, ItemGroup categoryResult) {
        if (callback != null) callback.onCategoryResult(scanType, category, categoryResult);
    }

    @Override
    public void onResult(ScanType scanType, ArrayList<ItemGroup> results, boolean cancelled) {
        // Use cache result for the scan
        TypedScanResult cached = ScanResultCache.instance.getResult(101);
        // The engine's own results list and cancelled flag are ignored. The cache entry, possibly
        // null, goes to the worker with a null bundle, which then reports two empty groups.
        controller.worker.onFinished(scanType, app.clean.group.ScanType.APK, cached, null);
    }

    @Override
    public void onReport(ScanType scanType, ReportProvider provider, boolean completed) {
        ScanUtils.handleType(this, scanType, provider);
    }
}
