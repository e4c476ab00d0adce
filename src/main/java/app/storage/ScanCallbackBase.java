/*
 * Starts a scan of one ScanType when constructed and adapts the SDK callback into four abstract
 * hooks. Progress is logged and forwarded, each event is forwarded as a path and a byte count,
 * category results are ignored, and errors go to the callback's default handler. When the report
 * arrives, every child item of every group is appended to results. Then onResultsReady receives
 * that list and onReport receives the report's groups.
 */
package app.storage;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;

import ad.loader.impl.StringDecoder;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.scan.report.ReportProvider;

import java.util.ArrayList;

public abstract class ScanCallbackBase {
    public abstract void onProgress(ScanType scanType, int progress);

    public abstract void onItemFound(String path, long bytes);

    public abstract void onReport(ArrayList<ItemGroup> list);

    public abstract void onResultsReady(ArrayList<DataItem> items);

    /**
     * Java runs this initializer before the constructor body, so the list already exists when the
     * scan is started and any callback can append to it.
     */
    public ArrayList<DataItem> results = new ArrayList<>();

    public ScanCallbackBase(final Activity activity, ScanType scanType) {
        ScanSdk.helper.scan(
                scanType,
                new ScanCallback() {
                    @Override
                    public void onProgress(ScanType scanType, int progress) {
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(progress));
                        ScanCallbackBase.this.onProgress(scanType, progress);
                    }

                    @Override
                    public void onCategoryResult(ScanType scanType, int groupIndex, ItemGroup group) {
                    }

                    @Override
                    public void onEvent(ScanType scanType, String event, long value, Bundle data) {
                        // The event string is what onItemFound receives as its path, and value is
                        // passed as its byte count.
                        String logMessage = event + StringDecoder.decode(new byte[]{}, new byte[]{}) + Formatter.formatShortFileSize(activity, value);
                        ScanCallbackBase.this.onItemFound(event, value);
                    }

                    @Override
                    public void onError(CleanError error) {
                        ScanCallback.ScanCallbackDefaults.dispatchError(this, error);
                    }

                    @Override
                    public void onReport(ScanType scanType, ReportProvider provider, boolean hasSizeToClean) {
                        Iterable<ItemGroup> groups = provider.getReport().getData();
                        // Null group data and groups with null children are skipped, so an empty
                        // or missing report still calls both hooks, with whatever results already
                        // holds.
                        if (groups != null) {
                            for (ItemGroup group : groups) {
                                Iterable<DataItem> children = group.getChildren();
                                if (children == null) {
                                    continue;
                                }
                                for (DataItem child : children) {
                                    // results is never cleared here, so a second report appends
                                    // its items after those of the first.
                                    ScanCallbackBase.getResults(ScanCallbackBase.this).add(child);
                                }
                            }
                        }
                        ScanCallbackBase.this.onResultsReady(ScanCallbackBase.getResults(ScanCallbackBase.this));
                        ScanCallbackBase.this.onReport(provider.getReport().getData());
                    }
                }
        );
    }

    public static final ArrayList getResults(ScanCallbackBase x0) {
        return x0.results;
    }
}
