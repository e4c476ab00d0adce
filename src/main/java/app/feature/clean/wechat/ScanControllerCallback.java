package app.feature.clean.wechat;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;

import ad.loader.impl.StringDecoder;

import app.scan.core.CleanError;
import cleaner.sdk.callback.ScanCallback;
import app.scan.core.ScanType;
import cleaner.sdk.model.CleanGroup;
import app.data.model2.CleanItem;
import app.scan.report.ReportProvider;

public final class ScanControllerCallback implements ScanCallback {
    public final ScanController controller;
    public final Activity activity;
    
    public ScanControllerCallback(final Activity activity, final ScanController controller) {
        this.activity = activity;
        this.controller = controller;
    }
    
    @Override
    public void onCategoryResult(final ScanType scanType, final int n, final CleanGroup cleanGroup) {
    }

    @Override
    public void onEvent(final ScanType scanType, final String s, final long n, final Bundle bundle) {
        final String message = s + StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatter.formatShortFileSize(this.activity, n);
        controller.onSizeChanged(n);
    }
    
    @Override
    public void onError(final CleanError cleanError) {
        ScanCallback.DefaultImpls.onError(this, cleanError);
    }

    @Override
    public void onReport(final ScanType scanType, final ReportProvider reportProvider, final boolean b) {
        final Iterable<CleanGroup> data = reportProvider.getReport().getData();
        if (data != null) {
            for (final CleanGroup cleanGroup : data) {
                final Iterable<CleanItem> children = cleanGroup.getChildren();
                if (children == null) {
                    continue;
                }
                for (final CleanItem cleanItem : children) {
                    ScanController.getItems(controller).add(cleanItem);
                }
            }
        }
        controller.onItemsUpdated(ScanController.getItems(controller));
        controller.onGroupsUpdated(reportProvider.getReport().getData());
    }

    @Override
    public void onStarted(final ScanType scanType, final int n) {
    }
}
