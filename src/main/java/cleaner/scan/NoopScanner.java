/*
 * Ignores every scan request and completion, so its runner never receives progress or a finished
 * call.
 */
package cleaner.scan;

import app.scan.core.ScanType;
import app.share.ScanEventListener;
import app.clean.group.ScanRunner;

public final class NoopScanner implements ScanEventListener {
    public static final NoopScanner INSTANCE = new NoopScanner();

    @Override
    public void onEvent(ScanType session, ScanRunner scanRunner) {
    }

    @Override
    public void onComplete(ScanType session) {
    }
}
