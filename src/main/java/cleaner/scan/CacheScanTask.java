/*
 * Zero-argument function run on the scan-cache thread. It hands the stored scan type and forwarder
 * to the cache scanner from the service locator and returns Unit, so that scan runs off the thread
 * that received the event.
 */
package cleaner.scan;

import app.scan.core.ScanType;
import app.clean.group.ServiceLocator;
import app.share.ScanEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheScanTask extends Lambda implements Function0 {

    public final ScanType scanType;
    public final ScanResultForwarder forwarder;

    public CacheScanTask(ScanType scanType, ScanResultForwarder forwarder) {
        super(0);
        this.scanType = scanType;
        this.forwarder = forwarder;
    }

    @Override
    public Object invoke() {
        ((ScanEventListener) ServiceLocator.cacheScanner.getValue()).onEvent(scanType, forwarder);
        return Unit.INSTANCE;
    }
}
