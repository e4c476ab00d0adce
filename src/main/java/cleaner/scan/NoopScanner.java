/*
 * Scan handler that ignores both events. onEvent never calls the runner, so no progress or finish
 * is reported for a step routed here.
 */
package cleaner.scan;

import base.app.scan.ScanSession;
import cleaner.handler.ScanHandler;
import app.clean.group.ScanRunner;

public final class NoopScanner implements ScanHandler {
    public static final NoopScanner INSTANCE = new NoopScanner();

    @Override
    public void onEvent(ScanSession session, ScanRunner scanRunner) {
    }

    @Override
    public void onComplete(ScanSession session) {
    }
}
