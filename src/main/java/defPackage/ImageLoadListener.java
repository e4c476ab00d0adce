/*
 * Bridges scan callbacks into a PhotoCleanActivity screen. Any report marks the activity done, but
 * only an image report refreshes the screen: it hides the progress view, clears the loading flag,
 * clears both the shared SelectionHolder selection and the activity's own selection, then loads
 * the report's data in ScanLoadCoroutine. Every category result bumps the activity's count by one.
 * Errors go to the ScanCallback default dispatch, while events and progress are ignored.
 */
package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;
import cleaner.photo.app.ui.selection.SelectionHolder;

public final class ImageLoadListener implements ScanCallback {
    public final PhotoCleanActivity activity;

    public ImageLoadListener(PhotoCleanActivity photoCleanActivity) {
        this.activity = photoCleanActivity;
    }

    @Override
    public void onError(CleanError cleanError) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, cleanError);
    }

    @Override
    public void onEvent(ScanType scanType, String str, long j, Bundle bundle) {
    }

    @Override
    public void onProgress(ScanType scanType, int i) {
    }

    @Override
    public void onReport(ScanType scanType, ReportProvider reportProvider, boolean z) {
        PhotoCleanActivity photoCleanActivity = this.activity;
        // Set before the type check, so reports of any scan type still mark the activity done.
        PhotoCleanActivity.access$setDone$p(photoCleanActivity, true);
        // Only image scans refresh this screen
        if (scanType != ScanType.IMAGE) {
            return;
        }
        // 8 is View.GONE, so the progress view also stops taking layout space.
        PhotoCleanActivity.access$getBinding$p(photoCleanActivity).progressView.setVisibility(8);
        PhotoCleanActivity.access$setLoading$p(photoCleanActivity, false);
        // Both selections are emptied before the new report loads so stale picks never mix with
        // fresh results.
        SelectionHolder.instance.getSelected().clear();
        PhotoCleanActivity.access$getSelected$p(photoCleanActivity).clear();
        // launchWhenCreated holds the coroutine until the activity's lifecycle is at least
        // CREATED.
        LifecycleOwnerKt.getLifecycleScope(photoCleanActivity).launchWhenCreated(new ScanLoadCoroutine(reportProvider, photoCleanActivity, null));
    }

    @Override
    public void onCategoryResult(ScanType scanType, int i, ItemGroup photoGroupModel) {
        PhotoCleanActivity photoCleanActivity = this.activity;
        // Counts callbacks, not items: one group adds exactly one whatever its size or scan type.
        photoCleanActivity.setCount(photoCleanActivity.getCount() + 1);
    }
}
