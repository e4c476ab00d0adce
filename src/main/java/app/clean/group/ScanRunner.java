/*
 * Abstract scan callback with finish and progress hooks, plus a static bridge that applies Kotlin
 * default-argument flags before calling onProgress.
 */
package app.clean.group;

import android.os.Bundle;

import app.scan.TypedScanResult;

public abstract class ScanRunner {

    public abstract void onFinished(app.scan.core.ScanType task, ScanType scanType, TypedScanResult typedScanResult, Bundle bundle);

    // Default-argument bridge for onScanning: bit 0x20 of flags drops the bundle.
    public static void scan(ScanRunner runner, app.scan.core.ScanType task, ScanType type, int maxCount, String anchor, long budgetMs, Bundle args, int flags, Object marker) {
        // A non-null marker always throws; callers are expected to pass null here.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onScanning");
        }
        // Only bit 0x20 is read: flags 32 passes a null bundle, flags 0 keeps args, and every
        // other parameter passes through unchanged.
        if ((flags & 32) != 0) {
            args = null;
        }
        runner.onProgress(task, type, maxCount, anchor, budgetMs, args);
    }

    public abstract void onProgress(app.scan.core.ScanType task, ScanType scanType, int i, String str, long j, Bundle bundle);
}
