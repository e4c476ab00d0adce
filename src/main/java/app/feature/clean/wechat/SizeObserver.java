/*
 * Starts cleaning the given items as soon as a subclass is constructed and forwards each reported
 * total size to onSizeAvailable; the files-found callback is ignored.
 */
package app.feature.clean.wechat;

import java.util.ArrayList;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;
import app.data.model2.DataItem;

public abstract class SizeObserver {
    public SizeObserver(final ArrayList<DataItem> items) {
        ScanSdk.helper.cleanItems(items, new ScanListener() {
            @Override
            public void onSizeUpdated(final long totalSize, final boolean isFinished) {
                // Forwarded on every update, whether isFinished is set or not.
                SizeObserver.this.onSizeAvailable(totalSize);
            }

            @Override
            public void onFilesFound(final List<String> list, final long n) {
            }
        });
    }
    
    public abstract void onSizeAvailable(final long p0);
}
