/*
 * Starts the memory scan by running a MemoryScanTask on a new thread named scan-memory, which
 * finishes on the given runner. onComplete does nothing, so it does not stop a running memory
 * scan.
 */
package cleaner.scan;

import base.app.scan.ScanSession;
import cleaner.handler.ScanHandler;
import app.clean.group.ScanRunner;
import kotlin.concurrent.ThreadsKt;

public final class MemoryScanner implements ScanHandler {

    public static final MemoryScanner INSTANCE;

    static {
        MemoryScanner memoryScanner = new MemoryScanner();
        INSTANCE = memoryScanner;
    }

    @Override
    public void onEvent(ScanSession session, ScanRunner scanRunner) {
        ThreadsKt.thread$default(false, false, null, "scan-memory", 0,  new MemoryScanTask(scanRunner, session), 23, null);
    }

    @Override
    public void onComplete(ScanSession session) {
    }
}
