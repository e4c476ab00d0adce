/*
 * Receives scan callbacks for a PhotoCleanActivity and moves it from loading to showing results.
 * Each category result adds one to the activity's count. A finished scan of any type marks the
 * activity done, but only an IMAGE scan goes on to hide the loading view, clear the shared item
 * list and the selection, and launch ScanLoadCoroutine with the report on the activity's lifecycle
 * scope. Start and event callbacks are ignored, and errors go to the interface's default handling.
 */
package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import lib.scan.model.ScanGroup;
import app.scan.report.ReportProvider;

public final class ImageLoadListener implements ScanCallback {

    public final PhotoCleanActivity activity;

    public ImageLoadListener(PhotoCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(CleanError cause) {
        ScanCallback.DefaultImpls.onError(this, cause);
    }

    @Override
    public void onCategoryResult(ScanType type, int category, ScanGroup result) {
        // Read-then-write on the activity's count, so one is added per category result.
        this.activity.setCount(this.activity.getCount() + 1);
    }

    @Override
    public void onScanResult(ScanType type, ReportProvider result, boolean cancelled) {
        // Done is set before the type check, so scans of other types still mark the activity done.
        PhotoCleanActivity.setDone(this.activity, true);
        if (type != ScanType.IMAGE) {
            return;
        }
        // 8 is View.GONE, so the loading view also stops taking layout space.
        PhotoCleanActivity.getBinding(this.activity).loadingView.setVisibility(8);
        PhotoCleanActivity.setLoading(this.activity, false);
        // The companion's list is cleared before the coroutine starts, so it begins empty.
        PhotoCleanActivity.Companion.getItems().clear();
        PhotoCleanActivity.getSelected(this.activity).clear();
        // launchWhenCreated holds the coroutine until the lifecycle is at least CREATED and
        // cancels it when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new ScanLoadCoroutine(result, this.activity, null));
    }

    @Override
    public void onScanStarted(ScanType type, int totalGroups) {
    }

    @Override
    public void onEvent(ScanType type, String eventName, long progress, Bundle extras) {
    }
}
