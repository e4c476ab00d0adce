package app.feature.clean.wechat;

import java.util.ArrayList;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;
import cleaner.sdk.callback.SizeCallback;
import app.data.model2.CleanItem;

public abstract class SizeObserver {
    public SizeObserver(final ArrayList<CleanItem> items) {
        ScanSdk.helper.register(items, new SizeCallback() {
            @Override
            public void onSizeUpdated(final long totalSize, final boolean isFinished) {
                SizeObserver.this.onSizeAvailable(totalSize);
            }

            @Override
            public void onPathsSized(final List<String> list, final long n) {
            }
        });
    }
    
    public abstract void onSizeAvailable(final long p0);
}
