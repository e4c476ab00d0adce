package app.cleaner.core.clean;

import java.util.ArrayList;
import java.util.List;

import app.data.model2.DataItem;
import app.scan.core.ScanListener;
import melmeBex.dradaRo.ScanSdk;

/**
 * Deletes the given files as soon as it is made and reports the freed size once the clean has
 * finished.
 */
public abstract class SizeCallback {
    public SizeCallback(ArrayList<DataItem> items) {
        ScanSdk.helper.cleanItems(items, new ScanListener() {
            @Override
            public void onFilesFound(List<String> files, long size) {
            }

            @Override
            public void onSizeUpdated(long size, boolean isFinal) {
                if (isFinal) {
                    onSizeAvailable(size);
                }
            }
        });
    }

    public abstract void onSizeAvailable(long totalSize);
}
