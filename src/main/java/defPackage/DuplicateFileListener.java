/*
 * Receives scan callbacks on behalf of the activity: when a report arrives it closes any loading
 * dialog and, for duplicate-file scans only, launches DuplicateCountCoroutine on the activity's
 * lifecycle scope to display the results. Errors and category results go to the interface's
 * default handlers, while progress and event callbacks do nothing.
 */
package defPackage;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

public final class DuplicateFileListener implements ScanCallback {
  public final AttributionActivity activity;

  public DuplicateFileListener(AttributionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(CleanError cleanError) {
    ScanCallback.ScanCallbackDefaults.dispatchError(this, cleanError);
  }

  @Override
  public void onCategoryResult(ScanType scanType, int i, ItemGroup fileGroup) {
    ScanCallback.ScanCallbackDefaults.dispatchCategoryResult(this, scanType, i, fileGroup);
  }

  @Override
  public void onReport(ScanType scanType, ReportProvider bootReceiver, boolean z) {
    // The dialog is dismissed before the scan-type check, so reports of other types also close it.
    Dialog dialog = AttributionActivity.access$getLoadingDialog(this.activity);
    if (dialog != null) {
      dialog.dismiss();
    }

    // Only duplicate-file scans update the count display.
    if (scanType != ScanType.DUPLICATE_FILE) {
      return;
    }

    // launchWhenCreated holds the coroutine until the activity is at least CREATED, and the
    // lifecycle scope cancels it when the activity is destroyed.
    LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new DuplicateCountCoroutine(bootReceiver,
            this.activity, null));
  }

  @Override
  public void onProgress(ScanType scanType, int i) {
  }

  @Override
  public void onEvent(ScanType scanType, String str, long j, Bundle bundle) {
  }
}
