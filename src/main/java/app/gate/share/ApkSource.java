/*
 * APK scan session that holds back its start while the deep clean session is scanning, and starts
 * from that session's error or timeout callback instead.
 */
package app.gate.share;

import app.scan.core.CleanError;
import app.scan.core.ScanType;

public final class ApkSource extends ScanSession {

    public static final ApkSource INSTANCE = new ApkSource();

    public ApkSource() {
        super();
    }

    @Override
    public void startScanning() {
        DeepCleanSource deepCleanSource = DeepCleanSource.INSTANCE;
        // Wait until the deep clean scan has ended before starting.
        if (deepCleanSource.isScanning()) {

            DeepCleanSource.INSTANCE.addObserver(new ScanObserver() {

                @Override
                public void onError(CleanError error) {
                    // ApkSource.super runs the base start directly, so the callback never
                    // re-checks the deep clean session or defers again.
                    ApkSource.super.startScanning();
                }

                @Override
                public void onTimeout(long timeout) {
                    // A timeout releases the wait the same way an error does.
                    ApkSource.super.startScanning();
                }

            });

        } else {

            super.startScanning();

        }
    }

    @Override
    public ScanType getScanSettings() {
        return ScanType.APK;
    }

}
