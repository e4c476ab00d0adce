package defPackage;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.FileSizeFormatter;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class PlaybackListener implements ScanCallback {
   public final AudioCleanSelectActivity owner;

   public PlaybackListener(AudioCleanSelectActivity owner) {
      this.owner = owner;
   }

   @Override
   public void onError(CleanError error) {
      ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
   }

   @Override
   public void onEvent(ScanType type, String stage, long bytes, Bundle meta) {
      String message = stage + StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatFileSize(bytes);
   }

   @Override
   public void onCategoryResult(ScanType type, int count, ItemGroup group) {
      Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
   }

   @Override
   public void onReport(ScanType type, ReportProvider report, boolean skipWrite) {
      if (type != ScanType.AUDIO) {
         return;
      }

      AudioCleanSelectActivity.setLoaded(this.owner, false);
      LifecycleOwnerKt.getLifecycleScope(this.owner).launchWhenCreated(new TrackLoadCoroutine(report, this.owner, null));
   }

   @Override
   public void onProgress(ScanType type, int progress) {}
}
