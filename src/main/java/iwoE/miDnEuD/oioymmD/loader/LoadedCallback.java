package iwoE.miDnEuD.oioymmD.loader;

import java.util.ArrayList;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;
import app.scan.ScanItem;
import scanner.engine.scan.LoadedListener;

public abstract class LoadedCallback {
    public abstract void onLoaded();

    public LoadedCallback(ArrayList<ScanItem> items) {
        LoadedListener callback = new LoadedListener() {
            @Override
            public void onSizeUpdated(long size, boolean atTotalSize) {
                LoadedCallback.this.onLoaded();
            }

            @Override
            public void onPathsFound(List<String> paths, long total) { }
        };

        ScanSdk.helper.addLoadedListener(items, callback);
    }
}
