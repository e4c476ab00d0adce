/*
 * ScanRunner that passes finished and progress callbacks unchanged to the wrapped runner, giving
 * both cache scans a single object to report to. Unlike ScanResultMerger it moves no queues into
 * caches and forwards the result as given.
 */
package cleaner.scan;

import android.os.Bundle;

import app.scan.core.ScanType;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;

public final class ScanResultForwarder extends ScanRunner {

    public final ScanRunner delegate;

    public ScanResultForwarder(ScanRunner delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFinished(ScanType scanType, app.clean.group.ScanType scanKind,
                           TypedScanResult typedScanResult, Bundle bundle) {
        delegate.onFinished(scanType, scanKind, typedScanResult, bundle);
    }

    @Override
    public void onProgress(ScanType scanType, app.clean.group.ScanType scanKind,
                           int current, String path, long size, Bundle bundle) {
        delegate.onProgress(scanType, scanKind, current, path, size, bundle);
    }
}
