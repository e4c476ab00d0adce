/*
 * Handles scan callbacks for the WeChat clean page, acting only on the final report. onReport
 * checks that the scan type matches the activity's page type, then clears dataLoaded and starts
 * ScanResultCoroutine on the activity's lifecycle scope to show the result. Progress, event and
 * category callbacks do nothing, and errors go to the interface's default dispatch.
 */
package defPackage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

@SuppressWarnings("all")
public final class ScanListener implements ScanCallback {
    public final WechatCleanActivity activity;

    public ScanListener(WechatCleanActivity weChatCleanActivity) {
        this.activity = weChatCleanActivity;
    }

    @Override
    public void onProgress(ScanType scanType, int progress) {

    }

    @Override
    public void onError(CleanError dariError) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, dariError);
    }

    @Override
    public void onEvent(ScanType scanType, String event, long route, Bundle data) {

    }

    @Override
    public void onCategoryResult(ScanType scanType, int progress, ItemGroup result) {

    }

    @Override
    public void onReport(ScanType scanType, ReportProvider reporter, boolean cleanable) {
        // The container is hidden before the type check, so a report for any scan type removes it.
        WechatCleanActivity.accessBinding(activity).container.setVisibility(View.GONE);
        if (scanType != WechatCleanActivity.getPageType(activity)) {
            return;
        }
        WechatCleanActivity.setDataLoaded(activity, false);
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ScanResultCoroutine(reporter, activity, null));
    }
}
