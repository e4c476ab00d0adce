/*
 * Wraps a ScanRunner so that a finished cache scan first merges its result statistics and clears
 * CacheScanner.inProgress, letting the next cache scan start, before the call is passed on;
 * progress events pass through unchanged.
 */
package cleaner.scan;

import android.os.Bundle;

import app.scan.TypedScanResult;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.util2.StatsMerger;

public final class CacheScanCallback extends ScanRunner {
    public final ScanRunner delegate;

    public CacheScanCallback(ScanRunner scanRunner) {
        super();
        this.delegate = scanRunner;
    }

    @Override
    public void onFinished(app.scan.core.ScanType session, ScanType scanType, TypedScanResult result, Bundle bundle) {
        if (result != null) {
            StatsMerger.mergeStats(result);
        }

        // Cleared even for a null result, so that case does not block later scans.
        CacheScanner.inProgress = false;
        this.delegate.onFinished(session, scanType, result, bundle);
    }

    @Override
    public void onProgress(app.scan.core.ScanType session, ScanType scanType, int typeCode, String label, long progress, Bundle bundle) {
        this.delegate.onProgress(session, scanType, typeCode, label, progress, bundle);
    }
}
