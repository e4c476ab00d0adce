/*
 * Starts cleaning the given items as soon as a subclass is constructed, and calls onLoaded
 * whenever the SDK reports a size update; found-file notifications are ignored.
 */
package iwoE.miDnEuD.oioymmD.loader;

import java.util.ArrayList;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.DataItem;
import app.scan.core.ScanListener;

public abstract class LoadedCallback {
    public abstract void onLoaded();

    public LoadedCallback(ArrayList<DataItem> items) {
        ScanListener callback = new ScanListener() {
            @Override
            public void onSizeUpdated(long size, boolean atTotalSize) {
                // Runs on every size update whatever atTotalSize is, so onLoaded may fire more
                // than once.
                LoadedCallback.this.onLoaded();
            }

            @Override
            public void onFilesFound(List<String> paths, long total) { }
        };

        ScanSdk.helper.cleanItems(items, callback);
    }
}
