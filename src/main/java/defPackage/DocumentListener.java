/*
 * Receives scan callbacks for a DocumentSelectActivity and acts chiefly on the finished report.
 * When a report of type DOCUMENT arrives, it clears the activity's loading flag and launches
 * LoadDocumentsCoroutine, which moves the report's items into the activity's view model. Errors go
 * to the ScanCallback default handling, category results are logged, and progress is ignored.
 */
package defPackage;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import ad.loader.impl.StringDecoder;

import app.base.core.util.common.FileSizeFormatter;
import app.data.model2.ItemGroup;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;

public final class DocumentListener implements ScanCallback {
   public final DocumentSelectActivity owner;

   public DocumentListener(DocumentSelectActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onError(CleanError error) {
      // Error handling is left to the interface's shared default rather than done here.
      ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
   }

   @Override
   public void onEvent(ScanType type, String label, long size, Bundle message) {
      String separator = StringDecoder.decode(new byte[0], new byte[0]);
      // FileSizeFormatter turns the raw byte count into readable text before it is joined with the
      // label.
      String formattedSize = FileSizeFormatter.formatFileSize(size);
      String text = label + separator + formattedSize;
   }

   @Override
   public void onCategoryResult(ScanType scanType, int category, ItemGroup result) {
      Log.i(DocumentSelectActivity.getLogTag(this.owner), StringDecoder.decode(new byte[0], new byte[0]) + scanType + StringDecoder.decode(new byte[0], new byte[0]) + category);
   }

   @Override
   public void onProgress(ScanType scanType, int progress) {
   }

   @Override
   public void onReport(ScanType scanType, ReportProvider provider, boolean success) {
      // This callback also fires for other scan types; only document reports fill this screen.
      if (scanType != ScanType.DOCUMENT) {
         return;
      }

      DocumentSelectActivity.access$setLoading(this.owner, false);
      // launchWhenCreated runs the block only while the activity is at least CREATED. The
      // lifecycle scope cancels it when the activity is destroyed. The null completion is fine
      // because the launcher supplies its own through create.
      LifecycleOwnerKt.getLifecycleScope(this.owner).launchWhenCreated(new LoadDocumentsCoroutine(provider, this.owner, null));
   }
}
