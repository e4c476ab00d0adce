/*
 * Starts a MemoryScanTask on a non-daemon thread named "scan-memory" at default priority for each
 * request; onComplete does nothing, so a started memory scan always runs to its end.
 */
package cleaner.scan;

import app.scan.core.ScanType;
import app.share.ScanEventListener;
import app.clean.group.ScanRunner;
import kotlin.concurrent.ThreadsKt;

public final class MemoryScanner implements ScanEventListener {

    public static final MemoryScanner INSTANCE;

    static {
        MemoryScanner memoryScanner = new MemoryScanner();
        INSTANCE = memoryScanner;
    }

    @Override
    public void onEvent(ScanType session, ScanRunner scanRunner) {
        ThreadsKt.thread(true, false, null, "scan-memory", -1, new MemoryScanTask(scanRunner, session));
    }

    @Override
    public void onComplete(ScanType session) {
    }
}
