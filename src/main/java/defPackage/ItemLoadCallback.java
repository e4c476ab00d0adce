/*
 * Receives scan results for the result list screen and forwards only the report for the scan type
 * that screen is showing. When that report arrives, it hides the footer, clears the screen's
 * loading flag and launches LoadItemsCoroutine to fill the list. Errors go to the interface's
 * default dispatcher, and progress, event and category callbacks do nothing.
 */
package defPackage;

import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class ItemLoadCallback implements ScanCallback {
    /**
     * Screen whose binding, scan type and adapter are reached through its static access$ methods.
     */
    public final ResultListActivity resultList;

    public ItemLoadCallback(ResultListActivity cleanItemListActivity) {
        this.resultList = cleanItemListActivity;
    }

    @Override
    public void onError(CleanError error) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
    }

    @Override
    public void onReport(ScanType scanType, ReportProvider itemReportProvider, boolean z) {
        // The footer is hidden before the type check, so even a report for another scan type hides
        // it.
        ResultListActivity.access$getBinding(resultList).footer.setVisibility(8);
        if (scanType != ResultListActivity.access$getMediaState(resultList)) {
            return;
        }
        ResultListActivity.access$setDataLoading(resultList, false);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(resultList);
        LoadItemsCoroutine coroutine =
                new LoadItemsCoroutine(itemReportProvider, resultList, null);
        // Runs the list update inside the screen's lifecycle scope, at or after the created state.
        lifecycleScope.launchWhenCreated(coroutine);
    }

    @Override
    public void onProgress(ScanType scanType, int i) {
    }

    @Override
    public void onEvent(ScanType scanType, String str, long j, Bundle bundle) {
    }

    @Override
    public void onCategoryResult(ScanType scanType, int i, ItemGroup entity) {
    }
}
