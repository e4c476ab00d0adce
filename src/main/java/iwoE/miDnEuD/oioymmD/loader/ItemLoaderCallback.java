/*
 * Receives scan SDK callbacks for one ItemLoader and turns them into that loader's hooks. onEvent
 * passes each reported size to onTotalSize. onReport flattens every group's children into the
 * loader's items list and then hands that same list to onItemsLoaded. Category and progress
 * callbacks are ignored, and errors go to the interface's default dispatch.
 */
package iwoE.miDnEuD.oioymmD.loader;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;

import ad.loader.impl.StringDecoder;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.ReportProvider;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;

public final class ItemLoaderCallback implements ScanCallback {
    public final Activity activity;
    public final ItemLoader loader;

    public ItemLoaderCallback(Activity activity, ItemLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onCategoryResult(ScanType scanId, int checked, ItemGroup category) {
        // No action needed for category results
    }

    @Override
    public void onError(CleanError error) {
        ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
    }

    @Override
    public void onEvent(ScanType scanId, String label, long size, Bundle extras) {
        StringBuilder statusBuilder = new StringBuilder(label)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(Formatter.formatShortFileSize(activity, size));
        // Each event's size is passed through as-is, so the loader sees the latest size rather
        // than a running sum.
        loader.onTotalSize(size);
    }

    @Override
    public void onProgress(ScanType scanId, int progress) {
    }

    @Override
    public void onReport(ScanType scanId, ReportProvider report, boolean hasErrors) {
        // The report is a list of groups, each holding child items; a null at either level is
        // skipped. For example, groups with 2 and 3 children add 5 items. An empty or missing
        // report still reaches onItemsLoaded.
        Iterable<ItemGroup> items = report.getReport().getData();
        if (items != null) {
            for (ItemGroup item : items) {
                Iterable<DataItem> children = item.getChildren();
                if (children != null) {
                    for (DataItem child : children) {
                        ItemLoader.getItems(loader).add(child);
                    }
                }
            }
        }
        // Passes the loader's own list, not a copy, so the argument and the items field are the
        // same object.
        loader.onItemsLoaded(ItemLoader.getItems(loader));
    }
}
