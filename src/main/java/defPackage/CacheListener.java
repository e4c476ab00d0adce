package defPackage;

import android.os.Bundle;
import android.text.format.Formatter;

import androidx.lifecycle.LifecycleOwnerKt;

import ad.loader.impl.StringDecoder;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class CacheListener implements ScanCallback {

    @Override
    public void onEvent(ScanType type, String path, long size, Bundle extras) {
        String message = path + StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatter.formatShortFileSize(activity.getApplicationContext(), size);
    }

    @Override
    public void onProgress(ScanType type, int progress) {
    }

    @Override
    public void onReport(ScanType type, ReportProvider report, boolean finished) {
        if (type == ScanType.APK) {
            LifecycleOwnerKt.getLifecycleScope(activity)
                    .launchWhenCreated(new LoadCacheCoroutine(report, activity, null));
        }
    }

    @Override
    public void onError(CleanError error) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
    }

    @Override
    public void onCategoryResult(ScanType type, int categoryType, ItemGroup category) {
    }

    public final CacheCleanActivity activity;

    public CacheListener(CacheCleanActivity activity) {
        this.activity = activity;
    }
}
