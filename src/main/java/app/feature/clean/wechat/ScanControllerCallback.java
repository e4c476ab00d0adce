/*
 * Turns scan results for one ScanController into calls to its hooks. onReport flattens every
 * group's children into the controller's shared items list, then reports both the list and the
 * groups. onEvent forwards its size value to onSizeChanged, errors go to the interface default,
 * and category and progress updates are ignored.
 */
package app.feature.clean.wechat;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;

import ad.loader.impl.StringDecoder;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.ReportProvider;

public final class ScanControllerCallback implements ScanCallback {
    public final ScanController controller;
    public final Activity activity;
    
    public ScanControllerCallback(final Activity activity, final ScanController controller) {
        this.activity = activity;
        this.controller = controller;
    }
    
    @Override
    public void onCategoryResult(final ScanType scanType, final int n, final ItemGroup cleanGroup) {
    }

    @Override
    public void onEvent(final ScanType scanType, final String s, final long n, final Bundle bundle) {
        final String message = s + StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatter.formatShortFileSize(this.activity, n);
        controller.onSizeChanged(n);
    }
    
    @Override
    public void onError(final CleanError cleanError) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, cleanError);
    }

    @Override
    public void onReport(final ScanType scanType, final ReportProvider reportProvider, final boolean b) {
        // Null report data or a null child list is skipped, so a report with no groups still
        // reaches both update hooks.
        final Iterable<ItemGroup> data = reportProvider.getReport().getData();
        if (data != null) {
            for (final ItemGroup cleanGroup : data) {
                final Iterable<DataItem> children = cleanGroup.getChildren();
                if (children == null) {
                    continue;
                }
                for (final DataItem cleanItem : children) {
                    // The list is never cleared here, so each report adds its items after those of
                    // earlier reports.
                    ScanController.getItems(controller).add(cleanItem);
                }
            }
        }
        // Items are announced before groups, and both calls run even when nothing was added.
        controller.onItemsUpdated(ScanController.getItems(controller));
        controller.onGroupsUpdated(reportProvider.getReport().getData());
    }

    @Override
    public void onProgress(final ScanType scanType, final int n) {
    }
}
