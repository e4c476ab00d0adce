package defPackage;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.FileSizeFormatter;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportGroup;
import app.scan.report.ReportProvider;

public final class PlaybackListener implements ScanCallback {
   public final ActivityAbs owner;

   public PlaybackListener(ActivityAbs owner) {
      this.owner = owner;
   }

   @Override
   public void onError(CleanError error) {
      ScanCallback.DefaultImpls.onError(this, error);
   }

   @Override
   public void onEvent(ScanType type, String stage, long bytes, Bundle meta) {
      String message = stage + StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatFileSize(bytes);
   }

   @Override
   public void onCategoryResult(ScanType type, int count, ReportGroup group) {
      Log.i(ActivityAbs.getLogTag(this.owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
   }

   @Override
   public void onReportReady(ScanType type, ReportProvider report, boolean skipWrite) {
      if (type != ScanType.AUDIO) {
         return;
      }

      ActivityAbs.setLoading(this.owner, false);
      LifecycleOwnerKt.getLifecycleScope(this.owner).launchWhenCreated(new TrackLoadCoroutine(report, this.owner, null));
   }

   @Override
   public void onProgress(ScanType type, int progress) {}
}
